// Stands in for the barcode scanner library's Size: a preview surface's width and height.
package unnamed;

public final class SurfaceSize {
    public final int width;
    public final int height;

    public SurfaceSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
