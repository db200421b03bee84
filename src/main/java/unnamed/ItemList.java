package unnamed;

import java.util.List;

/**
 * Combines List with zk0 and declares no members of its own.
 */
public interface ItemList extends List, zk0 {
}
