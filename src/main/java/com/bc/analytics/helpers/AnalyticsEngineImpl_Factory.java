/*
 * Supplies AnalyticsEngineImpl instances: create wraps a GA4MPClient provider, and get pulls a
 * client from it and hands it to newInstance.
 */
package com.bc.analytics.helpers;

import dagger.internal.Provider;

public final class AnalyticsEngineImpl_Factory implements Provider {
  private final Provider gA4MPClientProvider;

  private AnalyticsEngineImpl_Factory(Provider gA4MPClientProvider) {
    this.gA4MPClientProvider = gA4MPClientProvider;
  }

  @Override
  public AnalyticsEngineImpl get() {
    // A new engine is built on each call, and nothing is cached here.
    return newInstance((GA4MPClient) gA4MPClientProvider.get());
  }

  public static AnalyticsEngineImpl_Factory create(Provider gA4MPClientProvider) {
    return new AnalyticsEngineImpl_Factory(gA4MPClientProvider);
  }

  public static AnalyticsEngineImpl newInstance(GA4MPClient gA4MPClient) {
    return new AnalyticsEngineImpl(gA4MPClient);
  }
}
