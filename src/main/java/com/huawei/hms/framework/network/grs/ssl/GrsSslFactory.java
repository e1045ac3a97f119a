/*
 * Supplies TLS pieces for GRS networking: one shared hostname verifier, and a socket factory built
 * from a BKS keystore read out of the app's assets.
 */
package com.huawei.hms.framework.network.grs.ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import secure.BksKeyStore;
import secure.BksSslSocketFactory;
import verifier.GrsHostnameVerifier;

public class GrsSslFactory {
    /**
     * Created once when the class loads and returned to every caller of getHostnameVerifier.
     */
    private static final HostnameVerifier hostnameVerifier = new GrsHostnameVerifier();

    public static HostnameVerifier getHostnameVerifier() {
        return hostnameVerifier;
    }

    public static SSLSocketFactory createSslSocketFactory(Context context) {
        try {
            // Brand-specific BKS trust store bundled in the assets
            // The asset path is whatever getBrand("/") returns followed directly by "grs_sp.bks".
            String assetPath = GrsApp.getInstance().getBrand("/") + "grs_sp.bks";
            // The asset is opened on each call, so every factory gets its own keystore instance.
            return new BksSslSocketFactory(new BksKeyStore(context.getAssets().open(assetPath), ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            // A missing asset or TLS setup failure becomes an unchecked AssertionError carrying
            // the cause.
            throw new AssertionError(e);
        }
    }
}
