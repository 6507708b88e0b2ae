/*
 * Creates SMPMediaPlayer objects for Dagger from providers of the play-request creator and the
 * view-model factory. create() and the constructor only keep the providers. get() resolves both
 * providers on every call and hands the results to newInstance, so each call yields a new player.
 */
package uk.co.quarator.rubik.mediaplayer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SMPMediaPlayer_Factory implements Factory<SMPMediaPlayer> {
  public final Provider<SMPPlayRequestCreator> creatorProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SMPMediaPlayer_Factory(Provider<SMPPlayRequestCreator> creatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.creatorProvider = creatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public SMPMediaPlayer get() {
    // ScopeMetadata names no scope and nothing is cached here, so two get() calls give two
    // separate players.
    return newInstance(creatorProvider.get(), viewModelFactoryProvider.get());
  }

  public static SMPMediaPlayer_Factory create(
      Provider<SMPPlayRequestCreator> creatorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SMPMediaPlayer_Factory(creatorProvider, viewModelFactoryProvider);
  }

  public static SMPMediaPlayer newInstance(SMPPlayRequestCreator creator,
      ViewModelFactory viewModelFactory) {
    return new SMPMediaPlayer(creator, viewModelFactory);
  }
}
