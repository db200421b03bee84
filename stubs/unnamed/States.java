// Stands in for Compose's SnapshotStateKt.
package unnamed;

public final class States {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
