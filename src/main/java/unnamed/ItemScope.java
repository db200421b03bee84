/*
 * One shared instance; the class holds no state.
 */
package unnamed;

/** Compose's LazyItemScope: the scope a list item's content runs in. */
public final class ItemScope {
    public static final ItemScope INSTANCE = new ItemScope();
}
