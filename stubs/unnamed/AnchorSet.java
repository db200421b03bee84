// Stands in for Compose's DraggableAnchors: the offset of each sheet position.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class AnchorSet {
    public final Map<SheetPosition, Float> positions = new HashMap<>();

    public final float positionOf(SheetPosition position) {
        Float offset = positions.get(position);
        return offset == null ? Float.NaN : offset;
    }
}
