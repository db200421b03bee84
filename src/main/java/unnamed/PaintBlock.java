package unnamed;

import kotlin.Unit;

public final class PaintBlock implements Content1 {
    public final Brush owner;
    public final long originX;
    public final long originY;
    public final PaintStyle shape;

    /**
     * Owner must be a SolidFill, though it is stored as Brush.
     */
    public PaintBlock(SolidFill owner, long originX, long originY, PaintStyle shape) {
        this.owner = owner;
        this.originX = originX;
        this.originY = originY;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeRoot composeRoot = (ComposeRoot) obj;
        // Existing content is drawn first, so the fill paints over it.
        composeRoot.drawContent();
        DrawHelpers.fillRect(composeRoot, this.owner, this.originX, this.originY, 0.0f, this.shape, 104);
        return Unit.INSTANCE;
    }
}
