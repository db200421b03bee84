/*
 * Holds one shared easing object for the connect button's pulse; it has no fields and carries no
 * values.
 */
package unnamed;

/**
 * The easing of the connect button's pulse. The Compose stand-in's animations jump to their
 * target, so no value is asked of it.
 */
public final class PulseEasing {
    public static final PulseEasing INSTANCE = new PulseEasing();
}
