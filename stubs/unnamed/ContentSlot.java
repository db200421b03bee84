// Stands in for the Material wrapper SlotLambda hands its slot to (it reads the wrapper's defaults
// object first): the wrapper only styles its content, so here it runs the content as it is.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentSlot {
    public static final ContentSlot INSTANCE = new ContentSlot();

    public static void show(Function2 content, Composer composer, int changed) {
        content.invoke(composer, 0);
    }
}
