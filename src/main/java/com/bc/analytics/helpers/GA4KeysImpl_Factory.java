/*
 * Supplies GA4KeysImpl instances backed by feature flags: create stores the flag provider, and
 * each get fetches a FeatureFlagProvider and builds a fresh GA4KeysImpl through newInstance.
 */
package com.bc.analytics.helpers;

import unnamed.FeatureFlagProvider;
import dagger.internal.Provider;

public final class GA4KeysImpl_Factory implements Provider {
  private final Provider featureFlagProvider;

  private GA4KeysImpl_Factory(Provider featureFlagProvider) {
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public GA4KeysImpl get() {
    // A provider that returns anything other than a FeatureFlagProvider fails at this cast.
    return newInstance((FeatureFlagProvider) featureFlagProvider.get());
  }

  public static GA4KeysImpl_Factory create(
      Provider featureFlagProvider) {
    return new GA4KeysImpl_Factory(featureFlagProvider);
  }

  public static GA4KeysImpl newInstance(FeatureFlagProvider featureFlagProvider) {
    return new GA4KeysImpl(featureFlagProvider);
  }
}
