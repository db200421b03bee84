// Stands in for Compose's CompositionLocalConsumerModifierNode: a modifier node with the locals
// of the composition it sits in.
package unnamed;

public class LocalConsumerNode {
    public LocalMap locals = new LocalMap();
}
