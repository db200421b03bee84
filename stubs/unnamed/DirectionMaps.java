// Stands in for the compiler's switch map over Direction (ordinal to case 1..3).
package unnamed;

public final class DirectionMaps {
    public static final int[] $SwitchMap$unnamed$Direction = {1, 2, 3};
}
