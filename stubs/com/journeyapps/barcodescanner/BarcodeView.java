// Stands in for the barcode scanner library's BarcodeView: only the two members the app touches.
// There is no camera here, so refreshing the preview has nothing to restart.
package com.journeyapps.barcodescanner;

import unnamed.SurfaceSize;

/**
 * Only a public surfaceSize and a refreshPreview that does nothing, as no camera is opened.
 */
public class BarcodeView {
    public SurfaceSize surfaceSize;

    public void refreshPreview() {
    }
}
