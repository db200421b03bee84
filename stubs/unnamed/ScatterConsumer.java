// Stands in for the action a ScatterSet's forEach hands each element to.
package unnamed;

public interface ScatterConsumer {
    void accept(Object element);
}
