/*
 * Supplies SearchResultsFactory instances. create stores providers for a StringsDataSource and a
 * map of gateway messages, and each get resolves both and hands them to newInstance, which builds
 * a new factory.
 */
package com.selsanex.core.datamodels;

import java.util.Map;

import dagger.internal.Provider;
import unnamed.StringsDataSource;

public final class SearchResultsFactory_Factory implements Provider {
  private final Provider stringsDataSourceProvider;

  private final Provider gatewayMessagesProvider;

  private SearchResultsFactory_Factory(Provider stringsDataSourceProvider,
      Provider gatewayMessagesProvider) {
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.gatewayMessagesProvider = gatewayMessagesProvider;
  }

  @Override
  public SearchResultsFactory get() {
    // The map is cast unchecked to Map<String, String>, so its key and value types are not
    // verified here, and a wrongly typed entry only fails where the factory reads it as a String.
    return newInstance((StringsDataSource) stringsDataSourceProvider.get(), (Map<String, String>) gatewayMessagesProvider.get());
  }

  public static SearchResultsFactory_Factory create(
      Provider stringsDataSourceProvider,
      Provider gatewayMessagesProvider) {
    return new SearchResultsFactory_Factory(stringsDataSourceProvider, gatewayMessagesProvider);
  }

  public static SearchResultsFactory newInstance(StringsDataSource stringsDataSource,
      Map<String, String> gatewayMessages) {
    return new SearchResultsFactory(stringsDataSource, gatewayMessages);
  }
}
