/*
 * Dialog cancel listener that finishes the host's activity, so cancelling the dialog also closes
 * its screen.
 */
package unnamed;

import android.content.DialogInterface;

public final class CancelFinisher implements DialogInterface.OnCancelListener {
    public final Host host;

    public CancelFinisher(Host host) {
        this.host = host;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.host.activity.finish();
    }
}
