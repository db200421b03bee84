/*
 * Builds two HTTP clients, checks a downloaded APK against the installed app, and hands the APK to
 * the system installer. The update client copies every setting of the default client, sharing its
 * dispatcher and connection pool, and then gets longer write and connect timeouts.
 * verifyUpdatePackage must run before installApk. It requires the archive's package name and
 * version code to match and its signer hashes to equal those of the installed app, throwing
 * UpdateException otherwise. hashSignature turns each signing certificate into a SHA-256 digest
 * string so the two signer sets can be compared.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.Util;

public final class AppUpdateInstaller {
    /**
     * Two host names collected into an immutable set; duplicates would collapse into one entry.
     */
    public static final Set<String> ALLOWED_HOSTS = ArraysKt.toSet(new String[]{"downloads.example", "www.downloads.example"});
    public final Context context;
    public final HttpClient defaultClient;
    public final HttpClient updateClient;

    public AppUpdateInstaller(Context context) {
        // Keeping the application context rather than the caller's context ties this instance to
        // the app's lifetime instead of to a single screen.
        this.context = context.getApplicationContext();

        HttpClientBuilder builder = new HttpClientBuilder();
        TimeUnit unit = TimeUnit.SECONDS;
        // checkDuration converts each amount to milliseconds, so this gives 6000 ms for reads,
        // 8000 ms for writes and 10000 ms for connects.
        builder.readTimeoutMillis = Util.checkDuration("timeout", 6L, unit);
        builder.writeTimeoutMillis = Util.checkDuration("timeout", 8L, unit);
        builder.connectTimeoutMillis = Util.checkDuration("timeout", 10L, unit);
        HttpClient client = new HttpClient(builder);
        this.defaultClient = client;

        // Second client starts as a copy of the default client's settings
        HttpClientBuilder updateBuilder = new HttpClientBuilder();
        // Each field is copied by reference, so both clients share one dispatcher, connection
        // pool, route database and the same interceptor instances.
        updateBuilder.dispatcher = client.dispatcher;
        updateBuilder.connectionPool = client.connectionPool;
        CollectionsKt.addAll(updateBuilder.interceptors, client.interceptors);
        CollectionsKt.addAll(updateBuilder.networkInterceptors, client.networkInterceptors);
        updateBuilder.eventListenerFactory = client.eventListenerFactory;
        updateBuilder.retryOnConnectionFailure = client.retryOnConnectionFailure;
        updateBuilder.authenticator = client.authenticator;
        updateBuilder.followRedirects = client.followRedirects;
        updateBuilder.followSslRedirects = client.followSslRedirects;
        updateBuilder.cookieJar = client.cookieJar;
        updateBuilder.dns = client.dns;
        updateBuilder.proxy = client.proxy;
        updateBuilder.proxySelector = client.proxySelector;
        updateBuilder.proxyAuthenticator = client.proxyAuthenticator;
        updateBuilder.socketFactory = client.socketFactory;
        updateBuilder.connectionSpecs = client.connectionSpecs;
        updateBuilder.protocols = client.protocols;
        updateBuilder.hostnameVerifier = client.hostnameVerifier;
        updateBuilder.certificatePinner = client.certificatePinner;
        updateBuilder.certificateChainCleaner = client.certificateChainCleaner;
        updateBuilder.callTimeoutMillis = client.callTimeoutMillis;
        updateBuilder.connectTimeoutMillis = client.connectTimeoutMillis;
        updateBuilder.readTimeoutMillis = client.readTimeoutMillis;
        updateBuilder.writeTimeoutMillis = client.writeTimeoutMillis;
        updateBuilder.pingIntervalMillis = client.pingIntervalMillis;
        updateBuilder.minWebSocketMessageToCompress = client.minWebSocketMessageToCompress;
        updateBuilder.routeDatabase = client.routeDatabase;

        TimeUnit seconds = TimeUnit.SECONDS;
        // Overrides the copied 8000 ms write timeout with 30000 ms; the read timeout stays at the
        // copied 6000 ms.
        updateBuilder.writeTimeoutMillis = Util.checkDuration("timeout", 30L, seconds);

        TimeUnit minutes = TimeUnit.MINUTES;
        // Five minutes becomes a 300000 ms connect timeout, replacing the copied 10000 ms.
        updateBuilder.connectTimeoutMillis = Util.checkDuration("timeout", 5L, minutes);

        this.updateClient = new HttpClient(updateBuilder);
    }

    /**
     * Performs four checks in order and throws at the first failure. First the archive must parse,
     * then its package name must be this app's, then its version code must equal
     * updateInfo.versionCode, and finally its signer set must match. The first three failures
     * raise "invalid_update_package" and the last raises "invalid_update_signature".
     * getPackageInfo can also throw NameNotFoundException, and hashing can throw
     * NoSuchAlgorithmException.
     */
    public static final void verifyUpdatePackage(AppUpdateInstaller appUpdateInstaller, File file, UpdateInfo updateInfo) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
        int flags;
        Context context = appUpdateInstaller.context;
        PackageManager packageManager = context.getPackageManager();
        // API 28+ requests GET_SIGNING_CERTIFICATES; older releases request GET_SIGNATURES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            flags = PackageManager.GET_SIGNING_CERTIFICATES;
        } else {
            flags = PackageManager.GET_SIGNATURES;
        }
        // Returns null when the file cannot be parsed as a package, which is rejected just below.
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(file.getAbsolutePath(), flags);
        if (packageArchiveInfo == null) {
            throw new UpdateException("invalid_update_package");
        }
        if (!Intrinsics.areEqual(packageArchiveInfo.packageName, context.getPackageName())) {
            throw new UpdateException("invalid_update_package");
        }
        // Before API 28 only the int versionCode exists; it is widened to long so both branches
        // compare the same way.
        long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageArchiveInfo.getLongVersionCode() : packageArchiveInfo.versionCode;
        if (versionCode != updateInfo.versionCode) {
            throw new UpdateException("invalid_update_package");
        }
        // Uses the same flags as the archive lookup so both PackageInfo objects carry comparable
        // signer data.
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), flags);
        // Fallback used when either side exposes no signer array, so later code never sees a null
        // set.
        Set emptySet = EmptySet.INSTANCE;

        // Signer hashes of the installed app
        Set signers = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            Signature[] apkContentsSigners;
            // If signingInfo or its signer array is null, signers stays null and becomes the empty
            // set below.
            if (signingInfo != null && (apkContentsSigners = signingInfo.getApkContentsSigners()) != null) {
                ArrayList list = new ArrayList<>(apkContentsSigners.length);
                for (Signature signature : apkContentsSigners) {
                    list.add(hashSignature(signature.toByteArray()));
                }
                // Converting to a set drops duplicate hashes and ignores signer order, so only
                // membership matters in the final comparison.
                signers = CollectionsKt.toSet(list);
            }
        } else {
            Signature[] signatures = packageInfo.signatures;
            if (signatures != null) {
                ArrayList list = new ArrayList<>(signatures.length);
                for (Signature signature : signatures) {
                    list.add(hashSignature(signature.toByteArray()));
                }
                signers = CollectionsKt.toSet(list);
            }
        }
        if (signers == null) {
            signers = emptySet;
        }

        // Signer hashes of the downloaded package
        Set archiveSigners = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SigningInfo signingInfo = packageArchiveInfo.signingInfo;
            if (signingInfo != null) {
                Signature[] apkContentsSigners = signingInfo.getApkContentsSigners();
                if (apkContentsSigners != null) {
                    ArrayList list = new ArrayList<>(apkContentsSigners.length);
                    for (Signature signature : apkContentsSigners) {
                        list.add(hashSignature(signature.toByteArray()));
                    }
                    // Built exactly like the installed app's set so the two sets can be compared
                    // with equals.
                    archiveSigners = CollectionsKt.toSet(list);
                }
            }
        } else {
            Signature[] signatures = packageArchiveInfo.signatures;
            if (signatures != null) {
                ArrayList list = new ArrayList<>(signatures.length);
                for (Signature signature : signatures) {
                    list.add(hashSignature(signature.toByteArray()));
                }
                archiveSigners = CollectionsKt.toSet(list);
            }
        }
        if (archiveSigners == null) {
            archiveSigners = emptySet;
        }

        // The emptiness check comes first because two empty sets would otherwise compare equal and
        // let an unsigned archive through. Equality demands an exact match: an archive with one
        // extra or one missing signer is rejected.
        if (signers.isEmpty() || !archiveSigners.equals(signers)) {
            throw new UpdateException("invalid_update_signature");
        }
    }

    public static void installApk(Context context, File file) {
        // The authority is the package name plus ".fileprovider" and must match a FileProvider
        // declared for the app. The file must also lie under a path that provider exposes, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // FLAG_GRANT_READ_URI_PERMISSION lets the installer read the content URI.
        context.startActivity(new Intent("android.intent.action.VIEW").setDataAndType(uri, "application/vnd.android.package-archive").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    public static String hashSignature(byte[] certificate) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // joinToString uses an empty separator, prefix and postfix. Its limit of -1 means no
        // truncation, so the "..." marker never appears, and each of the 32 digest bytes is
        // rendered by SwitchFunction(16) and concatenated.
        return ArraysKt.joinToString(digest.digest(certificate), "", "", "", -1, "...", new SwitchFunction(16));
    }
}
