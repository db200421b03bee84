// Stands in for the path a delegated draw call is given; the stand-in draws nothing.
package unnamed;

public final class PathInfo {
}
