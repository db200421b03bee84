/*
 * Supplies the body of two composable screens as one three-argument function, with a variant fixed
 * by the constructor that selects an access-key sign-in form or a key selection list. The form
 * reads the key, visibility and help states and caches each click or keyboard action in the
 * composer's remembered slots. It then emits a column holding texts, a key field, an outlined
 * button and a submit box, and every node and group it opens must be closed by a matching end
 * call. The list branch only builds dismiss and select actions and hands them to
 * VpnScreens.keySelectionList. Several fields hold different types per variant, so invoke casts
 * them back according to the variant.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;

import java.util.List;

public final class SignInContent implements Function3 {
    /**
     * Set to 0 by the sign-in constructor and 1 by the list constructor; invoke treats any value
     * other than 0 as the list.
     */
    public final int variant;
    public final MutableState keyState;
    /**
     * Holds the continue Function0 in variant 0 and the item List in variant 1; onKeyChange,
     * payload, prefs, targetScreen and resultHolder are reused the same way, so each must match
     * the constructor that filled it or the casts in invoke throw ClassCastException.
     */
    public final Object onContinue;
    public final Object payload;
    public final Object prefs;
    public final MutableState showKey;
    public final Object targetScreen;
    /**
     * In variant 0 it disables the key field and the outlined button, blocks the submit box and
     * swaps the Continue label for a spinner; in variant 1 it only feeds the select action and its
     * change check.
     */
    public final boolean loading;
    public final Object onKeyChange;
    /**
     * In variant 0 it is the error text under the button, shown only when it is not null and not
     * blank; in variant 1 it is passed straight to the list.
     */
    public final String message;
    /**
     * Given to the help click action in variant 0 and to SelectAction in variant 1.
     */
    public final MutableState helpState;
    public final Object resultHolder;

    /**
     * Builds the sign-in variant, storing the scope, key checker, result holder and link handler
     * in payload, prefs, resultHolder and targetScreen.
     */
    public SignInContent(boolean loading, Function0 onContinue, Function0 onKeyChange, TaskScope scope, KeyChecker keyChecker, ResultHolder resultHolder, String message, LinkHandler linkHandler, MutableState keyState, MutableState showKey, MutableState helpState) {
        this.variant = 0;
        this.loading = loading;
        this.onContinue = onContinue;
        this.onKeyChange = onKeyChange;
        this.payload = scope;
        this.prefs = keyChecker;
        this.resultHolder = resultHolder;
        this.message = message;
        this.targetScreen = linkHandler;
        this.keyState = keyState;
        this.showKey = showKey;
        this.helpState = helpState;
    }

    /**
     * Builds the list variant, storing the items and selected string in onContinue and
     * onKeyChange, and the mode, preferences, result state and target state in payload, prefs,
     * resultHolder and targetScreen.
     */
    public SignInContent(String message, List items, String selected, ModeOption mode, MutableState keyState, boolean loading, SharedPreferences preferences, MutableState showKey, MutableState helpState, MutableState resultState, MutableState targetState) {
        this.variant = 1;
        this.message = message;
        this.onContinue = items;
        this.onKeyChange = selected;
        this.payload = mode;
        this.keyState = keyState;
        this.loading = loading;
        this.prefs = preferences;
        this.showKey = showKey;
        this.helpState = helpState;
        this.resultHolder = resultState;
        this.targetScreen = targetState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = EmptyState.EMPTY;
        Object targetScreen = this.targetScreen;
        Object resultHolder = this.resultHolder;
        Object prefs = this.prefs;
        Object payload = this.payload;
        Object onKeyChange = this.onKeyChange;
        Object onContinue = this.onContinue;
        // 0: access-key sign-in form, otherwise: selection list content
        switch (variant) {
            case 0: {
                Function0 continueAction = (Function0) onContinue;
                Function0 keyChangeAction = (Function0) onKeyChange;
                TaskScope scope = (TaskScope) payload;
                KeyChecker keyChecker = (KeyChecker) prefs;
                ResultHolder results = (ResultHolder) resultHolder;
                LinkHandler linkHandler = (LinkHandler) targetScreen;
                ConstraintsScope constraintsScope = (ConstraintsScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                constraintsScope.getClass();
                // When neither bit of mask 6 is set, the composer compares the scope and records 4
                // for changed or 2 for unchanged, so later checks see a known state.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(constraintsScope) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18, as with flags 18;
                // whenever shouldExecute returns false, the whole form is skipped through
                // skipToGroupEnd.
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    Density density = constraintsScope.density;
                    long constraints = constraintsScope.constraints;
                    boolean bounded = Constraints.hasBoundedHeight(constraints);
                    // Only a bounded height is converted to dp; an unbounded one becomes positive
                    // infinity, which never compares below 760, so it always gets the regular
                    // sizes, while a bounded 700 dp gives the compact 42 and 25 spacers and a 24
                    // sp title.
                    float maxHeight = bounded ? density.toDp(Constraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
                    // compact layout for screens lower than 760
                    boolean compact = DpMath.compare(maxHeight, 760.0f) < 0;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier rootModifier = ModifierOps.padding(SizeModifiers.fillMaxSize(modifierCompanion, 1.0f), 20.0f, 0.0f, 2);
                    HorizontalAlignment alignment = Alignments.centerHorizontally;
                    ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(Arrangements.top, alignment, composer, 48);
                    // The column node is set up in a fixed order: start a reusable node, create it
                    // when inserting or reuse the existing one, then set the measure policy, local
                    // map, key hash, attach handler and modifier; it stays open until the final
                    // composer.end(true).
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierOps.materialize(composer, rootModifier);
                    UiNode.COMPANION.getClass();
                    NodeConstructor nodeConstructor = UiNodeSetters.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
                    NodeUpdater.set(composer, setLocalMap, localMap);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    NodeUpdater.setKeyHash(composer, Integer.valueOf(keyHash), setKeyHash);
                    NodeHandler onAttach = UiNodeSetters.reuseHandler;
                    NodeUpdater.applyHandler(composer, onAttach);
                    NodeSetter setModifier = UiNodeSetters.setModifier;
                    NodeUpdater.set(composer, setModifier, columnModifier);
                    // Spacer heights and the title size switch with compact, so tall screens get
                    // 92, 42 and 28 sp instead of 42, 25 and 24 sp.
                    Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, compact ? 42.0f : 92.0f));
                    SignInTheme.logo(SizeModifiers.size(modifierCompanion, 126.0f, 79.0f), composer, 6);
                    Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, compact ? 25.0f : 42.0f));
                    // pickLocalized receives Russian, English and Chinese variants of every
                    // visible string in this form.
                    String title = VpnScreens.pickLocalized("Вход по ключу доступа", "Sign in with access key", "使用访问密钥登录");
                    long primaryText = SignInTheme.primaryText;
                    long titleSize = TextUnits.sp(compact ? 24 : 28);
                    FontWeights bold = FontWeights.bold;
                    TextAlignment titleAlign = new TextAlignment(3);
                    TextViews.text(title, null, primaryText, titleSize, bold, FontFamilies.primary, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 260906);
                    String subtitle = VpnScreens.pickLocalized("Уникальный ключ для подключения", "Your unique connection key", "您的专属连接密钥");
                    long secondaryText = SignInTheme.secondaryText;
                    long subtitleSize = TextUnits.sp(14);
                    TextViews.text(subtitle, ModifierOps.padding(modifierCompanion, 0.0f, 10.0f, 0.0f, compact ? 22.0f : 31.0f, 5), secondaryText, subtitleSize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 24960, 0, 261096);
                    // This String state drives the field text, the submit box's dimming and
                    // whether submit can be clicked.
                    ReadableState key = this.keyState;
                    String keyValue = (String) key.getValue();
                    Modifier fieldModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    RoundedShape fieldShape = Shapes.rounded(15.0f);
                    MutableState showKey = this.showKey;
                    // A true showKey shows the key as plain text; otherwise it is masked by a new
                    // PasswordTransform.
                    VisualTransform transform = ((Boolean) showKey.getValue()).booleanValue() ? VisualTransform.plainTransformation : new PasswordTransform();
                    KeyboardSettings keyboardSettings = new KeyboardSettings(119);
                    boolean loading = this.loading;
                    boolean enabled = !loading;
                    // Each cached action follows the same pattern: it is rebuilt only when its
                    // inputs changed or the remembered slot still holds EmptyState.EMPTY; this one
                    // wraps continueAction for the keyboard action.
                    boolean continueChanged = composer.changed(continueAction);
                    Object doneAction = composer.rememberedValue();
                    if (continueChanged || doneAction == empty) {
                        doneAction = new KeyboardDoneAction(continueAction, 0);
                        composer.updateRememberedValue(doneAction);
                    }
                    Function1 onDone = (Function1) doneAction;
                    KeyboardActionSet keyboardActions = new KeyboardActionSet(onDone, 62);
                    // The focused and unfocused borders use the same colour constant.
                    long borderColor = ColorUtils.color(3644077108L);
                    long unfocusedBorderColor = ColorUtils.color(3644077108L);
                    long accent = SignInTheme.accent;
                    // The field colours pass primaryText twice, the two border colours, the
                    // accent, the accent at alpha 0.7 and black at alpha 0.08.
                    TextFieldColors fieldColors = CompositionDefaults.textFieldColors(primaryText, primaryText, borderColor, unfocusedBorderColor, accent, ColorValue.copyAlpha(0.7f, accent), ColorValue.copyAlpha(0.08f, ColorValue.BLACK), composer, 2147477196);
                    boolean keyChangeChanged = composer.changed(keyChangeAction);
                    Object valueChange = composer.rememberedValue();
                    if (keyChangeChanged || valueChange == empty) {
                        // Every edit goes through an action that wraps keyChangeAction together
                        // with the key state, rebuilt when keyChangeAction changes.
                        valueChange = new ValueChangeAction(keyChangeAction, 11, key);
                        composer.updateRememberedValue(valueChange);
                    }
                    // The trailing icon content receives showKey, the same state that chose the
                    // transform, and the field is disabled while loading.
                    TextViews.textField(keyValue, (Function1) valueChange, fieldModifier, enabled, null, TextViews.defaultTextStyle, ComposableLambdaImpl.composableLambda(1492298701, new TrailingIconContent(showKey, 2), composer), transform, keyboardSettings, keyboardActions, true, 0, 0, fieldShape, fieldColors, composer, 817889664, 12779520, 1850736);
                    Modifier buttonModifier = ModifierOps.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 11.0f, 0.0f, 0.0f, 13);
                    RoundedShape buttonShape = Shapes.rounded(14.0f);
                    ButtonPadding contentPadding = ButtonStyles.contentPadding;
                    long unspecified = ColorValue.UNSPECIFIED;
                    // The scheme's ButtonColors are built once from its tokens, with transparent
                    // containers and the disabled colour at disabledAlpha, and then cached on the
                    // scheme for later calls.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemes.localColorScheme);
                    ButtonColors defaultColors = colorScheme.cachedButtonColors;
                    if (defaultColors == null) {
                        long transparent = ColorValue.TRANSPARENT;
                        long contentColor = ColorSchemes.fromToken(colorScheme, ColorSchemes.contentColor);
                        long disabledColor = ColorSchemes.fromToken(colorScheme, ColorSchemes.disabledColor);
                        long disabledContent = ColorValue.copyAlpha(ColorSchemes.disabledAlpha, disabledColor);
                        defaultColors = new ButtonColors(transparent, contentColor, transparent, disabledContent);
                        colorScheme.cachedButtonColors = defaultColors;
                    }
                    // The copy changes only the second colour to the accent and leaves the others
                    // unspecified.
                    ButtonColors buttonColors = defaultColors.copy(unspecified, accent, unspecified, unspecified);
                    // The non-short-circuit | makes all three comparisons run every time, and the
                    // check action is rebuilt if any of them reports a change.
                    boolean checkChanged = composer.changedInstance(scope) | composer.changed(keyChecker) | composer.changedInstance(results);
                    Object checkAction = composer.rememberedValue();
                    if (checkChanged || checkAction == empty) {
                        checkAction = new KeyCheckAction(scope, keyChecker, results, 6);
                        composer.updateRememberedValue(checkAction);
                    }
                    ModifierOps.outlinedButton((Function0) checkAction, buttonModifier, enabled, buttonShape, buttonColors, null, null, composer, 805306416);
                    String message = this.message;
                    // Both branches open a replace group with a different key, and the single
                    // end(false) below closes whichever one was opened.
                    if (message != null && !StringsKt.isBlank(message)) {
                        composer.startReplaceGroup(86532832);
                        long errorColor = ColorUtils.color(4294937730L);
                        long messageSize = TextUnits.sp(13);
                        TextViews.text(message, ModifierOps.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 10.0f, 0.0f, 0.0f, 13), errorColor, messageSize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 25008, 0, 261096);
                    } else {
                        composer.startReplaceGroup(77194764);
                    }
                    composer.end(false);
                    String privacy = VpnScreens.pickLocalized("Продолжая, вы соглашаетесь с политикой конфиденциальности", "By continuing, you agree to the privacy policy", "继续即表示您同意隐私政策");
                    long privacySize = TextUnits.sp(12);
                    long privacyLineHeight = TextUnits.sp(18);
                    Modifier privacyModifier = ModifierOps.padding(modifierCompanion, 0.0f, 18.0f, 0.0f, 0.0f, 13);
                    // The privacy and purchase texts share one linkHandler but cache separate
                    // actions, built with arguments 0 and 1, in their own slots.
                    boolean privacyLinkChanged = composer.changedInstance(linkHandler);
                    Object privacyClick = composer.rememberedValue();
                    if (privacyLinkChanged || privacyClick == empty) {
                        privacyClick = new LinkClickAction(linkHandler, 0);
                        composer.updateRememberedValue(privacyClick);
                    }
                    TextViews.text(privacy, ClickModifiers.clickable(privacyModifier, false, null, null, (Function0) privacyClick, 15), secondaryText, privacySize, null, null, 0L, null, new TextAlignment(3), privacyLineHeight, 0, false, 0, 0, null, composer, 24960, 48, 259048);
                    String purchase = VpnScreens.pickLocalized("Приобрести ключ на сайте keyshop.example", "Purchase an access key at keyshop.example", "在 keyshop.example 购买访问密钥");
                    long purchaseSize = TextUnits.sp(14);
                    FontWeights medium = FontWeights.medium;
                    Modifier purchaseModifier = ModifierOps.padding(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    boolean purchaseLinkChanged = composer.changedInstance(linkHandler);
                    Object purchaseClick = composer.rememberedValue();
                    if (purchaseLinkChanged || purchaseClick == empty) {
                        purchaseClick = new LinkClickAction(linkHandler, 1);
                        composer.updateRememberedValue(purchaseClick);
                    }
                    Modifier purchaseClickable = ClickModifiers.clickable(purchaseModifier, false, null, null, (Function0) purchaseClick, 15);
                    TextAlignment purchaseAlign = new TextAlignment(3);
                    TextViews.text(purchase, purchaseClickable, accent, purchaseSize, medium, null, 0L, TextDecorations.underline, purchaseAlign, 0L, 0, false, 0, 0, null, composer, 806904192, 0, 260520);
                    String help = VpnScreens.pickLocalized("Нужна помощь?", "Need help?", "需要帮助？");
                    long helpSize = TextUnits.sp(17);
                    Modifier helpModifier = ModifierOps.padding(modifierCompanion, 0.0f, 20.0f, 0.0f, 0.0f, 13);
                    // The help action compares no inputs, so it is built only when its slot is
                    // still empty and is reused afterwards.
                    Object helpClick = composer.rememberedValue();
                    if (helpClick == empty) {
                        MutableState helpState = this.helpState;
                        helpClick = new ShowDialogAction(helpState, 10);
                        composer.updateRememberedValue(helpClick);
                    }
                    TextViews.text(help, ClickModifiers.clickable(helpModifier, false, null, null, (Function0) helpClick, 15), primaryText, helpSize, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262056);
                    // A weighted spacer with weight 1 sits between the help text and the submit
                    // box.
                    Spacers.spacer(composer, new LayoutWeight(1.0f, true));
                    // A blank key dims the submit background to the accent at alpha 0.35, so a key
                    // of only spaces counts as empty.
                    Modifier submitBackground = ModifierOps.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 57.0f), StringsKt.isBlank((String) key.getValue()) ? ColorValue.copyAlpha(0.35f, accent) : accent, Shapes.rounded(15.0f));
                    // Submit can be clicked only when the key is not blank and nothing is loading.
                    boolean canSubmit = !StringsKt.isBlank((String) key.getValue()) && !loading;
                    boolean submitChanged = composer.changed(continueAction);
                    Object submitClick = composer.rememberedValue();
                    if (submitChanged || submitClick == empty) {
                        // Wraps the same continueAction as the keyboard action, cached in its own
                        // slot.
                        submitClick = new SubmitAction(continueAction, 1);
                        composer.updateRememberedValue(submitClick);
                    }
                    Modifier submitModifier = ClickModifiers.clickable(submitBackground, canSubmit, null, null, (Function0) submitClick, 14);
                    // The submit box repeats the column's node steps with a centred box policy;
                    // updateKeyHash takes the place of the separate key hash and handler calls.
                    BoxPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.center, false);
                    int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocalMap = composer.currentCompositionLocalMap();
                    Modifier boxModifier = ModifierOps.materialize(composer, submitModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, setLocalMap, boxLocalMap);
                    NodeUpdater.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, onAttach);
                    NodeUpdater.set(composer, setModifier, boxModifier);
                    // While loading, a 24-unit circular progress indicator replaces the Continue
                    // text, each in its own replace group that is closed at once.
                    if (loading) {
                        composer.startReplaceGroup(1244275805);
                        ProgressIndicators.circular(SizeModifiers.size(modifierCompanion, 24.0f), ColorUtils.color(4279703319L), 2.5f, 0L, 0, 0.0f, composer, 438, 56);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1244541630);
                        TextViews.text(VpnScreens.pickLocalized("Продолжить", "Continue", "继续"), null, ColorUtils.color(4279703319L), TextUnits.sp(18), FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 262058);
                        composer.end(false);
                    }
                    // Closes the submit box node; the composer.end(true) after the spacer closes
                    // the column opened at the top.
                    composer.end(true);
                    Spacers.spacer(composer, SizeModifiers.height(modifierCompanion, compact ? 14.0f : 22.0f));
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                List items = (List) onContinue;
                String selected = (String) onKeyChange;
                ModeOption mode = (ModeOption) payload;
                SharedPreferences preferences = (SharedPreferences) prefs;
                MutableState resultState = (MutableState) resultHolder;
                MutableState targetState = (MutableState) targetScreen;
                ItemScope itemScope = (ItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                itemScope.getClass();
                // The list branch tests flags & 17 against 16 and skips to the group end when
                // shouldExecute returns false.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    Object dismiss = composer.rememberedValue();
                    // The dismiss action wraps resultState and is built only once, because nothing
                    // is compared for it.
                    if (dismiss == empty) {
                        dismiss = new StateAction(resultState, 3);
                        composer.updateRememberedValue(dismiss);
                    }
                    Function0 dismissAction = (Function0) dismiss;
                    // The select action is rebuilt when the mode ordinal, key state, loading flag,
                    // preferences, showKey, items or help state changes; targetState and
                    // resultState are not compared.
                    boolean modeChanged = composer.changedInt(mode.ordinal());
                    MutableState keyState = this.keyState;
                    boolean keyChanged = modeChanged | composer.changed(keyState);
                    boolean loading = this.loading;
                    boolean prefsChanged = keyChanged | composer.changedBoolean(loading) | composer.changedInstance(preferences);
                    MutableState showKey = this.showKey;
                    boolean itemsChanged = prefsChanged | composer.changed(showKey) | composer.changedInstance(items);
                    MutableState helpState = this.helpState;
                    boolean anyChanged = itemsChanged | composer.changed(helpState);
                    Object select = composer.rememberedValue();
                    if (anyChanged || select == empty) {
                        select = new SelectAction(mode, loading, preferences, items, keyState, targetState, showKey, helpState, resultState, 1);
                        composer.updateRememberedValue(select);
                    }
                    Function1 onSelect = (Function1) select;
                    // The message, items, selected value and both actions go to the list
                    // unchanged.
                    VpnScreens.keySelectionList(this.message, items, selected, dismissAction, onSelect, composer, 3072);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
