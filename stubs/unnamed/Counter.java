// Stands in for Compose's counted holder: how many users it has.
package unnamed;

public final class Counter {
    public final AtomicCounter count = new AtomicCounter();
}
