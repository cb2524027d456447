/*
 * Combines two X509TrustManagers so that a server chain passes when either of them accepts it.
 * primary is tried first, and fallback is consulted only after primary throws. Client chains are
 * checked by primary alone. The accepted-issuer list concatenates both managers' lists, primary
 * first.
 */
package app.update;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerChain implements X509TrustManager {
    public final X509TrustManager primary;
    public final X509TrustManager fallback;

    public TrustManagerChain(X509TrustManager x509TrustManager, X509TrustManager x509TrustManager2) {
        this.primary = x509TrustManager;
        this.fallback = x509TrustManager2;
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        this.primary.checkClientTrusted(x509CertificateArr, str);
    }

    @Override // javax.net.ssl.X509TrustManager
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        // When both reject, fallback's exception is thrown with primary's attached as suppressed,
        // so both reasons appear in the stack trace.
        try {
            this.primary.checkServerTrusted(x509CertificateArr, str);
        } catch (CertificateException primaryError) {
            try {
                this.fallback.checkServerTrusted(x509CertificateArr, str);
            } catch (CertificateException fallbackError) {
                fallbackError.addSuppressed(primaryError);
                throw fallbackError;
            }
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] acceptedIssuers = this.primary.getAcceptedIssuers();
        X509Certificate[] acceptedIssuers2 = this.fallback.getAcceptedIssuers();
        // For example, 3 primary and 2 fallback issuers give a 5-element array with the fallback
        // issuers at indices 3 and 4; duplicates are kept.
        X509Certificate[] x509CertificateArr = new X509Certificate[acceptedIssuers.length + acceptedIssuers2.length];
        System.arraycopy(acceptedIssuers, 0, x509CertificateArr, 0, acceptedIssuers.length);
        System.arraycopy(acceptedIssuers2, 0, x509CertificateArr, acceptedIssuers.length, acceptedIssuers2.length);
        return x509CertificateArr;
    }
}
