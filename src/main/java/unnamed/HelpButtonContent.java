/*
 * Composable content lambda whose kind field chooses what it renders. Kind 0 shows a sign-out
 * card, and every other kind shows a localized help hint. Both branches remember one click action,
 * built around the shared MutableState, across recompositions.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class HelpButtonContent implements Function3 {
    public final int kind;
    public final MutableState state;

    public HelpButtonContent(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        MutableState stateBox = this.state;
        Unit unit = Unit.INSTANCE;
        Function1 columnScope = (Function1) scopeArg;
        Composer composer = (Composer) composerArg;
        // The third argument is the composer's change bitmask, which the composer uses to decide
        // whether this body may be skipped.
        int changed = ((Integer) changedArg).intValue();

        switch (kind) {
            case 0:
                // The body is skipped only when the composer declines; the second argument is
                // false when changed & 17 equals 16.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // On first composition the remembered slot holds EmptyState.EMPTY. The action
                    // is then created once and stored, so later recompositions reuse the same
                    // instance instead of allocating a new one.
                    Object empty = EmptyState.EMPTY;
                    Object action = composer.rememberedValue();
                    if (action == empty) {
                        action = new StateAction(stateBox, 14);
                        composer.updateRememberedValue(action);
                    }
                    VpnScreens.SignOutCard((Function0) action, composer, 6);
                    break;
                }
            default:
                // Uses the same skip rule as kind 0: the body is skipped when the composer
                // declines to execute it.
                if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Chooses one of three translations of the hint text for display.
                    String pickLocalized = VpnScreens.pickLocalized("Нужна помощь?", "Need help?", "需要帮助？");
                    Object onClick = composer.rememberedValue();
                    // Same remember-once pattern as above, here storing the hint's click handler.
                    if (onClick == EmptyState.EMPTY) {
                        onClick = new HelpStateAction(stateBox, 6);
                        composer.updateRememberedValue(onClick);
                    }
                    VpnScreens.HintText(pickLocalized, (Function0) onClick, composer, 48);
                    break;
                }
        }
        return unit;
    }
}
