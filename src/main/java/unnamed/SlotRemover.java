package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/**
 * Handle that removes its own slot from a RingBuffer when disposed.
 */
public final class SlotRemover implements DisposableHandle {
  public final RingBuffer buffer;
  public final long index;
  public final Object item;
  public final Function0 callback;

  public SlotRemover(RingBuffer buffer, long index, Object item, Function0 callback) {
    this.buffer = buffer;
    this.index = index;
    this.item = item;
    this.callback = callback;
  }

  /** Dispose: remove the slot from the buffer if it still holds this handle. */
  @Override
  public final void dispose() {
    RingBuffer b = buffer;
    synchronized (b) {
      long bufIndex = b.size();
      if (index < bufIndex) return;
      Object[] slots = b.slots;
      int mask = slots.length - 1;
      int key = (int) index;
      // Clears the slot only while it still holds this handle, so a reused slot is left alone;
      // index & mask assumes a power-of-two slot count.
      if (slots[key & mask] != this) return;
      RingBuffer.clearSlot(slots, index, RingBuffer.EMPTY);
      b.trimTail();
    }
  }
}
