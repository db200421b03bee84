// Stands in for Compose's deferred content action: what runs once its coroutine gets to it.
package unnamed;

public interface ContentReference {
    void run();
}
