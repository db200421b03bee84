/*
 * Tests downloading and installing an app update over HTTPS from a local update server. Per the
 * class comment, the allowed host downloads.example reaches that server through the hosts file. A
 * self-signed key store is created once per JVM and set as the trust store, so TLS to the server
 * succeeds. Each test starts a server over a temporary directory holding the package and leaves a
 * partly downloaded file at the temp path. Successful downloads and failures then both show how
 * the updates directory is cleaned. The last test runs the whole flow from MainActivity's start to
 * the install intent.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppUpdateInstallerTest.APP_SIGNER;
import static unnamed.AppUpdateInstallerTest.archive;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import guru.izi.vpn.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Runs against the update stand-in, which answers for the allowed hosts through the hosts file. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownloaderTest {
    /**
     * The bytes served as app.apk; their length and SHA-256 go into each UpdateInfo.
     */
    static final byte[] PACKAGE = "a tiny package".getBytes();
    static File keyStore;
    File root;
    UpdateServer server;
    File updates;
    String tempPath;

    @Before
    public void setUp() throws Exception {
        // Static, so keytool runs once per JVM and later tests reuse the same key store.
        if (keyStore == null) {
            keyStore = new File(Files.createTempDirectory("keys").toFile(), "update.p12");
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", keyStore.getPath(),
                    "-storepass", "secret", "-alias", "update", "-keyalg", "EC", "-dname", "CN=downloads.example",
                    "-ext", "SAN=dns:downloads.example,ip:127.0.0.1").inheritIO().start();
            assertEquals(0, keytool.waitFor());
        }
        // Makes the JVM's default TLS trust the self-signed server certificate.
        System.setProperty("javax.net.ssl.trustStore", keyStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
        root = Files.createTempDirectory("update").toFile();
        Files.write(new File(root, "app.apk").toPath(), PACKAGE);
        server = new UpdateServer(0, root, keyStore, "secret".toCharArray());
        updates = new File(RuntimeEnvironment.getApplication().getCacheDir(), "updates");
        tempPath = new File(updates, "example-app-update.tmp.apk").getAbsolutePath();
        // Leaves an archive at the downloader's temp path, so each test starts with a leftover
        // file that must be cleaned up.
        archive(tempPath, "guru.izi.vpn", 2, APP_SIGNER);
    }

    @After
    public void tearDown() {
        server.close();
        System.clearProperty("update.url");
    }

    static String sha256(byte[] bytes) throws Exception {
        // signum 1 keeps the digest positive, and %064x pads to 64 lowercase hex digits, so
        // leading zero bytes are kept.
        return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(bytes)));
    }

    String url(String path) {
        return "https://downloads.example:" + server.port() + path;
    }

    static File download(UpdateInfo info, List<Integer> progress) throws Exception {
        // The progress callback is a Kotlin suspend lambda called from Java, so it must return
        // Unit.
        ApkDownloader downloader = new ApkDownloader(info, new AppUpdateInstaller(RuntimeEnvironment.getApplication()), (percent, cont) -> {
            progress.add(percent);
            return Unit.INSTANCE;
        });
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> downloader.download(cont));
    }

    @Test
    public void goodPackageIsVerifiedAndRenamedIntoPlace() throws Exception {
        List<Integer> progress = new ArrayList<>();
        File file = download(new UpdateInfo(url("/app.apk"), PACKAGE.length, sha256(PACKAGE), 2), progress);
        // The finished file gets its final name in place of the temp file.
        assertEquals(new File(updates, "example-app-update.apk"), file);
        assertArrayEquals(PACKAGE, Files.readAllBytes(file.toPath()));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        // The leftover temp file is gone, leaving only the finished package.
        assertEquals(1, updates.list().length);
    }

    void assertFails(String code, UpdateInfo info) {
        try {
            download(info, new ArrayList<>());
            fail();
        } catch (Exception e) {
            // Other exceptions are compared by toString, so an unexpected error shows its type and
            // message in the failure.
            assertEquals(code, e instanceof UpdateException ? ((UpdateException) e).code : e.toString());
        }
        // Every failure leaves the updates directory empty, leftover temp file included.
        assertEquals(0, updates.list().length);
    }

    @Test
    public void badDownloadsFailWithTheirCodeAndLeaveNoFile() throws Exception {
        String hash = sha256(PACKAGE);
        assertFails("invalid_update_hash", new UpdateInfo(url("/app.apk"), PACKAGE.length, sha256(new byte[1]), 2));
        // One byte more than the real size is enough to fail.
        assertFails("invalid_update_size", new UpdateInfo(url("/app.apk"), PACKAGE.length + 1, hash, 2));
        // A gzip answer has no length, so only the streamed count sees that it runs over.
        try (GZIPOutputStream out = new GZIPOutputStream(new FileOutputStream(new File(root, "big.apk.gz")))) {
            out.write(PACKAGE);
        }
        // The gzip file is requested as /big.apk, and its expected size is one byte below the real
        // length.
        assertFails("invalid_update_size", new UpdateInfo(url("/big.apk"), PACKAGE.length - 1, hash, 2));
        // The certificate also covers this IP, so the refusal comes from the address not being an
        // allowed host.
        assertFails("untrusted_download", new UpdateInfo("https://127.0.0.1:" + server.port() + "/app.apk", PACKAGE.length, hash, 2));
        // A server with no key store serves plain HTTP, and an http URL is refused even with the
        // allowed host.
        try (UpdateServer plain = new UpdateServer(0, root, null, null)) {
            assertFails("untrusted_download", new UpdateInfo("http://downloads.example:" + plain.port() + "/app.apk", PACKAGE.length, hash, 2));
        }
    }

    static <T> T await(Supplier<T> value) throws InterruptedException {
        // Polls up to 1000 × 10 ms, about 10 s, draining the main looper each round so posted UI
        // work runs.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            if (t != null) {
                return t;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void appStartOffersTheUpdateThenDownloadsAndInstallsIt() throws Exception {
        // The update description points at the package with its real size and hash and version
        // code 2.
        Files.writeString(new File(root, "update.json").toPath(), "{\"download_url\":\"" + url("/app.apk") + "\",\"size_bytes\":" + PACKAGE.length
                + ",\"sha256\":\"" + sha256(PACKAGE) + "\",\"version_code\":2}");
        System.setProperty("update.url", url("/update.json"));
        // Presumably clears FileProvider state kept from earlier tests; this call's body is not
        // shown here.
        AppUpdateInstallerTest.forgetFileProviderRoots();
        Activity activity = Robolectric.setupActivity(MainActivity.class);
        AlertDialog offer = await(ShadowAlertDialog::getLatestAlertDialog);
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent intent = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The installer gets a content URI from the app's FileProvider instead of a file path.
        assertEquals("content://guru.izi.vpn.fileprovider/updates/example-app-update.apk", intent.getDataString());
        // The progress dialog's message ends at 100% once the download completes.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().endsWith(" 100%"));
    }
}
