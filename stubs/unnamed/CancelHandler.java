// Stands in for kotlinx.coroutines' internal CancelHandler: what runs when a waiter is cancelled.
package unnamed;

public interface CancelHandler {
}
