/*
 * Builds the SmpAgentConfig by passing the resolved AppInfo to
 * SMPModule.INSTANCE.provideSMPAgentConfig. A null config raises NullPointerException.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.util.AppInfo;
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SMPModule_ProvideSMPAgentConfigFactory implements Factory<SmpAgentConfig> {
  public final Provider<AppInfo> appInfoProvider;

  public SMPModule_ProvideSMPAgentConfigFactory(Provider<AppInfo> appInfoProvider) {
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public SmpAgentConfig get() {
    // Nothing is scoped or cached here, so each get() reads AppInfo anew and asks the module for a
    // config again.
    return provideSMPAgentConfig(appInfoProvider.get());
  }

  public static SMPModule_ProvideSMPAgentConfigFactory create(
      Provider<AppInfo> appInfoProvider) {
    return new SMPModule_ProvideSMPAgentConfigFactory(appInfoProvider);
  }

  /**
   * Static entry point for callers that already hold an AppInfo, with the same null check.
   */
  public static SmpAgentConfig provideSMPAgentConfig(AppInfo appInfo) {
    return Preconditions.checkNotNullFromProvides(SMPModule.INSTANCE.provideSMPAgentConfig(appInfo));
  }
}
