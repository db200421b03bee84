// Stands in for kotlinx.coroutines' internal Waiter: a suspended sender or receiver in a cell.
package unnamed;

public interface Waiter {
}
