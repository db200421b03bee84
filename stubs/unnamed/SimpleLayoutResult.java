// Stands in for the MeasureResult Compose's layout() makes: size, alignment lines and the block.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SimpleLayoutResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 block;

    public SimpleLayoutResult(int width, int height, Map alignmentLines, Function1 block) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.block = block;
    }
}
