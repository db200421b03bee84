// Stands in for Compose's inspection result: the path found.
package unnamed;

import java.util.List;

public final class ListState {
    public final List list;

    public ListState(List list) {
        this.list = list;
    }
}
