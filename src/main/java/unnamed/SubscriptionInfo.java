/*
 * Immutable holder for one subscription: its expiry, plan, device limit and usage, an optional
 * profile title and a referral link.
 */
package unnamed;

import java.time.Instant;

/**
 * The subscription an activation returned. The profile title comes with the download; the
 * subscription metadata read back at connect time has none.
 */
public final class SubscriptionInfo {
    public final Instant expiresAt;
    public final String planName;
    public final int deviceLimit;
    public final int devicesUsed;
    public final String profileTitle;
    public final String referralLink;

    public SubscriptionInfo(Instant expiresAt, String planName, int deviceLimit, int devicesUsed, String profileTitle, String referralLink) {
        this.expiresAt = expiresAt;
        this.planName = planName;
        this.deviceLimit = deviceLimit;
        this.devicesUsed = devicesUsed;
        this.profileTitle = profileTitle;
        this.referralLink = referralLink;
    }

    /**
     * This five-argument form leaves profileTitle null, for metadata that carries no title.
     */
    public SubscriptionInfo(Instant expiresAt, String planName, int deviceLimit, int devicesUsed, String referralLink) {
        this(expiresAt, planName, deviceLimit, devicesUsed, null, referralLink);
    }
}
