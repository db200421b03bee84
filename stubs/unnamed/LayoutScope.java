// Stands in for Compose's MeasureScope: its layout direction and the layout result it makes.
package unnamed;

import java.util.Map;

public interface LayoutScope {
    LayoutDirection getLayoutDirection();

    LayoutResult layout(int width, int height, Map alignmentLines, Content1 rulers, Content1 placementBlock);
}
