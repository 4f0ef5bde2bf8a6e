/*
 * STAND-IN, not app code: the device's "AndroidKeyStore" security provider, which Robolectric does
 * not have. It keeps AES keys in memory for this process only (no hardware, no user
 * authentication), so androidx.security-crypto (MasterKey, EncryptedSharedPreferences) and Tink run
 * unchanged on top of it. install() registers it once; a host that already has the provider keeps
 * its own.
 */
package stubs.keystore;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider {
   public static final String NAME = "AndroidKeyStore";
   static final Map<String, Key> KEYS = new ConcurrentHashMap<>();

   private AndroidKeyStoreStandIn() {
      super(NAME, 1.0, "In-memory stand-in for the device key store");
      put("KeyStore." + NAME, Store.class.getName());
      put("KeyGenerator.AES", AesGenerator.class.getName());
   }

   public static synchronized void install() {
      if (Security.getProvider(NAME) == null) {
         Security.addProvider(new AndroidKeyStoreStandIn());
      }
   }

   public static final class Store extends KeyStoreSpi {
      @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
      @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
      @Override public Certificate engineGetCertificate(String alias) { return null; }
      /**
       * Gives the moment of the call, where the device key store gives the time the key was made.
       */
      @Override public Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new Date() : null; }
      @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, key); }
      @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
      @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
      @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
      @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
      @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
      @Override public int engineSize() { return KEYS.size(); }
      @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
      @Override public boolean engineIsCertificateEntry(String alias) { return false; }
      @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
      @Override public void engineStore(OutputStream stream, char[] password) { }
      @Override public void engineLoad(InputStream stream, char[] password) { }
   }

   public static final class AesGenerator extends KeyGeneratorSpi {
      private String alias;
      private int keySize = 256;
      private SecureRandom random = new SecureRandom();

      @Override protected void engineInit(SecureRandom random) { this.random = random; }

      /**
       * Only the alias and key size are taken, and the spec's purposes, modes and paddings are not
       * kept, where the device key store limits the key to them.
       */
      @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
         // Read by name: the provider is process-wide, while each Robolectric sandbox loads its
         // own KeyGenParameterSpec class.
         try {
            this.alias = (String) params.getClass().getMethod("getKeystoreAlias").invoke(params);
            int size = (Integer) params.getClass().getMethod("getKeySize").invoke(params);
            if (size > 0) {
               this.keySize = size;
            }
         } catch (ReflectiveOperationException e) {
            throw new InvalidAlgorithmParameterException("Not a KeyGenParameterSpec: " + params);
         }
         if (random != null) {
            this.random = random;
         }
      }

      @Override protected void engineInit(int keySize, SecureRandom random) {
         this.keySize = keySize;
         engineInit(random);
      }

      @Override protected SecretKey engineGenerateKey() {
         byte[] bytes = new byte[keySize / 8];
         random.nextBytes(bytes);
         // The key holds its raw bytes, so getEncoded returns them, whereas device key store keys
         // cannot be exported and give null.
         SecretKey key = new SecretKeySpec(bytes, "AES");
         if (alias != null) {
            KEYS.put(alias, key);
         }
         return key;
      }
   }
}
