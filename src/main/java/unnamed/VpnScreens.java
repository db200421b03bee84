/*
 * The app's Compose UI, written directly against the composer. invoke is the root: it remembers a
 * signed-in flag seeded from whether a cached profile is valid, publishes that flag as session,
 * and shows MainScreen or signInScreen. Every screen opens replace groups and nodes and must close
 * each with end, in reverse order. State lives in composer slots through remember, so the number
 * and order of remember calls must stay the same on every composition. Each pickLocalized call
 * reads AppLanguage.current at that moment.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Consumer;
import java.util.function.Supplier;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * The app's root composable and what its screens share: the localized text picker and the text
 * colours.
 */
public final class VpnScreens implements Function2 {
    public static final long textColorPrimary = ColorUtils.color(4294967295L);
    public static final long textColorSecondary = ColorUtils.color(4288256409L);
    public static final long colorAccent = ColorUtils.color(4294952765L);
    /**
     * Wraps a VpnScreens instance, whose invoke chooses between the main and the sign-in screen.
     */
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(-985533267, new VpnScreens());

    /** The text for AppLanguage.current: "en" and "zh" pick theirs, anything else Russian. */
    public static String pickLocalized(String ru, String en, String zh) {
        Object language = AppLanguage.current.getValue();
        // Any other value, including null or an unknown code, falls back to the Russian text. The
        // comparisons start from the literal, so a null language does not throw.
        return "en".equals(language) ? en : "zh".equals(language) ? zh : ru;
    }

    /**
     * The main screen: ServerListComponents.serverSelector over what MainScreenState keeps, the
     * service's status and traffic mirrored as they come, and an error code's toast.
     */
    public static void MainScreen(Composer composer, int changed) {
        composer.startReplaceGroup(-1134012583);
        // The state is created once per slot from the local context, which must be a BaseActivity
        // or the cast fails.
        MainScreenState state = (MainScreenState) remember(composer, () -> new MainScreenState((BaseActivity) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)));
        // Each effect links a VpnStatusHolder flow's current holder to the matching
        // MainScreenState field, keyed on state. Below, the screen reads only state.status and
        // state.traffic.
        EffectLauncher.launchedEffect(composer, new FlowMirror(VpnStatusHolder.status.current, state.status), state);
        EffectLauncher.launchedEffect(composer, new FlowMirror(VpnStatusHolder.traffic.current, state.traffic), state);
        VpnStatus status = (VpnStatus) state.status.getValue();
        // A new error code shows its toast once.
        boolean errorChanged = composer.changed(status.error);
        Object errorState = composer.rememberedValue();
        // The ConnectionUiState is rebuilt only on the first composition or when status.error
        // differs from last time. A repeated code therefore keeps the same state object, which is
        // also the effect's key.
        if (errorChanged || errorState == EmptyState.EMPTY) {
            errorState = States.mutableStateOf(new ConnectionUiState(status.error));
            composer.updateRememberedValue(errorState);
        }
        EffectLauncher.launchedEffect(composer, new SessionActivation(errorState, state.activity, null, 1), errorState);
        ServerListComponents.serverSelector(status.state == VpnPhase.CONNECTED, status.state, state.connectedSeconds(), state, state.count, state.remarks, state.endpoints, (TrafficStats) state.traffic.getValue(), state.reloadAction, state.chooseAction, state.startAction, state.stopAction, null, SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0F), composer, 0);
        composer.end(false);
    }

    /** The root's signed-in state, which a sign-out clears. */
    static MutableState session;

    /**
     * The settings screen: a row per choice list (SignInContent variant 1, shown instead of the
     * rows while open), split tunnelling (on/off, domains, apps), share logs (MultiTask kind 11),
     * sign out (HelpButtonContent kind 0) and, after a change while connected, the restart notice.
     */
    public static void SettingsScreen(boolean connected, Function0 onConnect, Function0 onDisconnect, Function0 onClose, Composer composer, int changed) {
        composer.startReplaceGroup(-1702394881);
        SettingsScreenState s = (SettingsScreenState) remember(composer, () -> new SettingsScreenState((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)));
        // The sign-out runs during composition. The flag is reset first, so the next recomposition
        // does not repeat it.
        if ((Boolean) s.signOut.getValue()) {
            // Sign out: the tunnel stops, the cached profile and subscription go, sign-in shows.
            s.signOut.setValue(false);
            onDisconnect.invoke();
            new XrayProfileStore(s.context).clearCache();
            session.setValue(false);
        }
        BackCallback.backHandler(true, onClose, composer, 0, 0);
        composer.startNode(ColumnMeasure.measurePolicy(Arrangements.top, Alignments.start, composer, 0), null);
        ModeOption[] modes = {ModeOption.LANGUAGE, ModeOption.DNS, ModeOption.IP_MODE, ModeOption.SPLIT_MODE};
        String[] titles = {pickLocalized("Язык", "Language", "语言"), pickLocalized("DNS-сервер", "DNS server", "DNS 服务器"), pickLocalized("Режим IP Xray", "Xray IP mode", "Xray IP 模式"), pickLocalized("Режим сплит-туннеля", "Split mode", "分流模式")};
        ModeOption openMode = null;
        // If more than one list is open, the last one in modes order wins.
        for (ModeOption mode : modes) {
            if ((Boolean) s.open[mode.ordinal()].getValue()) openMode = mode;
        }
        if (openMode != null) {
            composer.startReplaceGroup(openMode.ordinal());
            MutableState value = s.values[openMode.ordinal()];
            // The title is found by its position in modes, which matches titles one to one. The
            // list gets the same value state, open flag and restart flag that the rows below read.
            new SignInContent(titles[Arrays.asList(modes).indexOf(openMode)], openMode.items, (String) value.getValue(), openMode, value, connected, s.prefs, AppLanguage.current, null, s.open[openMode.ordinal()], s.restart).invoke(ItemScope.INSTANCE, composer, 0);
            composer.end(false);
        } else {
            composer.startNode(RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0), null);
            iconButton(new ContentLambda(18), onClose::invoke, composer);
            TextViews.text(pickLocalized("Настройки", "Settings", "设置"), null, textColorPrimary, TextUnits.sp(20), FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
            composer.end(true);
            if ((Boolean) s.restart.getValue()) {
                // The notice's restart stops the tunnel and starts it with the new settings.
                new ContentLambda(15).invoke(composer, 0);
                new ContentLambda(16).invoke(composer, 0);
                // The steps run in order: the notice flag clears, the tunnel stops, then it starts
                // again. onConnect's result becomes the click's result.
                iconButton(new ContentLambda(14), () -> {
                    s.restart.setValue(false);
                    onDisconnect.invoke();
                    return onConnect.invoke();
                }, composer);
            }
            for (int i = 0; i < modes.length; i++) {
                // For example, the DNS row reads "DNS server: " followed by the stored value, and
                // a tap goes to StateAction over that option's open flag.
                settingsText(titles[i] + ": " + s.values[modes[i].ordinal()].getValue(), new StateAction(s.open[modes[i].ordinal()], 1), textColorPrimary, composer);
            }
            boolean split = (Boolean) s.splitEnabled.getValue();
            // split is read once per composition, so a tap stores the opposite of what is shown.
            settingsText(pickLocalized("Сплит-туннелирование: ", "Split tunnelling: ", "分流：") + (split ? pickLocalized("вкл", "on", "开") : pickLocalized("выкл", "off", "关")), () -> {
                s.store("split_enabled", !split, s.splitEnabled, connected);
                return Unit.INSTANCE;
            }, textColorPrimary, composer);
            new ContentLambda(13).invoke(composer, 0);
            TextViews.textField((String) s.domainInput.getValue(), (Function1) text -> {
                s.domainInput.setValue(text);
                return Unit.INSTANCE;
            }, SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), true, null, TextViews.defaultTextStyle, null, VisualTransform.plainTransformation, null, null, true, 1, 1, null, CompositionDefaults.textFieldColors(textColorPrimary, textColorPrimary, textColorSecondary, textColorSecondary, colorAccent, colorAccent, ColorValue.TRANSPARENT, composer, 0), composer, 0, 0, 0);
            Function1 toggleDomain = domain -> {
                s.toggle("split_domains", s.domains, (String) domain, connected);
                return Unit.INSTANCE;
            };
            settingsText(pickLocalized("Добавить домен", "Add domain", "添加域名"), () -> {
                // For example, "  Example.COM " becomes "example.com". The field is cleared
                // whatever happens next.
                String domain = ((String) s.domainInput.getValue()).trim().toLowerCase(Locale.ROOT);
                s.domainInput.setValue("");
                // Empty input and a domain already in the set stop here, so only a new domain
                // reaches toggleDomain.
                return domain.isEmpty() || ((Set) s.domains.getValue()).contains(domain) ? Unit.INSTANCE : toggleDomain.invoke(domain);
            }, colorAccent, composer);
            for (Object domain : (Set) s.domains.getValue()) {
                composer.startNode(RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0), null);
                settingsText((String) domain, null, textColorPrimary, composer);
                iconButton(new ContentLambda(6), new MultiTask(toggleDomain, 10, domain), composer);
                composer.end(true);
            }
            // The apps: the selected ones (accent, with a remove icon), then the other installed ones;
            // a tap adds or removes one.
            settingsText(pickLocalized("Приложения", "Apps", "应用"), null, textColorSecondary, composer);
            Set apps = (Set) s.apps.getValue();
            Consumer toggleApp = app -> s.toggle("split_apps", s.apps, (String) app, connected);
            // The list is the union of the installed and the selected apps, in TreeSet's natural
            // string order. A selected app that is not in installed still appears and can be
            // tapped.
            TreeSet all = new TreeSet(s.installed);
            all.addAll(apps);
            for (Object app : all) {
                composer.startNode(RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0), null);
                settingsText((String) app, new MultiTask(toggleApp, 1, app), apps.contains(app) ? colorAccent : textColorPrimary, composer);
                if (apps.contains(app)) new ContentLambda(7).invoke(composer, 0);
                composer.end(true);
            }
            settingsText(pickLocalized("Отправить логи", "Share logs", "发送日志"), new MultiTask(s.context, 11, s.prefs), textColorPrimary, composer);
            composer.startReplaceGroup(-1702394882);
            new HelpButtonContent(s.signOut, 0).invoke(null, composer, 0);
            composer.end(false);
        }
        composer.end(true);
        composer.end(false);
    }

    /**
     * A clickable modifier is attached only when onClick is given, so null gives a plain label.
     */
    private static void settingsText(String text, Function0 onClick, long color, Composer composer) {
        TextViews.text(text, onClick == null ? null : ClickModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, onClick, 0), color, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /**
     * The icon goes into a clickable box node, which this method closes itself.
     */
    private static void iconButton(ContentLambda icon, Function0 onClick, Composer composer) {
        composer.startNode(new BoxPolicy(null), ClickModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, onClick, 0));
        icon.invoke(composer, 0);
        composer.end(true);
    }

    /** A remembered value: the one stored at this slot, else initial's, stored. */
    static Object remember(Composer composer, Supplier initial) {
        // Comparing with EmptyState.EMPTY tells an unused slot from a stored value, so a stored
        // null is kept rather than recomputed.
        Object value = composer.rememberedValue();
        if (value == EmptyState.EMPTY) {
            value = initial.get();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /**
     * The sign-in screen: the access-key form (SignInContent variant 0) in a box that gives it
     * its constraints and, while helpState is set, the help dialog over it. A sign-in sets
     * signedIn.
     */
    public static void signInScreen(MutableState signedIn, Composer composer) {
        composer.startReplaceGroup(1873362451);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        // Each remember call takes the next slot in order. Moving a call or making it conditional
        // shifts which value every later call gets.
        MutableState keyState = (MutableState) remember(composer, () -> States.mutableStateOf(""));
        MutableState showKey = (MutableState) remember(composer, () -> States.mutableStateOf(false));
        MutableState helpState = (MutableState) remember(composer, () -> States.mutableStateOf(false));
        MutableState loading = (MutableState) remember(composer, () -> States.mutableStateOf(false));
        MutableState errorCode = (MutableState) remember(composer, () -> States.mutableStateOf(null));
        // Clears any shown error, so typing after a failed sign-in removes its message.
        Function0 onKeyChange = (Function0) remember(composer, () -> (Function0) () -> {
            errorCode.setValue(null);
            return Unit.INSTANCE;
        });
        // The lambda is created once but reads keyState when it runs, so it sends the key as typed
        // at that moment.
        Function0 onContinue = (Function0) remember(composer, () -> (Function0) () -> signIn(context, (String) keyState.getValue(), loading, errorCode, signedIn));
        TaskScope scope = (TaskScope) remember(composer, TaskScope::new);
        KeyChecker keyChecker = (KeyChecker) remember(composer, () -> new KeyChecker(context));
        ResultHolder results = (ResultHolder) remember(composer, () -> new ResultHolder(keyState, onKeyChange));
        LinkHandler links = (LinkHandler) remember(composer, () -> new LinkHandler(context));
        String code = (String) errorCode.getValue();
        // The form is rebuilt on every composition with the current loading flag and the message
        // for the error code, or null when there is no code.
        SignInContent form = new SignInContent((Boolean) loading.getValue(), onContinue, onKeyChange, scope, keyChecker, results, code == null ? null : signInMessage(code), links, keyState, showKey, helpState);
        BoxMeasure.boxWithConstraints(SizeModifiers.fillMaxSize(ModifierCompanion.INSTANCE, 1.0f), Alignments.topStart, ComposableLambdaImpl.composableLambda(-1370212427, form, composer), composer, 0);
        // The help dialog is composed after the form, in its own group, only while helpState is
        // true.
        if ((Boolean) helpState.getValue()) {
            composer.startReplaceGroup(-1781562127);
            helpDialog(helpState, composer);
            composer.end(false);
        }
        composer.end(false);
    }

    /**
     * Continue: the key goes to XrayProfileStore.loadProfileAsync while loading is set; a refusal
     * leaves its code in errorCode, a success sets signedIn.
     */
    static Object signIn(Context context, String key, MutableState loading, MutableState errorCode, MutableState signedIn) {
        // Loading is set and the old error cleared before the call, so an immediate result from
        // done below can overwrite both.
        loading.setValue(true);
        errorCode.setValue(null);
        // done is the only completion path. It is resumed with Main as its context when the load
        // finishes later, or called directly below when the result is immediate or the call
        // throws.
        Continuation<Object> done = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return Dispatchers.getMain();
            }

            @Override
            public void resumeWith(Object result) {
                Throwable error = Results.exceptionOrNull(result);
                // For example, a SessionException with code invalid_access_key stores that code.
                // Another error stores its message, or the text "null" when it has none. Success
                // stores null.
                errorCode.setValue(error instanceof SessionException ? ((SessionException) error).code : error instanceof ProfileException ? ((ProfileException) error).code : error != null ? String.valueOf(error.getMessage()) : null);
                loading.setValue(false);
                // signedIn becomes true only on success, and that switches the root to MainScreen.
                signedIn.setValue(error == null);
            }
        };
        try {
            Object result = new XrayProfileStore(context).loadProfileAsync(key, done);
            // A suspending call returns COROUTINE_SUSPENDED and later resumes done itself. Any
            // other return value is the finished result, so it is passed to done here.
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                done.resumeWith(result);
            }
        } catch (Exception e) {
            // A synchronous throw is wrapped as a failed Result, so it goes through the same error
            // mapping.
            done.resumeWith(ResultKt.createFailure(e));
        }
        return Unit.INSTANCE;
    }

    /** The sign-in screen's message for an activation or profile error code. */
    public static String signInMessage(String code) {
        // Both network codes share one message. Any unlisted code shows the generic text followed
        // by the raw code; for example, in English "timeout" gives "Sign-in failed: timeout".
        switch (code) {
            case "invalid_access_key":
                return pickLocalized("Неверный ключ доступа", "Invalid access key", "访问密钥无效");
            case "network_unavailable":
            case "profile_network_unavailable":
                return pickLocalized("Нет подключения к интернету", "No internet connection", "无网络连接");
            case "subscription_inactive":
                return pickLocalized("Подписка неактивна", "Subscription is inactive", "订阅未激活");
            default:
                return pickLocalized("Не удалось войти: ", "Sign-in failed: ", "登录失败：") + code;
        }
    }

    /** The help dialog: title and close button, the support address, Telegram, e-mail and site. */
    public static void helpDialog(MutableState helpState, Composer composer) {
        // The close action is remembered, so the dialog keeps one instance across recompositions.
        Function0 close = (Function0) remember(composer, () -> new StateAction(helpState, 3));
        // Every startNode inside is paired with end(true). The header row holds a nested clickable
        // box, which is why two ends follow it.
        Dialogs.show(close, (composerArg, changed) -> {
            Composer dialog = (Composer) composerArg;
            dialog.startNode(RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, dialog, 0), null);
            new ContentLambda(2).invoke(dialog, 0);
            dialog.startNode(new BoxPolicy(null), ClickModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, close, 0));
            new ContentLambda(10).invoke(dialog, 0);
            dialog.end(true);
            dialog.end(true);
            helpRow(new ContentLambda(8), "Telegram", dialog);
            dialog.startNode(RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, dialog, 0), null);
            new ContentLambda(9).invoke(dialog, 0);
            new ContentLambda(3).invoke(dialog, 0);
            dialog.end(true);
            helpRow(new ContentLambda(19), "vpn-service.example", dialog);
            return Unit.INSTANCE;
        }, composer);
    }

    private static void helpRow(ContentLambda icon, String text, Composer composer) {
        composer.startNode(RowMeasure.measurePolicy(Arrangements.start, Alignments.centerVertically, composer, 0), null);
        icon.invoke(composer, 0);
        TextViews.text(text, null, DialogColors.bodyColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        composer.end(true);
    }

    /** A clickable hint text, such as "Need help?". */
    public static void HintText(String text, Function0 onClick, Composer composer, int changed) {
        TextViews.text(text, new ClickModifier(true, onClick), textColorPrimary, TextUnits.sp(15), FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** The settings' sign-out card: a clickable "Sign out". */
    public static void SignOutCard(Function0 onClick, Composer composer, int changed) {
        TextViews.text(pickLocalized("Выйти", "Sign out", "退出登录"), new ClickModifier(true, onClick), ColorUtils.color(4294937730L), TextUnits.sp(16), FontWeights.medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    /** A settings choice list: its title, then each item, a tap on which goes to onSelect. */
    public static void keySelectionList(String title, List items, String selected, Function0 onDismiss, Function1 onSelect, Composer composer, int changed) {
        BackCallback.backHandler(true, onDismiss, composer, 0, 0);
        composer.startNode(ColumnMeasure.measurePolicy(Arrangements.top, Alignments.start, composer, 0), null);
        TextViews.text(title, null, textColorPrimary, TextUnits.sp(18), FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        for (Object item : items) {
            // Each item gets its own closure, so a tap selects exactly the item drawn.
            Function0 pick = () -> onSelect.invoke(item);
            // The selected item is matched with equals, so it must be the identical string, case
            // included, and items must not contain null.
            TextViews.text(String.valueOf(item), ClickModifiers.clickable(ModifierCompanion.INSTANCE, true, null, null, pick, 0), item.equals(selected) ? colorAccent : textColorPrimary, TextUnits.sp(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        composer.end(true);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The main screen with a cached profile, else the sign-in screen.
            MutableState signedIn = (MutableState) remember(composer, () -> States.mutableStateOf(new XrayProfileStore((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).hasValidProfile()));
            // session is set on every root composition. SettingsScreen's sign-out therefore writes
            // the same state the root reads, and the root switches to sign-in.
            session = signedIn;
            if ((Boolean) signedIn.getValue()) {
                MainScreen(composer, 0);
                return Unit.INSTANCE;
            }
            signInScreen(signedIn, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
