/*
 * Exposes an EditMyTopicsViewModel as an androidx ViewModel. get() resolves the concrete view
 * model, then the static providesEditMyTopicsViewModelMap passes it to
 * MyNewsViewModelModule.INSTANCE and throws NullPointerException if that returns null. Callers
 * that handle only the ViewModel base type can depend on this binding instead of the concrete
 * class.
 */
package uk.co.quarator.chrysalis.mynews.di.modules;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.android.editmytopics.EditMyTopicsViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory implements Factory<ViewModel> {
  // Source of the concrete view model; each get() here asks it again, which can trigger a full
  // build through whatever backs this provider.
  public final Provider<EditMyTopicsViewModel> editMyTopicsViewModelProvider;

  public MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory(
      Provider<EditMyTopicsViewModel> editMyTopicsViewModelProvider) {
    this.editMyTopicsViewModelProvider = editMyTopicsViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return providesEditMyTopicsViewModelMap(editMyTopicsViewModelProvider.get());
  }

  public static MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory create(
      Provider<EditMyTopicsViewModel> editMyTopicsViewModelProvider) {
    return new MyNewsViewModelModule_ProvidesEditMyTopicsViewModelMapFactory(editMyTopicsViewModelProvider);
  }

  public static ViewModel providesEditMyTopicsViewModelMap(
      EditMyTopicsViewModel editMyTopicsViewModel) {
    return Preconditions.checkNotNullFromProvides(MyNewsViewModelModule.INSTANCE.providesEditMyTopicsViewModelMap(editMyTopicsViewModel));
  }
}
