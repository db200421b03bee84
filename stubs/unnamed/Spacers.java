// Stands in for Compose's Spacer: an empty node.
package unnamed;

import android.view.View;

public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        composer.leaf(View::new, modifier);
    }
}
