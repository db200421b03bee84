/*
 * OkHttp certificate chain cleaner that hands chain checking to Android's
 * X509TrustManagerExtensions, which returns the verified chain for the given host. Equality and
 * hashing use the identity of the wrapped trust manager, so two wrappers around the same manager
 * are equal. A verification failure surfaces as SSLPeerUnverifiedException.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.CertificateChainCleaner;

public final class X509TrustManagerWrapper extends CertificateChainCleaner {

  public final X509TrustManager trustManager;

  public final X509TrustManagerExtensions extensions;

  public X509TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
    this.trustManager = trustManager;
    this.extensions = extensions;
  }

  @Override
  public final boolean equals(Object other) {
    return other instanceof X509TrustManagerWrapper && ((X509TrustManagerWrapper) other).trustManager == trustManager;
  }

  @Override
  public final List clean(List chain, String host) {
    // Both arguments are dereferenced first, so a null chain or host fails before any work.
    chain.getClass();
    host.getClass();
    // checkServerTrusted takes an array, so the list is copied into a correctly typed one; the
    // auth type passed is always RSA.
    X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
    try {
      List<X509Certificate> checked = extensions.checkServerTrusted(certificates, "RSA", host);
      checked.getClass();
      return checked;
    } catch (CertificateException e) {
      // The checked CertificateException becomes SSLPeerUnverifiedException with the original as
      // cause, thrown undeclared because clean does not declare it.
      SSLPeerUnverifiedException unverified = new SSLPeerUnverifiedException(e.getMessage());
      unverified.initCause(e);
      throw sneakyThrow(unverified);
    }
  }

  @Override
  public final int hashCode() {
    return System.identityHashCode(trustManager);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast lets the checked exception pass through unchanged; callers throw the
    // declared RuntimeException result only to satisfy the compiler.
    throw (T) thrown;
  }
}
