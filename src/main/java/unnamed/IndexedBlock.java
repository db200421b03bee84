package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Blocks that capture nothing, chosen by kind: 9 marks the connection status a polite live region,
 * so its changes are announced; 11 labels the settings button. The others draw on a canvas, which
 * the stand-in does not show.
 */
public final class IndexedBlock implements Function1 {
    public final int kind;

    public IndexedBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        if (kind == 11) DiagnosticsHelper.setLabel((DrawScope2) scope, VpnScreens.pickLocalized("Настройки", "Settings", "设置"));
        if (kind == 9) {
            ((DrawScope2) scope).liveRegion = View.ACCESSIBILITY_LIVE_REGION_POLITE;
        }
        return Unit.INSTANCE;
    }
}
