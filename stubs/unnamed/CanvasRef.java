// Stands in for the canvas a delegated draw call is given; the stand-in draws nothing.
package unnamed;

public final class CanvasRef {
}
