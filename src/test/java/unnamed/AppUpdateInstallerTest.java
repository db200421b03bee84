/*
 * Checks the update installer under Robolectric. archive() makes the package manager report a
 * chosen package name, version code and signer for an archive path, and marks the running app as
 * signed by APP_SIGNER. That lets verifyUpdatePackage be tested against each mismatch by the
 * UpdateException code it throws. installApk is checked by the view intent it starts.
 * forgetFileProviderRoots is shared with SettingsScreenTest, whose log sharing also goes through
 * FileProvider.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateInstallerTest {
    static final byte[] APP_SIGNER = {1, 2, 3};

    /**
     * A SigningInfo holding one signature made from the given bytes, set through Robolectric's
     * shadow.
     */
    static SigningInfo signedBy(byte[] signer) {
        SigningInfo info = new SigningInfo();
        shadowOf(info).setSignatures(new Signature[]{new Signature(signer)});
        return info;
    }

    /** Signs the installed app with APP_SIGNER and makes Robolectric report the archive at path as given. */
    static void archive(String path, String packageName, long versionCode, byte[] signer) {
        Context context = RuntimeEnvironment.getApplication();
        // Set on every call, so the installed app always has a known signer for the archive's
        // signer to be compared with.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signingInfo = signedBy(APP_SIGNER);
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.setLongVersionCode(versionCode);
        info.signingInfo = signedBy(signer);
        // Registered by path, so each call replaces the previous archive for the same file; the
        // test reuses one path for all four cases.
        shadowOf(context.getPackageManager()).setPackageArchiveInfo(path, info);
    }

    /** FileProvider keeps the roots it found first, but each test has its own data folder. */
    static void forgetFileProviderRoots() throws Exception {
        // Reached by reflection because the field is private and static; clearing it makes the
        // next lookup rebuild the roots under the current test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static String code(Throwable e) {
        // assertThrows has already checked the type, so this cast cannot fail here.
        return ((UpdateException) e).code;
    }

    @Test
    public void verifyUpdatePackageRejectsOtherPackageVersionOrSigners() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppUpdateInstaller installer = new AppUpdateInstaller(context);
        File file = new File(context.getCacheDir(), "u.apk");
        UpdateInfo info = new UpdateInfo("https://downloads.example/u.apk", 3, "", 7);
        // Matching package name, version code 7 and APP_SIGNER: the call returns without throwing.
        // Each later case changes one of the three.
        archive(file.getAbsolutePath(), "guru.izi.vpn", 7, APP_SIGNER);
        AppUpdateInstaller.verifyUpdatePackage(installer, file, info);

        archive(file.getAbsolutePath(), "other.app", 7, APP_SIGNER);
        assertEquals("invalid_update_package", code(assertThrows(UpdateException.class, () -> AppUpdateInstaller.verifyUpdatePackage(installer, file, info))));
        // Only the version code differs (8), and it is refused with the package code, not a
        // separate one.
        archive(file.getAbsolutePath(), "guru.izi.vpn", 8, APP_SIGNER);
        assertEquals("invalid_update_package", code(assertThrows(UpdateException.class, () -> AppUpdateInstaller.verifyUpdatePackage(installer, file, info))));
        // Same package and version but another signer gives the distinct signature code.
        archive(file.getAbsolutePath(), "guru.izi.vpn", 7, new byte[]{9});
        assertEquals("invalid_update_signature", code(assertThrows(UpdateException.class, () -> AppUpdateInstaller.verifyUpdatePackage(installer, file, info))));
    }

    @Test
    public void installApkFiresViewIntentWithContentUri() throws Exception {
        // Cleared before the activity exists, so the provider resolves the cache folder of this
        // test run.
        forgetFileProviderRoots();
        Activity activity = Robolectric.setupActivity(Activity.class);
        File file = new File(activity.getCacheDir(), "updates/example-app-update.apk");
        AppUpdateInstaller.installApk(activity, file);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The file under cacheDir/updates appears under the provider authority with the same
        // relative path.
        assertEquals("content://guru.izi.vpn.fileprovider/updates/example-app-update.apk", intent.getDataString());
        assertEquals("application/vnd.android.package-archive", intent.getType());
        // Masked so only the read-grant bit is checked; other flags may be set too.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
