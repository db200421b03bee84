/*
 * Describes a transition with an optional fade part, an optional scale part, a hold flag and a map
 * of extra effects. The mask constructor picks defaults bit by bit and then delegates to the full
 * constructor. equals and hashCode use the same four fields, while toString also prints slide,
 * changeSize and veil, always as null.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TransitionData {
    public final FadeTransition fade;
    public final ScaleTransition scale;
    public final boolean hold;
    public final Map effectsMap;

    public TransitionData(FadeTransition fade, ScaleTransition scale, LinkedHashMap effectsMap, int mask) {
        // Bit 0x1 drops fade, 0x8 drops scale, 0x20 makes hold false, and 0x40 replaces the map
        // with an empty one. Example: mask 0x41 gives null fade, the given scale, hold true and an
        // empty map.
        this((mask & 1) != 0 ? null : fade, (mask & 8) != 0 ? null : scale, (mask & 0x20) == 0, (mask & 0x40) != 0 ? MapsKt.emptyMap() : effectsMap);
    }

    public TransitionData(FadeTransition fade, ScaleTransition scale, boolean hold, Map effectsMap) {
        this.fade = fade;
        this.scale = scale;
        this.hold = hold;
        this.effectsMap = effectsMap;
    }

    /**
     * Compares the same four fields that hashCode uses, so equal instances hash alike.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) object;
        if (!Intrinsics.areEqual(this.fade, transitionData.fade)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scale, transitionData.scale)) {
            return false;
        }
        if (this.hold != transitionData.hold) {
            return false;
        }
        if (!Intrinsics.areEqual(this.effectsMap, transitionData.effectsMap)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The always-null slide, changeSize and veil slots still take part in the multipliers
        int fadeTerm = (this.fade == null ? 0 : this.fade.hashCode()) * 29791;
        // 29791 is 31 cubed and 961 is 31 squared, so the empty slots still spread fade and scale
        // apart before hold and the map are added.
        int h = HashCodes.combine((fadeTerm + (this.scale != null ? this.scale.hashCode() : 0)) * 961, 31, this.hold);
        return this.effectsMap.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "TransitionData(fade=" + this.fade + ", slide=null, changeSize=null, scale=" + this.scale + ", veil=null, hold=" + this.hold
                + ", effectsMap=" + this.effectsMap + ")";
    }
}
