/*
 * Composable content for the key field's trailing slot. It reads the show flag, draws a clickable
 * box holding the eye icon and gives the icon a description for the current state in the chosen
 * language.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The key field's trailing icon: a button that shows or hides the key. */
public final class TrailingIconContent implements Function2 {
    private final MutableState showKey;

    public TrailingIconContent(MutableState showKey, int kind) {
        this.showKey = showKey;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean shown = (Boolean) showKey.getValue();
        // The lambda captures the value read in this composition and writes its inverse.
        Function0 toggle = () -> {
            showKey.setValue(!shown);
            return Unit.INSTANCE;
        };
        // startNode opens the clickable box and end(true) below closes it, so the icon becomes the
        // box's child; the two calls must stay paired.
        composer.startNode(new BoxPolicy(null), ClickModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, toggle, 0));
        // The description names what a click will do: hide when the key is shown, show when it is
        // hidden.
        String description = shown ? VpnScreens.pickLocalized("Скрыть ключ", "Hide key", "隐藏密钥") : VpnScreens.pickLocalized("Показать ключ", "Show key", "显示密钥");
        IconView.render(new IconPainter(android.R.drawable.ic_menu_view), description, null, SignInTheme.secondaryText, composer, 0, 0);
        composer.end(true);
        return Unit.INSTANCE;
    }
}
