// Stands in for the brush a delegated draw call is given; no drawing of the app's is delegated so.
package unnamed;

public final class BrushInfo {
}
