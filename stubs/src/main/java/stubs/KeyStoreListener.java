/*
 * STAND-IN host hook, not app code: a device has its key store before any app starts, so the test
 * host registers the AndroidKeyStore stand-in (stubs/android) before the first test, before
 * Robolectric creates the app's BiblioApplication. Given to surefire as its JUnit listener (pom).
 */
package stubs;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubs.keystore.AndroidKeyStoreStandIn;

public final class KeyStoreListener extends RunListener {
   @Override
   public void testRunStarted(Description description) {
      AndroidKeyStoreStandIn.install();
   }

   @Override
   public void testStarted(Description description) {
      AndroidKeyStoreStandIn.install();
   }
}
