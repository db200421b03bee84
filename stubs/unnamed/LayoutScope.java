// Stands in for Compose's MeasureScope: its layout direction and the layout result it makes.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public interface LayoutScope {
    LayoutDirection getLayoutDirection();

    LayoutResult layout(int width, int height, Map alignmentLines, Function1 rulers, Function1 placementBlock);
}
