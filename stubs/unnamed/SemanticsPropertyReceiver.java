// Stands in for Compose's SemanticsPropertyReceiver: what a semantics block sets (label, role).
package unnamed;

public final class SemanticsPropertyReceiver {
    public String label;
    public int role = -1;
}
