package verifier;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public class GrsHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String host, SSLSession session) {
        // A name "*.rest" covers one label in front of "rest"
        String wildcard = host.replaceFirst("^[^.]+\\.", "*.");
        try {
            for (List<?> name : ((X509Certificate) session.getPeerCertificates()[0]).getSubjectAlternativeNames()) {
                if (name.get(0).equals(2) /* DNS */ && (host.equalsIgnoreCase((String) name.get(1))
                        || wildcard.equalsIgnoreCase((String) name.get(1)))) {
                    return true;
                }
            }
        } catch (Exception e) {
            // no peer certificate, or no names
        }
        return false;
    }
}
