// Stands in for Compose's Spacer: an empty node (a Space) of its modifier's size.
package unnamed;

import android.widget.Space;

public final class Spacers {
    public static void spacer(Composer composer, Modifier modifier) {
        composer.leaf(Space::new, modifier);
    }
}
