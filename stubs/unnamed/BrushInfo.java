// Stands in for the brush a delegated draw call is given; the stand-in draws nothing.
package unnamed;

public final class BrushInfo {
}
