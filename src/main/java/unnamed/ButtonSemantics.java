/*
 * Gives the connect button its accessibility role and a label naming what a tap will do.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The connect button's semantics: a button that disconnects while active and connects otherwise. */
public final class ButtonSemantics implements Function1 {
    public final boolean active;

    public ButtonSemantics(boolean active) {
        this.active = active;
    }

    @Override
    public final Object invoke(Object scope) {
        SemanticsPropertyReceiver properties = (SemanticsPropertyReceiver) scope;
        SemanticsPropertyReceiver.setRole(properties, 0);
        // The label follows the active flag captured at construction, not a live state, so it
        // changes only when a new instance is made with the other value.
        properties.label = active ? VpnScreens.pickLocalized("\u041e\u0442\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f", "Disconnect", "\u65ad\u5f00\u8fde\u63a5")
                : VpnScreens.pickLocalized("\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0438\u0442\u044c\u0441\u044f", "Connect", "\u8fde\u63a5");
        return Unit.INSTANCE;
    }
}
