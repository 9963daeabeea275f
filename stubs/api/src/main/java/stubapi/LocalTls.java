/*
 * The TLS side of the backend stand-in: the playback API names its media, its VMAP and what that
 * names by https URLs (the app itself turns every http:// of the play authorisation into https://),
 * so StubApiServer also answers them over HTTPS on a second local port. The key and its
 * self-signed certificate for localhost are made once per JVM with the JDK's keytool (the file is
 * named by the system property stubapi.tls.keystore, so every class loader finds the same one); the
 * JVM that runs the stand-in is told to trust that certificate (javax.net.ssl.trustStore, unless
 * already set), as a device would trust its backend's.
 */
package stubapi;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class LocalTls {
  private static final char[] PASSWORD = "stub-api".toCharArray();
  private static final String KEYSTORE_PROPERTY = "stubapi.tls.keystore";
  private static SSLContext context;

  private LocalTls() {}

  /** The server side: the key of localhost, made on first use. */
  static synchronized SSLContext serverContext() {
    if (context != null) return context;
    try {
      String made = System.getProperty(KEYSTORE_PROPERTY);
      Path keys = made != null ? Path.of(made) : makeKeys();
      KeyStore keyStore = KeyStore.getInstance("PKCS12");
      try (InputStream in = Files.newInputStream(keys)) {
        keyStore.load(in, PASSWORD);
      }
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(keyStore, PASSWORD);
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(kmf.getKeyManagers(), null, null);
      context = ssl;
      return ssl;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Makes the key and certificate, which the JVM then trusts. */
  private static Path makeKeys() throws IOException {
    try {
      Path dir = Files.createTempDirectory("stub-api-tls");
      dir.toFile().deleteOnExit();
      Path keys = dir.resolve("localhost.p12");
      Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
          "-genkeypair", "-alias", "localhost", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
          "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
          "-keystore", keys.toString(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
          .redirectErrorStream(true).start();
      String output = new String(keytool.getInputStream().readAllBytes());
      if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + output);
      keys.toFile().deleteOnExit();
      // The JDK trusts the certificate of a key entry in its trust store.
      if (System.getProperty("javax.net.ssl.trustStore") == null) {
        System.setProperty("javax.net.ssl.trustStore", keys.toString());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
      }
      System.setProperty(KEYSTORE_PROPERTY, keys.toString());
      return keys;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}
