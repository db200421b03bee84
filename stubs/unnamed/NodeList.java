// Stands in for Compose's MutableIntList: ints in the order added.
package unnamed;

import java.util.Arrays;

public final class NodeList {
    public int[] content;
    public int size;

    public NodeList(int capacity) {
        this.content = new int[capacity];
    }

    public final void add(int value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2 + 1);
        }
        content[size++] = value;
    }
}
