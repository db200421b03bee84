// Stands in for Compose's BoxScope: the scope a box's content is composed in.
package unnamed;

public interface BoxScope {
}
