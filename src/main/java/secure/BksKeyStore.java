/*
 * Loads a BKS key store from a stream and builds trust managers from it with the platform's
 * default trust algorithm. The stream is closed on every path, and security failures are rethrown
 * as IOException.
 */
package secure;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class BksKeyStore {
    /**
     * Package-private so BksSslSocketFactory can pass these to SSLContext.init.
     */
    final TrustManager[] trustManagers;

    public BksKeyStore(InputStream in, String password) throws IOException {
        try (in) {
            KeyStore keyStore = KeyStore.getInstance("BKS");
            keyStore.load(in, password.toCharArray());
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(keyStore);
            trustManagers = factory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
