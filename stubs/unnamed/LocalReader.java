// Stands in for Compose's currentValueOf: a composition local as a modifier node sees it.
package unnamed;

public final class LocalReader {
    public static Object currentValue(LocalConsumerNode node, CompositionLocalKey key) {
        return node.locals.get(key);
    }
}
