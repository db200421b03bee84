// Stands in for Compose's Arrangement.Vertical; LinearLayouts stack from the top.
package unnamed;

public final class VerticalArrangement {
}
