/*
 * Mirrors the settable parts of an OkHttpClient.Builder as plain fields that callers assign
 * directly, each starting at the value a fresh builder reports. HttpClient later writes the fields
 * back into the same builder and builds from it, so a change here takes effect only through that
 * constructor.
 */
package unnamed;

import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.HostnameVerifier;

import okhttp3.Authenticator;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.Dns;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.connection.RouteDatabase;
import okhttp3.internal.tls.CertificateChainCleaner;

/** OkHttpClient.Builder's settings as the fields the code sets, starting at OkHttp's defaults. */
public final class HttpClientBuilder {
    /**
     * Must stay the first field: Java runs field initialisers in textual order, and every field
     * below reads its starting value from this builder.
     */
    final OkHttpClient.Builder builder = new OkHttpClient.Builder();
    public Dispatcher dispatcher = builder.getDispatcher$okhttp();
    public ConnectionPool connectionPool = builder.getConnectionPool$okhttp();
    /**
     * Final and the builder's own list, so an interceptor added here is added to the builder
     * directly; HttpClient sets no interceptor lists.
     */
    public final List<Interceptor> interceptors = builder.getInterceptors$okhttp();
    public final List<Interceptor> networkInterceptors = builder.getNetworkInterceptors$okhttp();
    public EventListener.Factory eventListenerFactory = builder.getEventListenerFactory$okhttp();
    public boolean retryOnConnectionFailure = builder.getRetryOnConnectionFailure$okhttp();
    public Authenticator authenticator = builder.getAuthenticator$okhttp();
    public boolean followRedirects = builder.getFollowRedirects$okhttp();
    public boolean followSslRedirects = builder.getFollowSslRedirects$okhttp();
    public CookieJar cookieJar = builder.getCookieJar$okhttp();
    public Dns dns = builder.getDns$okhttp();
    public Proxy proxy = builder.getProxy$okhttp();
    public ProxySelector proxySelector = builder.getProxySelector$okhttp();
    public Authenticator proxyAuthenticator = builder.getProxyAuthenticator$okhttp();
    public SocketFactory socketFactory = builder.getSocketFactory$okhttp();
    /**
     * Unlike the interceptor lists these may be replaced; HttpClient passes whichever list is
     * current to the builder.
     */
    public List<ConnectionSpec> connectionSpecs = builder.getConnectionSpecs$okhttp();
    public List<Protocol> protocols = builder.getProtocols$okhttp();
    public HostnameVerifier hostnameVerifier = builder.getHostnameVerifier$okhttp();
    public CertificatePinner certificatePinner = builder.getCertificatePinner$okhttp();
    public CertificateChainCleaner certificateChainCleaner = builder.getCertificateChainCleaner$okhttp();
    /**
     * Timeouts and the ping interval are in milliseconds.
     */
    public int callTimeoutMillis = builder.getCallTimeout$okhttp();
    public int connectTimeoutMillis = builder.getConnectTimeout$okhttp();
    public int readTimeoutMillis = builder.getReadTimeout$okhttp();
    public int writeTimeoutMillis = builder.getWriteTimeout$okhttp();
    public int pingIntervalMillis = builder.getPingInterval$okhttp();
    public long minWebSocketMessageToCompress = builder.getMinWebSocketMessageToCompress$okhttp();
    public RouteDatabase routeDatabase = builder.getRouteDatabase$okhttp();
}
