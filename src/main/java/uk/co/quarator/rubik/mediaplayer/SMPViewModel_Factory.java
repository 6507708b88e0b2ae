/*
 * Creates SMPViewModel objects for Dagger from providers of an Android Context, the SMP object,
 * the MediaNotification and the MediaPlayerOption. Only get() resolves the providers, one value
 * each in that order. newInstance then passes them to the SMPViewModel constructor, so every call
 * returns a new view model. In this document, SMP objects come from
 * MediaPlayerModule_ProvidesSMPFactory, whose binding is marked Singleton.
 */
package uk.co.quarator.rubik.mediaplayer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.smpan.SMP;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SMPViewModel_Factory implements Factory<SMPViewModel> {
  public final Provider<Context> contextProvider;

  public final Provider<SMP> smpProvider;

  public final Provider<MediaNotification> notificationProvider;

  public final Provider<MediaPlayerOption> optionProvider;

  public SMPViewModel_Factory(Provider<Context> contextProvider, Provider<SMP> smpProvider,
      Provider<MediaNotification> notificationProvider,
      Provider<MediaPlayerOption> optionProvider) {
    this.contextProvider = contextProvider;
    this.smpProvider = smpProvider;
    this.notificationProvider = notificationProvider;
    this.optionProvider = optionProvider;
  }

  @Override
  public SMPViewModel get() {
    // The arguments go in the same order as the constructor's parameters: context, SMP,
    // notification, then option.
    return newInstance(contextProvider.get(), smpProvider.get(), notificationProvider.get(), optionProvider.get());
  }

  public static SMPViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SMP> smpProvider, Provider<MediaNotification> notificationProvider,
      Provider<MediaPlayerOption> optionProvider) {
    return new SMPViewModel_Factory(contextProvider, smpProvider, notificationProvider, optionProvider);
  }

  public static SMPViewModel newInstance(Context context, SMP smp,
      MediaNotification notification, MediaPlayerOption option) {
    return new SMPViewModel(context, smp, notification, option);
  }
}
