/*
 * Android implementation of a platform interface for TLS setup, trust roots, leak tracking and
 * logging. The constructor builds a list of candidate TLS providers and keeps those that report
 * themselves available. configureTls and getSelectedProtocol each hand the socket to the first
 * kept provider that supports it. Trust-root lookup prefers X509TrustManagerExtensions and
 * otherwise indexes the manager's accepted issuers. Close guards use android.util.CloseGuard on
 * API 30 and up and defer to the base class below that, and getContext returns null until
 * attachContext has been called.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.StrictMode;
import android.security.NetworkSecurityPolicy;
import android.util.CloseGuard;
import android.util.Log;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidPlatform extends PlatformBase implements PlatformApi {
   /**
    * Computed once when the class loads; true on API 29 or later.
    */
   public static final boolean isApi29Plus = Build.VERSION.SDK_INT >= 29;
   public Context context;
   public final ArrayList trustProviders;

   public AndroidPlatform() {
      // The order of this list sets priority, because configureTls and getSelectedProtocol stop at
      // the first available provider that supports a socket.
      ArrayList providers = ListUtils.listOf(
         new TlsProvider[]{
            Build.VERSION.SDK_INT >= 29 ? new Api29TlsProvider() : null
            , new ProviderAdapter(ProviderFactory3.FACTORY)
            , new ProviderAdapter(ProviderSettings.INSTANCE)
            , new ProviderAdapter(ProviderDefaults.INSTANCE)
         }
      );
      // Only providers whose isAvailable returns true are kept, and they stay in candidate order.
      ArrayList available = new ArrayList();
      Iterator iterator = providers.iterator();

      while (iterator.hasNext()) {
         Object provider = iterator.next();
         if (((TlsProvider)provider).isAvailable()) {
            available.add(provider);
         }
      }

      this.trustProviders = available;
   }

   @Override
   public final void attachContext(Context context) {
      this.context = context;
   }

   @Override
   public final Context getContext() {
      return this.context;
   }

   @Override
   public final BitMatrixPenalty buildTrustRootIndex(X509TrustManager manager) {
      ExtensionsTrustCleaner cleaner = null;
      X509TrustManagerExtensions extensions = null;
      try {
         // X509TrustManagerExtensions throws IllegalArgumentException for trust managers it cannot
         // wrap, which leaves extensions null and selects the fallback path.
         extensions = new X509TrustManagerExtensions(manager);
      } catch (IllegalArgumentException e) {
         // unsupported trust manager, the certificate-based index below is used instead
      }

      if (extensions != null) {
         cleaner = new ExtensionsTrustCleaner(manager, extensions);
      }

      if (cleaner != null) {
         return cleaner;
      }

      // Marks the issuer enumeration as a slow call, so StrictMode can report it when it runs on a
      // watched thread.
      StrictMode.noteSlowCall("buildTrustRootIndex");
      X509Certificate[] acceptedIssuers = manager.getAcceptedIssuers();
      // The index is built over a copy, so it does not share the array returned by
      // getAcceptedIssuers.
      X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
      return new TrustRootIndexImpl(new CertificateArray(certificates));
   }

   @Override
   public final void configureTls(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
      // Linear search for the first provider whose isSupported accepts this socket; if none does,
      // the socket is left unconfigured.
      Iterator iterator = this.trustProviders.iterator();

      Object candidate;
      while (true) {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         if (((TlsProvider)candidate).isSupported(socket)) {
            break;
         }
      }

      TlsProvider provider = (TlsProvider)candidate;
      if (provider != null) {
         provider.configure(socket, hostname, protocols);
      }
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
      Iterator iterator = this.trustProviders.iterator();

      Object candidate;
      while (true) {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
         if (((TlsProvider)candidate).isSupported(socket)) {
            break;
         }
      }

      TlsProvider provider = (TlsProvider)candidate;
      // Returns null when no provider supports the socket.
      return provider != null ? provider.selectProtocol(socket) : null;
   }

   @Override
   public final Object createCloseGuard() {
      // On API 30 and up, the opened CloseGuard is the opaque object that logCloseableLeak later
      // receives.
      if (Build.VERSION.SDK_INT >= 30) {
         CloseGuard guard = CloseGuardCompat.create();
         CloseGuardCompat.open(guard);
         return guard;
      } else {
         return super.createCloseGuard();
      }
   }

   @Override
   public final boolean isCleartextTrafficPermitted2(String hostname) {
      return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
   }

   @Override
   public final void logMessage(int level, String message, Throwable error) {
      // Level 5 is logged as a warning and any other level as info, both under the tag "OkHttp".
      if (level != 5) {
         boolean enabled = LogFlags.ENABLED;
         Log.i("OkHttp", message, error);
      } else {
         boolean enabled = LogFlags.ENABLED;
         Log.w("OkHttp", message, error);
      }
   }

   @Override
   public final void logCloseableLeak(String message, Object stackTrace) {
      // On API 30 and up, stackTrace must be the CloseGuard from createCloseGuard; warnIfOpen
      // reports it if it was never closed, and the message is not used on this path.
      if (Build.VERSION.SDK_INT >= 30) {
         ((CloseGuard)stackTrace).warnIfOpen();
      } else {
         super.logCloseableLeak(message, stackTrace);
      }
   }

   @Override
   public final SSLContext createSslContext() {
      try {
         StrictMode.noteSlowCall("newSSLContext");
         // Any failure, including the checked NoSuchAlgorithmException, is passed to rethrow and
         // reaches the caller unchanged, even though this method declares no checked exceptions.
         SSLContext context = SSLContext.getInstance("TLS");
         return context;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
      // RuntimeException return type only lets callers write "throw rethrow(...)".
      throw (T) thrown;
   }
}
