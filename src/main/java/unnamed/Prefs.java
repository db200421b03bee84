/*
 * Opens one of two SharedPreferences files, chosen by kind, and writes subscription details into
 * it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences store chosen by kind: 0 holds the install id, 1 the subscription metadata
 * that the VPN start reads back.
 */
public final class Prefs {
    public final SharedPreferences sharedPrefs;

    public Prefs(Context context, int kind) {
        // Mode 0 is Context.MODE_PRIVATE. Kind 0 picks the settings file, and any other kind picks
        // the metadata file.
        this.sharedPrefs = context.getSharedPreferences(kind == 0 ? "izi_settings" : "izi_subscription_metadata", 0);
    }

    /**
     * A null expiresAt throws before anything is written. commit writes synchronously on the
     * calling thread, and its boolean result is dropped.
     */
    public final void save(SubscriptionInfo info) {
        // The expiry is stored in epoch seconds.
        sharedPrefs.edit()
                .putLong("expires_at", info.expiresAt.getEpochSecond())
                .putString("plan_name", info.planName)
                .putInt("device_limit", info.deviceLimit)
                .putInt("devices_used", info.devicesUsed)
                .putString("profile_title", info.profileTitle)
                .putString("referral_link", info.referralLink)
                .commit();
    }
}
