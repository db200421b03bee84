// Stands in for Compose's Android composition locals; ComposeView provides the context.
package androidx.compose.ui.platform;

import unnamed.CompositionLocalKey;

/**
 * Holds LocalContext, the key that composables read the hosting Android context through.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocalKey LocalContext = new CompositionLocalKey(null);
}
