// Stands in for Compose's SemanticsPropertyReceiver: what a semantics block sets (label, role).
package unnamed;

public final class SemanticsPropertyReceiver {
    public String label;
    public int role = -1;

    /** Compose's contentDescription semantics property. */
    public static void setLabel(SemanticsPropertyReceiver properties, String label) {
        properties.label = label;
    }

    /** Compose's role semantics property. */
    public static void setRole(SemanticsPropertyReceiver properties, int role) {
        properties.role = role;
    }
}
