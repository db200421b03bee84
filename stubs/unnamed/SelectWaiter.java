// Stands in for kotlinx.coroutines' internal WaiterEB: a waiter stored while the buffer expands.
package unnamed;

public interface SelectWaiter {
}
