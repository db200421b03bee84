// Stands in for the transform a delegated draw call is given; the stand-in draws nothing.
package unnamed;

public final class TransformInfo {
}
