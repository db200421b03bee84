// Stands in for Compose's snapshot MutableState: a write that changes the value composes again, on
// the main looper, every composition that read it.
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class MutableState implements ReadableState {
    private volatile Object value;
    private final Set<Composer> readers = Collections.newSetFromMap(new WeakHashMap<>());

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        Composer composer = Composer.current;
        if (composer != null) {
            synchronized (readers) {
                readers.add(composer);
            }
        }
        return value;
    }

    public final void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        synchronized (readers) {
            for (Composer composer : readers) {
                composer.view.scheduleRecompose();
            }
        }
    }
}
