/*
 * Builds a TLS socket factory and its matching X509 trust manager, returned together in SSLParams.
 * getSslSocketFactory picks the trust manager in this order: the one passed in, then one built by
 * certificateTrustManager from the certificate streams, then the platform default. keyManagers
 * adds a client key only when both a BKS stream and a password are given. Any checked failure
 * reaches the caller as an IllegalStateException.
 */
package com.norveza.tmall.util;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 为OkHttp准备 SSLSocketFactory 与 X509TrustManager：
 * 给了trustManager就用它；否则给了证书就只信任这些证书；都没有时使用系统默认的信任证书。
 * 给了bks客户端证书（及密码）时用它做双向认证。
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * The factory and the trust manager in the result are built from the same manager object, so a
     * client given both validates servers the same way the socket does.
     */
    public static SSLParams getSslSocketFactory(X509TrustManager trustManager, InputStream bksFile, String password, InputStream[] certificates) {
        SSLParams params = new SSLParams();
        try {
            X509TrustManager manager = trustManager;
            // Certificates are used only when no trust manager was passed, and an empty array
            // counts as none.
            if (manager == null && certificates != null && certificates.length > 0) {
                manager = certificateTrustManager(certificates);
            }
            if (manager == null) {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // Initialising with a null key store makes the factory load the platform's default
                // trusted certificates.
                tmf.init((KeyStore) null);
                manager = (X509TrustManager) tmf.getTrustManagers()[0];
            }
            // A null result means no client certificate is offered, and SSLContext.init accepts
            // null key managers.
            KeyManager[] keyManagers = keyManagers(bksFile, password);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(keyManagers, new TrustManager[]{manager}, null);
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = manager;
            return params;
        } catch (Exception e) {
            // Checked errors are wrapped, so callers get an unchecked exception instead of a
            // half-filled SSLParams.
            throw new IllegalStateException(e);
        }
    }

    private static X509TrustManager certificateTrustManager(InputStream[] certificates) throws Exception {
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty key store, which must happen before entries can be
        // set.
        keyStore.load(null);
        int index = 0;
        for (InputStream certificate : certificates) {
            // Entries are named by position (0, 1, 2 and so on), so each certificate gets a
            // distinct alias. Each stream is closed right after it is parsed.
            keyStore.setCertificateEntry(Integer.toString(index++), factory.generateCertificate(certificate));
            certificate.close();
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(keyStore);
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        // A null here makes getSslSocketFactory fall back to the platform default trust manager.
        return null;
    }

    private static KeyManager[] keyManagers(InputStream bksFile, String password) throws Exception {
        // Without both the BKS stream and the password, no client key is used and only the server
        // is authenticated.
        if (bksFile == null || password == null) {
            return null;
        }
        KeyStore clientKeyStore = KeyStore.getInstance("BKS");
        clientKeyStore.load(bksFile, password.toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(clientKeyStore, password.toCharArray());
        return kmf.getKeyManagers();
    }
}
