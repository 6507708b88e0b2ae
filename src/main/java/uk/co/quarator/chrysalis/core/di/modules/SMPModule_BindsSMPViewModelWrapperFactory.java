/*
 * Turns an SMPViewModel from its provider into an SMPViewModelWrapper through
 * SMPModule.INSTANCE.bindsSMPViewModelWrapper, rejecting a null result.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.smp.SMPViewModelWrapper;
import uk.co.quarator.rubik.mediaplayer.SMPViewModel;

/**
 * Singleton is recorded only as metadata. get() calls the module on every call, so sharing one
 * wrapper relies on the caller keeping a single scoped instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SMPModule_BindsSMPViewModelWrapperFactory implements Factory<SMPViewModelWrapper> {
  public final Provider<SMPViewModel> smpViewModelProvider;

  public SMPModule_BindsSMPViewModelWrapperFactory(Provider<SMPViewModel> smpViewModelProvider) {
    this.smpViewModelProvider = smpViewModelProvider;
  }

  @Override
  public SMPViewModelWrapper get() {
    // This factory reads the same SMPViewModel type as the ViewModel factory in this package.
    return bindsSMPViewModelWrapper(smpViewModelProvider.get());
  }

  public static SMPModule_BindsSMPViewModelWrapperFactory create(
      Provider<SMPViewModel> smpViewModelProvider) {
    return new SMPModule_BindsSMPViewModelWrapperFactory(smpViewModelProvider);
  }

  public static SMPViewModelWrapper bindsSMPViewModelWrapper(SMPViewModel smpViewModel) {
    return Preconditions.checkNotNullFromProvides(SMPModule.INSTANCE.bindsSMPViewModelWrapper(smpViewModel));
  }
}
