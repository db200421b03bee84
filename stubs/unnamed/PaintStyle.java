// Stands in for Compose's DrawStyle: a fill or a StrokeStyle.
package unnamed;

public abstract class PaintStyle {
}
