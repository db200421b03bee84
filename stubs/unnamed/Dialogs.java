// Stands in for Compose's Dialog: its content shows over the screen as a column of plain views on
// an opaque panel that takes the touches meant for the screen below; back dismisses it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Dialogs {
    private static final NodeLook panel = new NodeLook() {
        @Override
        public View create(Context context) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setBackgroundColor(0xFF1B1C1F);
            int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.setOnTouchListener((v, event) -> true);
            return layout;
        }
    };

    /**
     * Shows in the screen's own view tree, not a separate window, and back is the only dismissal,
     * where Compose's Dialog also dismisses on an outside tap.
     */
    public static void show(Function0 onDismiss, Function2 content, Composer composer) {
        composer.startReplaceGroup(-1092830452);
        BackCallback.backHandler(true, onDismiss, composer, 0, 0);
        composer.startNode(panel, null);
        content.invoke(composer, 0);
        composer.end(true);
        composer.end(false);
    }
}
