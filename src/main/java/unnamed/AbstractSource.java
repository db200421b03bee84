/*
 * Wraps a connection's okio source so that reads pass straight through, and gives the wrapper its
 * own forwarding timeout over that source's timeout. A read that fails with IOException marks the
 * connection to take no new exchanges and runs closeSource before rethrowing. closeSource finishes
 * the wrapper only from connection state 5; state 6 counts as already closed, and any other state
 * throws.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.Source;
import okio.Timeout;

public abstract class AbstractSource implements Source {
   public boolean closed;
   public final ForwardingTimeout pipeTimeout;
   public final SourceConnection codec;

   public AbstractSource(SourceConnection codec) {
      this.codec = codec;
      this.pipeTimeout = new ForwardingTimeout(codec.source.timeout());
   }

   @Override
   public final Timeout timeout() {
      return this.pipeTimeout;
   }

   // Detaches the timeout and moves the connection from state 5 to the closed state 6.
   public final void closeSource() {
      SourceConnection codec = this.codec;
      int state = codec.state;
      // A second call finds state 6 and returns without touching the timeout again.
      if (state != 6) {
         if (state == 5) {
            ForwardingTimeout timeout = this.pipeTimeout;
            Timeout previous = timeout.delegate();
            // The delegate is swapped out before it is cleared, so later timeout calls reach
            // Timeout.NONE.
            timeout.setDelegate(Timeout.NONE);
            previous.clearTimeout();
            previous.clearDeadline();
            codec.state = 6;
         } else {
            throw new IllegalStateException("state: " + codec.state);
         }
      }
   }

   @Override
   public long read(Buffer sink, long byteCount) {
      try {
         SourceConnection codec = this.codec;
         // getClass serves as a null check, so a null sink throws before the connection is
         // touched.
         sink.getClass();
         try {
            return codec.source.read(sink, byteCount);
         } catch (IOException e) {
            codec.connection.setNoNewExchanges(true);
            this.closeSource();
            throw e;
         }
      } catch (Throwable thrown) {
         // sneakyThrow lets the checked IOException escape although read declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
