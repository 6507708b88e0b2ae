/*
 * Produces SearchTopicsListProviderImpl objects for Dagger from four providers: a topics data
 * service over ColdStateResponseData, a mapper to ColdStateResponse, a String and a Context. The
 * factory stores the providers given to create() or its constructor. get() resolves all four in
 * declaration order before calling newInstance(), which forwards them by position to the
 * constructor.
 */
package uk.co.quarator.chrysalis.search.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.search.data.TopicsDataMapper;
import uk.co.quarator.chrysalis.search.dataservices.TopicsDataService;
import uk.co.quarator.chrysalis.search.model.ColdStateResponse;
import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.ColdStateResponseData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchTopicsListProviderImpl_Factory implements Factory<SearchTopicsListProviderImpl> {
  public final Provider<TopicsDataService<ColdStateResponseData>> topicsDataServiceProvider;

  public final Provider<TopicsDataMapper<ColdStateResponse>> topicsDataMapperProvider;

  /**
   * Bound by type alone; the String it yields is passed on as the searchUrl argument, matched by
   * position.
   */
  public final Provider<String> stringProvider;

  public final Provider<Context> contextProvider;

  public SearchTopicsListProviderImpl_Factory(
      Provider<TopicsDataService<ColdStateResponseData>> topicsDataServiceProvider,
      Provider<TopicsDataMapper<ColdStateResponse>> topicsDataMapperProvider,
      Provider<String> stringProvider, Provider<Context> contextProvider) {
    this.topicsDataServiceProvider = topicsDataServiceProvider;
    this.topicsDataMapperProvider = topicsDataMapperProvider;
    this.stringProvider = stringProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchTopicsListProviderImpl get() {
    // Each call resolves fresh values from all four providers; the factory keeps none of them.
    return newInstance(topicsDataServiceProvider.get(), topicsDataMapperProvider.get(), stringProvider.get(), contextProvider.get());
  }

  public static SearchTopicsListProviderImpl_Factory create(
      Provider<TopicsDataService<ColdStateResponseData>> topicsDataServiceProvider,
      Provider<TopicsDataMapper<ColdStateResponse>> topicsDataMapperProvider,
      Provider<String> stringProvider, Provider<Context> contextProvider) {
    return new SearchTopicsListProviderImpl_Factory(topicsDataServiceProvider, topicsDataMapperProvider, stringProvider, contextProvider);
  }

  /**
   * Parameter order here must mirror the constructor's, since the String and Context are passed
   * through positionally with no further checks.
   */
  public static SearchTopicsListProviderImpl newInstance(
      TopicsDataService<ColdStateResponseData> topicsDataService,
      TopicsDataMapper<ColdStateResponse> topicsDataMapper, String searchUrl, Context context) {
    return new SearchTopicsListProviderImpl(topicsDataService, topicsDataMapper, searchUrl, context);
  }
}
