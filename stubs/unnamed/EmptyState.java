// Stands in for Compose's Composer.Empty: what a slot holds before anything is remembered.
package unnamed;

public final class EmptyState {
    public static final Object EMPTY = new Object();
}
