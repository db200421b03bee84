// Stands in for Compose's State: a value compositions read.
package unnamed;

public interface ReadableState {
    Object getValue();
}
