package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's root composable and what its screens share: the localized text picker and the text
 * colours.
 */
public final class VpnScreens implements Function2 {
    public static final long textColorPrimary = ModifierOps.colorOf(4294967295L);
    public static final long textColorSecondary = ModifierOps.colorOf(4288256409L);
    public static final long colorAccent = ModifierOps.colorOf(4294952765L);
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-985533267, new VpnScreens());

    /** The text for AppLanguage.current: "en" and "zh" pick theirs, anything else Russian. */
    public static String pickLocalized(String ru, String en, String zh) {
        Object language = AppLanguage.current.getValue();
        return "en".equals(language) ? en : "zh".equals(language) ? zh : ru;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // TODO: the sign-in screen without a cached profile, the main screen with one
            // (XrayProfileStore.hasValidProfile()), once both compile.
            TextViews.text(pickLocalized("Вход по ключу доступа", "Sign in with access key", "使用访问密钥登录"), null, textColorPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
