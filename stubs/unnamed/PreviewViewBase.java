// Stands in for the barcode scanner library's CameraPreview: the static the surface callback reads.
package unnamed;

public class PreviewViewBase {
    public static int sharedState;
}
