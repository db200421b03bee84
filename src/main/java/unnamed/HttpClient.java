/*
 * Builds an OkHttpClient from the settings held in a HttpClientBuilder and exposes each resulting
 * setting as a final field. The constructor first writes every builder field back into the wrapped
 * OkHttpClient.Builder, then calls build, then reads every setting back from the built client. The
 * fields therefore hold what the client reports after build, and changes made to the
 * HttpClientBuilder after this constructor runs do not reach the client.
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

/** An OkHttpClient built from a HttpClientBuilder, with its settings as fields. */
public final class HttpClient {
    /**
     * The built client; HttpCall sends every request through it.
     */
    public final OkHttpClient client;
    public final Dispatcher dispatcher;
    public final ConnectionPool connectionPool;
    public final List<Interceptor> interceptors;
    public final List<Interceptor> networkInterceptors;
    public final EventListener.Factory eventListenerFactory;
    /**
     * Whether OkHttp retries a call after a connection failure.
     */
    public final boolean retryOnConnectionFailure;
    public final Authenticator authenticator;
    /**
     * Plain redirects; the next field covers redirects that switch between http and https.
     */
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final CookieJar cookieJar;
    public final Dns dns;
    public final Proxy proxy;
    public final ProxySelector proxySelector;
    public final Authenticator proxyAuthenticator;
    public final SocketFactory socketFactory;
    public final List<ConnectionSpec> connectionSpecs;
    public final List<Protocol> protocols;
    public final HostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final CertificateChainCleaner certificateChainCleaner;
    public final int callTimeoutMillis;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;
    /**
     * 0 turns web socket pings off.
     */
    public final int pingIntervalMillis;
    /**
     * Web socket messages smaller than this many bytes are sent uncompressed.
     */
    public final long minWebSocketMessageToCompress;
    public final RouteDatabase routeDatabase;

    public HttpClient(HttpClientBuilder b) {
        // The lists are the real builder's own; the other fields are handed over here.
        OkHttpClient.Builder r = b.builder;
        r.setDispatcher$okhttp(b.dispatcher);
        r.setConnectionPool$okhttp(b.connectionPool);
        r.setEventListenerFactory$okhttp(b.eventListenerFactory);
        r.setRetryOnConnectionFailure$okhttp(b.retryOnConnectionFailure);
        r.setAuthenticator$okhttp(b.authenticator);
        r.setFollowRedirects$okhttp(b.followRedirects);
        r.setFollowSslRedirects$okhttp(b.followSslRedirects);
        r.setCookieJar$okhttp(b.cookieJar);
        r.setDns$okhttp(b.dns);
        r.setProxy$okhttp(b.proxy);
        r.setProxySelector$okhttp(b.proxySelector);
        r.setProxyAuthenticator$okhttp(b.proxyAuthenticator);
        r.setSocketFactory$okhttp(b.socketFactory);
        r.setConnectionSpecs$okhttp(b.connectionSpecs);
        r.setProtocols$okhttp(b.protocols);
        r.setHostnameVerifier$okhttp(b.hostnameVerifier);
        r.setCertificatePinner$okhttp(b.certificatePinner);
        r.setCertificateChainCleaner$okhttp(b.certificateChainCleaner);
        r.setCallTimeout$okhttp(b.callTimeoutMillis);
        r.setConnectTimeout$okhttp(b.connectTimeoutMillis);
        r.setReadTimeout$okhttp(b.readTimeoutMillis);
        r.setWriteTimeout$okhttp(b.writeTimeoutMillis);
        r.setPingInterval$okhttp(b.pingIntervalMillis);
        r.setMinWebSocketMessageToCompress$okhttp(b.minWebSocketMessageToCompress);
        r.setRouteDatabase$okhttp(b.routeDatabase);
        // build must come after all the setter calls; nothing set on r afterwards reaches this
        // client.
        OkHttpClient c = client = r.build();
        // From here each field is read from the built client, not from b.
        dispatcher = c.dispatcher();
        connectionPool = c.connectionPool();
        interceptors = c.interceptors();
        networkInterceptors = c.networkInterceptors();
        eventListenerFactory = c.eventListenerFactory();
        retryOnConnectionFailure = c.retryOnConnectionFailure();
        authenticator = c.authenticator();
        followRedirects = c.followRedirects();
        followSslRedirects = c.followSslRedirects();
        cookieJar = c.cookieJar();
        dns = c.dns();
        proxy = c.proxy();
        proxySelector = c.proxySelector();
        proxyAuthenticator = c.proxyAuthenticator();
        socketFactory = c.socketFactory();
        connectionSpecs = c.connectionSpecs();
        protocols = c.protocols();
        hostnameVerifier = c.hostnameVerifier();
        certificatePinner = c.certificatePinner();
        certificateChainCleaner = c.certificateChainCleaner();
        // Timeouts are in milliseconds; OkHttp's call timeout of 0 means no limit on the whole
        // call.
        callTimeoutMillis = c.callTimeoutMillis();
        connectTimeoutMillis = c.connectTimeoutMillis();
        readTimeoutMillis = c.readTimeoutMillis();
        writeTimeoutMillis = c.writeTimeoutMillis();
        pingIntervalMillis = c.pingIntervalMillis();
        minWebSocketMessageToCompress = c.minWebSocketMessageToCompress();
        routeDatabase = c.getRouteDatabase();
    }
}
