/*
 * Checks TrustManagerChain with two fake trust managers. For server chains, the fallback's
 * acceptance overrides the first manager's rejection; if both reject, the fallback's exception is
 * thrown with the first one attached as suppressed. Client chains are checked by the first manager
 * alone.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import javax.net.ssl.X509TrustManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrustManagerChainTest {
    /** Accepts every chain, or rejects every chain with the given reason. */
    private static X509TrustManager manager(String rejection) {
        // A null rejection makes this manager accept; otherwise both checks throw with that
        // message.
        return new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (rejection != null) throw new CertificateException(rejection);
            }
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                if (rejection != null) throw new CertificateException(rejection);
            }
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        };
    }

    @Test
    public void serverChainPassesWhenTheFallbackAcceptsIt() throws Exception {
        // The chains are empty because the fakes never look at them.
        new TrustManagerChain(manager("pinned"), manager(null)).checkServerTrusted(new X509Certificate[0], "RSA");
    }

    @Test
    public void bothRejectionsAreReportedAndClientChainsUseThePrimaryAlone() {
        try {
            new TrustManagerChain(manager("pinned"), manager("system")).checkServerTrusted(new X509Certificate[0], "RSA");
            fail();
        } catch (CertificateException e) {
            assertEquals("system", e.getMessage());
            // The first manager's rejection travels as the first suppressed exception.
            assertEquals("pinned", e.getSuppressed()[0].getMessage());
        }
        try {
            new TrustManagerChain(manager("pinned"), manager(null)).checkClientTrusted(new X509Certificate[0], "RSA");
            fail();
        } catch (CertificateException e) {
            // Passes only if the message is the very string the first manager threw with, and not
            // one rebuilt from it.
            assertSame("pinned", e.getMessage());
        }
    }
}
