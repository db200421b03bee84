/*
 * Turns a horizontal drag on the carousel into a choice of the neighbouring location, using the
 * list and current index captured at construction.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The best servers carousel's swipe: a drag left past the threshold chooses the next location, a
 * drag right the previous one, wrapping around the list.
 */
public final class CarouselSwipeHandler implements PointerInputEventHandler {
    public static final float SWIPE_THRESHOLD_PX = 40.0F;
    public final Function1 onSelect;
    public final List list;
    public final int index;

    public CarouselSwipeHandler(Function1 onSelect, List list, int index) {
        this.onSelect = onSelect;
        this.list = list;
        this.index = index;
    }

    @Override
    public final void onHorizontalDrag(float distance) {
        // Drags shorter than 40 px are ignored; a drag of exactly 40 counts.
        if (Math.abs(distance) < SWIPE_THRESHOLD_PX) {
            return;
        }
        int step = distance < 0.0F ? 1 : -1;
        // Adding the size before the modulo keeps the index non-negative: with five items at index
        // 0, a right drag gives (0 - 1 + 5) % 5 = 4. An empty list makes the modulo divide by
        // zero.
        onSelect.invoke(list.get((index + step + list.size()) % list.size()));
    }
}
