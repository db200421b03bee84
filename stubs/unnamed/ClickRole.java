// Stands in for Compose's Role (0 is Button); kept, the plain views take no role.
package unnamed;

public final class ClickRole {
    public final int value;

    public ClickRole(int value) {
        this.value = value;
    }
}
