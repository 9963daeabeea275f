/*
 * The TLS side of the backend stand-in: the playback API names its media, its VMAP and what that
 * names by https URLs (the app itself turns every http:// of the play authorisation into https://),
 * so StubApiServer also answers them over HTTPS on a second local port. The key and its
 * self-signed certificate for localhost are made once per JVM with the JDK's keytool (the file is
 * named by the system property stubapi.tls.keystore, so every class loader finds the same one); the
 * JVM that runs the stand-in trusts that certificate for its https connections (the default
 * SSLContext and HttpsURLConnection's socket factory), as a device would trust its backend's.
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
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

final class LocalTls {
  private static final char[] PASSWORD = "stub-api".toCharArray();
  private static final String KEYSTORE_PROPERTY = "stubapi.tls.keystore";

  private LocalTls() {}

  /** The key of localhost, made on first use, which the JVM's https connections then trust. */
  static synchronized SSLContext serverContext() {
    try {
      String made = System.getProperty(KEYSTORE_PROPERTY);
      Path keys = made != null ? Path.of(made) : makeKeys();
      KeyStore keyStore = KeyStore.getInstance("PKCS12");
      try (InputStream in = Files.newInputStream(keys)) {
        keyStore.load(in, PASSWORD);
      }
      KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
      kmf.init(keyStore, PASSWORD);
      TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      tmf.init(keyStore);
      SSLContext ssl = SSLContext.getInstance("TLS");
      ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
      // Set on every start: an earlier https connection of the JVM may have fixed the defaults already.
      SSLContext.setDefault(ssl);
      HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
      return ssl;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Makes the key and certificate. */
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
      System.setProperty(KEYSTORE_PROPERTY, keys.toString());
      return keys;
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    }
  }
}
