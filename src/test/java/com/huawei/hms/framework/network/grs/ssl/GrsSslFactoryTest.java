/*
 * Makes a real loopback TLS connection with GrsSslFactory's socket factory, then checks its
 * hostname verifier and how the handshake depends on the device brand. handshake() opens a server
 * on a free port and returns the client's session.
 */
package com.huawei.hms.framework.network.grs.ssl;

import static org.junit.Assert.*;

import java.net.InetAddress;
import javax.net.ssl.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class GrsSslFactoryTest {
    private static SSLSession handshake() throws Exception {
        var server = SSLServerSocketFactory.getDefault().createServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Runs on its own thread because accept blocks. Errors are ignored since the client may
        // reject the handshake.
        new Thread(() -> {
            try {
                ((SSLSocket) server.accept()).startHandshake();
            } catch (Exception refusedByTheClient) {
            }
        }).start();
        var socket = (SSLSocket) GrsSslFactory.createSslSocketFactory(RuntimeEnvironment.getApplication())
                .createSocket("localhost", server.getLocalPort());
        socket.startHandshake();
        return socket.getSession();
    }

    @Test
    public void trustsOnlyTheBundledStoreAndVerifiesItsNames() throws Exception {
        var session = handshake();
        var verifier = GrsSslFactory.getHostnameVerifier();
        // Host names are expected to match regardless of case, and a wildcard to cover exactly one
        // label.
        assertTrue(verifier.verify("LocalHost", session));
        assertTrue(verifier.verify("a.example.test", session));
        assertFalse(verifier.verify("a.b.example.test", session));
        // With another brand, a fresh handshake is expected to fail.
        ShadowBuild.setBrand("other");
        assertThrows(SSLHandshakeException.class, GrsSslFactoryTest::handshake);
    }
}
