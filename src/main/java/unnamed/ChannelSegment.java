/*
 * Holds one segment's channel cells in a single atomic array. Each cell stores its element at even
 * index slot*2 and its state at odd index slot*2+1. processSlot cancels a waiting cell by CAS-ing
 * its state to an interrupted marker. It then clears the element and calls finishSlot, which
 * advances the channel's receive index for receive cells and then calls cleanPrev.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Doubly-linked channel segment.
 */
public final class ChannelSegment extends Segment {
  public final Channel channel;
  public final AtomicReferenceArray<Object> slots;

  public ChannelSegment(long id, ChannelSegment prev, Channel channel, int pointers) {
    super(id, prev, pointers);
    this.channel = channel;
    this.slots = new AtomicReferenceArray<>(ChannelConstants.SEGMENT_SIZE * 2);
  }

  /** Marks a cancelled waiter's slot as interrupted and clears its element. */
  @Override
  public final void processSlot(int index, CancelHandler handler) {
    // Indexes at or above SEGMENT_SIZE name the send side of the same cell: index SEGMENT_SIZE+3
    // gives cell 3 with isSend true.
    int slotIndex = index >= ChannelConstants.SEGMENT_SIZE ? index - ChannelConstants.SEGMENT_SIZE : index;
    boolean isSend = index >= ChannelConstants.SEGMENT_SIZE;

    slots.get(slotIndex * 2);

    // Retries until the CAS wins or the state is no longer a waiter. A cell already interrupted
    // only has its element cleared, and done, buffered or resuming states are left as they are.
    while (true) {
      Object current = getState(slotIndex);

      if (!(current instanceof Waiter) && !(current instanceof SelectWaiter)) {
        if (current != ChannelConstants.INTERRUPTED_SEND && current != ChannelConstants.INTERRUPTED_RCV) {
          if (current == ChannelConstants.DONE_RCV || current == ChannelConstants.DONE_SND) {
            // A done slot has no waiter left to cancel.
            return;
          }
          if (current == ChannelConstants.BUFFERED || current == ChannelConstants.IN_BUFFER || current == ChannelConstants.RESUMING) {
            return;
          }
          Checks.unexpected(current, "unexpected state: ");
          return;
        }
        setItem(slotIndex, null);
        if (isSend) {
          channel.getClass();
          return;
        }
        return;
      }
      Object newState = isSend ? ChannelConstants.INTERRUPTED_SEND : ChannelConstants.INTERRUPTED_RCV;
      if (casState(current, slotIndex, newState)) {
        setItem(slotIndex, null);
        // finishSlot gets isReceive = !isSend, so only a cancelled receiver moves the receive
        // index.
        finishSlot(slotIndex, !isSend);
        if (isSend) {
          channel.getClass();
        }
        return;
      }
    }
  }

  @Override
  public final int getSegmentSize() {
    return ChannelConstants.SEGMENT_SIZE;
  }

  /**
   * CAS state at slot
   */
  public final boolean casState(Object expected, int slot, Object update) {
    // compareAndSet compares by reference, so a failed CAS is retried while the stored state is
    // still the same object, and false is returned only once it differs.
    int stateIndex = slot * 2 + 1;
    while (true) {
      AtomicReferenceArray<Object> arr = slots;
      if (arr.compareAndSet(stateIndex, expected, update)) {
        return true;
      }
      if (arr.get(stateIndex) != expected) {
        return false;
      }
    }
  }

  /**
   * get state at slot
   */
  public final Object getState(int slot) {
    return slots.get(slot * 2 + 1);
  }

  /**
   * clean after processing slot
   */
  public final void finishSlot(int slot, boolean isReceive) {
    if (isReceive) {
      Channel channel = this.channel;
      channel.getClass();
      // Global cell position: segment id 2 and slot 5 give 2*SEGMENT_SIZE + 5.
      channel.updateReceiveIndex(ChannelConstants.SEGMENT_SIZE * id + slot);
    }
    cleanPrev();
  }

  /**
   * write value to slot
   */
  public final void setItem(int slot, Object value) {
    slots.set(slot * 2, value);
  }

  /**
   * write state at slot
   */
  public final void setState(int slot, Object value) {
    slots.set(slot * 2 + 1, value);
  }
}
