// Stands in for Compose's node factory.
package unnamed;

public interface NodeConstructor {
    UiNode create();
}
