// Stands in for Compose's Arrangement.Horizontal; LinearLayouts line up from the start.
package unnamed;

public final class HorizontalArrangement {
}
