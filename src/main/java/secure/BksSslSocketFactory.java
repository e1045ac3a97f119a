/*
 * Builds a TLS socket factory whose trust checks use a BksKeyStore's trust managers. A static
 * helper sets up the context inside the super call, because Java requires super to come first.
 */
package secure;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;

import org.bouncycastle.jsse.util.CustomSSLSocketFactory;

public class BksSslSocketFactory extends CustomSSLSocketFactory {
    public BksSslSocketFactory(BksKeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException {
        super(init(SSLContext.getInstance("TLS"), keyStore).getSocketFactory());
    }

    private static SSLContext init(SSLContext context, BksKeyStore keyStore) throws KeyManagementException {
        // Null key managers mean no client certificate is offered, and a null random source uses
        // the default SecureRandom.
        context.init(null, keyStore.trustManagers, null);
        return context;
    }
}
