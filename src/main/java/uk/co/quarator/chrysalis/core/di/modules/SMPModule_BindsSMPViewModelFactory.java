/*
 * Exposes an SMPViewModel as a plain androidx ViewModel: get() resolves the SMPViewModel and
 * passes it to SMPModule.INSTANCE.bindsSMPViewModel, and a null result is rejected.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SMPViewModel;

/**
 * Because the result type is just ViewModel, the recorded RubikViewModel qualifier is what tells
 * this binding apart from other ViewModel bindings.
 */
@ScopeMetadata
@QualifierMetadata("uk.co.quarator.rubik.di.RubikViewModel")
@DaggerGenerated
public final class SMPModule_BindsSMPViewModelFactory implements Factory<ViewModel> {
  public final Provider<SMPViewModel> smpViewModelProvider;

  public SMPModule_BindsSMPViewModelFactory(Provider<SMPViewModel> smpViewModelProvider) {
    this.smpViewModelProvider = smpViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return bindsSMPViewModel(smpViewModelProvider.get());
  }

  public static SMPModule_BindsSMPViewModelFactory create(
      Provider<SMPViewModel> smpViewModelProvider) {
    return new SMPModule_BindsSMPViewModelFactory(smpViewModelProvider);
  }

  public static ViewModel bindsSMPViewModel(SMPViewModel smpViewModel) {
    return Preconditions.checkNotNullFromProvides(SMPModule.INSTANCE.bindsSMPViewModel(smpViewModel));
  }
}
