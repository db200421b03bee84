package unnamed;

import kotlin.Unit;

/** The icon's draw block; the stand-in's plain views draw nothing, so it has no work here. */
public final class IconDecoration implements ActionSink {
    public final int kind;

    public IconDecoration(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
