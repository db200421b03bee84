/*
 * Keeps a BarcodeView's stored surface size in step with its SurfaceHolder. Each size change
 * stores the new width and height and then refreshes the preview, and destruction clears the size.
 */
package unnamed;

import android.util.Log;
import android.view.SurfaceHolder;

import com.journeyapps.barcodescanner.BarcodeView;

public final class PreviewSurfaceCallback implements SurfaceHolder.Callback {
    public final BarcodeView barcodeView;

    public PreviewSurfaceCallback(BarcodeView barcodeView) {
        this.barcodeView = barcodeView;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        // A null holder is only logged, so the previous surface size stays stored and no refresh
        // happens.
        if (surfaceHolder == null) {
            int unusedState = PreviewViewBase.sharedState;
            Log.e("PreviewSurfaceCallback", "*** WARNING *** surfaceChanged() gave us a null surface!");
        } else {
            this.barcodeView.surfaceSize = new SurfaceSize(width, height);
            // The size is stored before the refresh so that refreshPreview sees the new
            // dimensions.
            this.barcodeView.refreshPreview();
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.barcodeView.surfaceSize = null;
    }
}
