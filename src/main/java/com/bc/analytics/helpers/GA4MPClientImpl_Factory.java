/*
 * Supplies GA4MPClientImpl instances from two dependencies, an AnalyticsService and a GA4Keys.
 * create stores a provider for each, and get resolves both and passes them to newInstance, which
 * builds a new client every time.
 */
package com.bc.analytics.helpers;

import dagger.internal.Provider;

public final class GA4MPClientImpl_Factory implements Provider {
  private final Provider analyticsServiceProvider;

  private final Provider gA4KeysProvider;

  private GA4MPClientImpl_Factory(Provider analyticsServiceProvider,
      Provider gA4KeysProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.gA4KeysProvider = gA4KeysProvider;
  }

  @Override
  public GA4MPClientImpl get() {
    // Both providers are asked on every call, in argument order: the service first, then the keys.
    return newInstance((AnalyticsService) analyticsServiceProvider.get(), (GA4Keys) gA4KeysProvider.get());
  }

  public static GA4MPClientImpl_Factory create(
      Provider analyticsServiceProvider, Provider gA4KeysProvider) {
    return new GA4MPClientImpl_Factory(analyticsServiceProvider, gA4KeysProvider);
  }

  public static GA4MPClientImpl newInstance(AnalyticsService analyticsService, GA4Keys gA4Keys) {
    return new GA4MPClientImpl(analyticsService, gA4Keys);
  }
}
