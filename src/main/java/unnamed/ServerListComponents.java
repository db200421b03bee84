/*
 * Builds the server-location screens of a VPN client as composable functions written directly
 * against the composer. Every method that takes a Composer opens a restart group and folds
 * parameter changes into three-bit dirty slots. Any layout nodes are emitted in a fixed order:
 * start, create or use, the setters, then end. When the composer returns a scope, the method
 * registers a restart block that re-calls it with the same arguments. serverSelector is the top
 * level: it turns server names (or a bare count) into ServerLocation entries, keeps the selected
 * index and two flags in saveable state, paints the background and hands everything to a content
 * lambda. locationScreen lists the entries as countryRow cards, each with a flagIcon and a
 * pingBadge fed from a results list that a relaunchable task receives, while bestServersCarousel
 * shows the selected entry between wrap-around neighbours, and the static colours, colour filter
 * and seven presets are shared by all of them.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import guru.izi.vpn.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Holds no instances: every member is static, and the static initializer must complete before any
 * composable reads the colours, the filter or the preset list.
 */
public abstract class ServerListComponents {
    /**
     * Base fill of serverSelector's root box; countryRow builds the same colour value again as the
     * outer stop of the selected glow and the lower stop of the unselected gradient.
     */
    public static final long accentColor = ColorUtils.color(4279703319L);
    /**
     * Colour filter handed to drawImage in drawTexturedCircle; the MatrixFilter carries the
     * platform filter plus, through values, the 20-float 4x5 matrix it was built from.
     */
    public static final MatrixFilter grayscaleFilter;
    /**
     * Accent read by the carousel's leading glyph (at 88% alpha), by connectButton as the glyph
     * colour while active, and by a selected countryRow as its glow stop.
     */
    public static final long warningColor;
    /**
     * Colour of a pingBadge label once a positive ping is known.
     */
    public static final long errorColor;
    /**
     * Tint for titles, country names and navigation icons; pingBadge fades it to 58% alpha while
     * no positive ping is known.
     */
    public static final long subtitleColor;
    /**
     * Seven presets addressed by position: serverSelector lends the entry at a server's index to
     * names that match no keyword, and each preset's country string is one of the seven cases
     * countryName translates.
     */
    public static final List countries;

    static {
        // Scales the RGB channels down to 86% and keeps alpha.
        float[] matrix = {0.86F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.86F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.86F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 1.0F, 0.0F};
        // values is given the very array instance that seeded the platform filter, so the
        // MatrixFilter's two views start from the same numbers.
        MatrixFilter filter = new MatrixFilter(new ColorMatrixColorFilter(matrix));
        filter.values = matrix;
        grayscaleFilter = filter;
        warningColor = ColorUtils.color(4294954069L);
        errorColor = ColorUtils.color(4281716863L);
        subtitleColor = ColorUtils.color(4293717479L);
        // Loads rise from 38 to 96 in list order; in serverSelector a server inherits a preset by
        // its position in serverNames, not by load.
        countries = CollectionsKt.listOf(new ServerLocation[]{new ServerLocation(38, "\ud83c\udde9\ud83c\uddea",
                "\u0413\u0435\u0440\u043c\u0430\u043d\u0438\u044f",
                "\u0424\u0440\u0430\u043d\u043a\u0444\u0443\u0440\u0442"),
                new ServerLocation(44, "\ud83c\uddf3\ud83c\uddf1",
                "\u041d\u0438\u0434\u0435\u0440\u043b\u0430\u043d\u0434\u044b",
                "\u0410\u043c\u0441\u0442\u0435\u0440\u0434\u0430\u043c"),
                new ServerLocation(51, "\ud83c\uddeb\ud83c\uddee", "\u0424\u0438\u043d\u043b\u044f\u043d\u0434\u0438\u044f",
                "\u0425\u0435\u043b\u044c\u0441\u0438\u043d\u043a\u0438"),
                new ServerLocation(57, "\ud83c\uddf8\ud83c\uddea", "\u0428\u0432\u0435\u0446\u0438\u044f",
                "\u0421\u0442\u043e\u043a\u0433\u043e\u043b\u044c\u043c"),
                new ServerLocation(63, "\ud83c\uddeb\ud83c\uddf7", "\u0424\u0440\u0430\u043d\u0446\u0438\u044f",
                "\u041f\u0430\u0440\u0438\u0436"),
                new ServerLocation(72, "\ud83c\uddec\ud83c\udde7",
                "\u0412\u0435\u043b\u0438\u043a\u043e\u0431\u0440\u0438\u0442\u0430\u043d\u0438\u044f",
                "\u041b\u043e\u043d\u0434\u043e\u043d"),
                new ServerLocation(96, "\ud83c\uddfa\ud83c\uddf8", "\u0421\u0428\u0410",
                "\u041d\u044c\u044e-\u0419\u043e\u0440\u043a")});
    }

    /**
     * Column with a title row, a 236 by 70 swipeable row of up to three flags centred on selected,
     * and the selected country's name underneath. The list must not be empty: with zero entries
     * the wrap-around remainder divides by zero. A selected value absent from the list centres
     * entry 0 while the caption still names selected.
     */
    public static final void bestServersCarousel(ArrayList list, ServerLocation selected, Function1 onSelect,
            Composer composer, int changed) {
        // The group key is a fixed constant; it must stay unchanged and unique for this body, or
        // stored slots would no longer line up with this code across recompositions.
        composer.startRestartGroup(-1467950860);
        // Each parameter owns a three-bit slot holding a two-bit code: 4, 32 and 256 mean changed,
        // 2, 16 and 128 mean same. With all three unchanged and nothing from the caller, dirty is
        // 2 + 16 + 128 = 146.
        int dirty = changed | (composer.changedInstance(list) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps bit 0 plus the low code bit of each slot; the boolean is false only when the
        // masked value is exactly 146, meaning every slot reported same, and then skipToGroupEnd
        // reuses the previous output.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // indexOf compares with equals and returns -1 when selected is absent, which the next
            // check turns into 0.
            int centerIndex = list.indexOf(selected);
            if (centerIndex < 0) {
                centerIndex = 0;
            }
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(Arrangements.top, centerHorizontally, composer, 48);
            // The compound key hash is read before the node opens so the key-hash setter records
            // this call's position in the composition.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierOps.materialize(composer, columnModifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            // The sequence startReusableNode, then createNode on first insertion or useNode on
            // recomposition, then the setters, must stay in this order and be balanced by an
            // end(true); this node is the outer column, closed by the final end(true) of the body.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measureSetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, measureSetter, columnPolicy);
            NodeSetter localsSetter = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, localsSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
            // setKeyHash and applyHandler are used for this first node; the nested nodes below do
            // the same work through updateKeyHash with the same setter and handler.
            NodeUpdater.setKeyHash(composer, keyHashValue, keyHashSetter);
            NodeHandler reuseHandler = UiNodeSetters.reuseHandler;
            NodeUpdater.applyHandler(composer, reuseHandler);
            NodeSetter modifierSetter = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, modifierSetter, materialized);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Title row: its children are vertically centred and packed from the start edge.
            RowPolicy titlePolicy = RowMeasure.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap titleLocalMap = composer.currentCompositionLocalMap();
            ModifierChain titleMaterialized = ModifierOps.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measureSetter, titlePolicy);
            NodeUpdater.set(composer, localsSetter, titleLocalMap);
            // Nested nodes reuse the constructor and setters fetched for the column; only the
            // measure policy, locals, key hash and modifier differ per node.
            NodeUpdater.updateKeyHash(titleKeyHash, composer, keyHashSetter, composer, reuseHandler);
            NodeUpdater.set(composer, modifierSetter, titleMaterialized);
            // Leading glyph in warningColor at 88% alpha, 23sp and heavy weight, separated from
            // the title by a 7-wide spacer.
            TextViews.text("\u03df", null, ColorValue.copyAlpha(0.88F, ServerListComponents.warningColor),
                    TextUnits.sp(23), FontWeights.heavy, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597830, 0, 262058);
            Spacers.spacer(composer, SizeModifiers.width(7.0F));
            // pickLocalized receives three variants with the English one in the middle; the choice
            // between them is made inside VpnScreens.
            String title = VpnScreens.pickLocalized(
                    "\u041b\u0443\u0447\u0448\u0438\u0435 \u0441\u0435\u0440\u0432\u0435\u0440\u044b",
                    "Best servers", "\u6700\u4f73\u670d\u52a1\u5668");
            long titleSize = TextUnits.sp(20);
            FontWeights bold = FontWeights.bold;
            TextViews.text(title, null, ServerListComponents.subtitleColor, titleSize, bold, FontFamilies.title, 0L,
                    null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
            // Closes only the title row; the column stays open for the carousel and caption.
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 15.0F));
            // Fixed 236 by 70 area; its flags are centred inside it, so one flag or three both sit
            // in the middle.
            ModifierChain carouselSize = SizeModifiers.height(SizeModifiers.width(236.0F), 70.0F);
            // centerIndex is passed as the pointer-input key alongside the remembered handler,
            // tying gesture handling to the current centre.
            Integer indexKey = centerIndex;
            // 0x380 isolates onSelect's slot and 256 is its changed code, so a new callback
            // rebuilds the swipe handler even when the list and index are unchanged.
            boolean selectChanged = (dirty & 0x380) == 256;
            // Non-short-circuit | evaluates every changed call, so each one records its new value
            // in the slot table on every pass; with || a skipped call would leave a stale value
            // for the next comparison.
            boolean invalid = composer.changedInstance(list) | selectChanged | composer.changedInt(centerIndex);
            Object swipeHandler = composer.rememberedValue();
            if (invalid || swipeHandler == EmptyState.EMPTY) {
                // The handler captures onSelect, the list and centerIndex; rebuilding it whenever
                // any of them changes keeps swipes computed from the current centre.
                swipeHandler = new CarouselSwipeHandler(onSelect, list, centerIndex);
                composer.updateRememberedValue(swipeHandler);
            }
            ModifierChain carouselModifier = ClickModifiers.pointerInput(carouselSize, indexKey,
                    (PointerInputEventHandler) swipeHandler);
            RowPolicy carouselPolicy = RowMeasure.measurePolicy(Arrangements.center, centerVertically, composer, 54);
            int carouselKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap carouselLocalMap = composer.currentCompositionLocalMap();
            ModifierChain carouselMaterialized = ModifierOps.materialize(composer, carouselModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measureSetter, carouselPolicy);
            NodeUpdater.set(composer, localsSetter, carouselLocalMap);
            NodeUpdater.updateKeyHash(carouselKeyHash, composer, keyHashSetter, composer, reuseHandler);
            NodeUpdater.set(composer, modifierSetter, carouselMaterialized);
            // Shows the neighbours of the selected entry unless there is only one.
            IntProgression offsets;
            // With one entry every offset wraps to index 0: (1 - 1) % 1 and (1 + 1) % 1 are both
            // 0, so the same flag would appear three times.
            if (list.size() == 1) {
                offsets = new IntRange(0, 0);
            } else {
                offsets = new IntRange(-1, 1);
            }
            // The replace group wraps the variable-length loop so its one or three children are
            // kept as one block in the slot table.
            composer.startReplaceGroup(664955030);
            int offset = offsets.getFirst();
            int last = offsets.getLast();
            if (offset <= last) {
                while (true) {
                    int position = centerIndex + offset;
                    // Adding size before the remainder keeps offset -1 from going negative: with 7
                    // entries and centerIndex 0 it gives (7 - 1) % 7 = 6, the last entry. With two
                    // entries both neighbours resolve to the other entry, since centre 0 gives (2
                    // - 1) % 2 = 1 and (2 + 1) % 2 = 1.
                    ServerLocation location = (ServerLocation) list.get((list.size() + position) % list.size());
                    boolean centered = offset == 0;
                    // The key carousel-flag-<offset> stays fixed per slot while the location it
                    // shows changes, so animatedContent animates old to new flag in place;
                    // FlagSlideContent gets onSelect and whether its slot is the centre.
                    Animations.animatedContent(location, null, null, null, StringFormats.concat("carousel-flag-", offset),
                            null, ComposableLambdaImpl.composableLambda(1411701272, new FlagSlideContent(onSelect, centered),
                                    composer), composer, 1572864);
                    if (offset == last) {
                        break;
                    }
                    offset++;
                }
            }
            // end(false) closes the replace group; the following end(true) closes the carousel row
            // node.
            composer.end(false);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 7.0F));
            // The caption uses selected itself rather than the centred list entry, so the two
            // differ whenever selected is missing from the list.
            String name = countryName(selected);
            long nameSize = TextUnits.sp(16);
            FontWeights nameWeight = FontWeights.bold;
            TextViews.text(name, null, ServerListComponents.subtitleColor, nameSize, nameWeight, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 1597824, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block that re-calls this method with the same arguments and
        // the caller's original changed, not the computed dirty.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListSelectRestart(list, selected, onSelect, changed, 3);
        }
    }

    /**
     * Draws the arrow drawable four times stacked in a centred box, each filling the box: a black
     * shadow, a dark closer shadow, a faint white highlight and finally the plain image. Later
     * draws cover earlier ones, so this order produces the raised look.
     */
    public static final void arrowMark(ModifierChain modifier, Composer composer, int changed) {
        composer.startRestartGroup(1446555462);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        // A single slot: code 2 means modifier unchanged, so the mask 3 compared with 2 skips the
        // body only when nothing changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            IconPainter painter = Surface.painterOf(R.drawable.izi_arrow_mark, composer);
            // The semantics block captures nothing, so one instance is remembered with no keys and
            // reused on every recomposition.
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsBlock == EmptyState.EMPTY) {
                semanticsBlock = new SwitchFunction(13);
                composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain semantics = RememberedModifier.semantics(modifier, false, (Function1) semanticsBlock);
            BoxPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierOps.materialize(composer, semantics);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.applyHandler(composer, UiNodeSetters.reuseHandler);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Layer offsets are (1.4, 2.4) for the outer shadow, (0.7, 1.2) for the inner one and
            // (-0.7, -0.9) for the highlight, so light appears to come from the upper left.
            ModifierChain shadow = CompositionDefaults.offset(SizeModifiers.fillMaxSize(companion, 1.0F), 1.4F, 2.4F);
            long black = ColorValue.BLACK;
            // Both shadow layers draw at 78% alpha with a tint, the highlight at 28%; the final
            // draw has alpha 1 and no tint, so the real drawable colours sit on top.
            ImageBox.render(painter, null, shadow, null, null, 0.78F, new BlendTint(5, black), composer, 1769912,
                    24);
            ModifierChain innerShadow = CompositionDefaults.offset(SizeModifiers.fillMaxSize(companion, 1.0F), 0.7F,
                    1.2F);
            long dark = ColorUtils.color(4279308561L);
            ImageBox.render(painter, null, innerShadow, null, null, 0.78F, new BlendTint(5, dark), composer,
                    1769912, 24);
            ModifierChain highlight = CompositionDefaults.offset(SizeModifiers.fillMaxSize(companion, 1.0F), -0.7F,
                    -0.9F);
            long white = ColorValue.WHITE;
            ImageBox.render(painter, null, highlight, null, null, 0.28F, new BlendTint(5, white), composer, 1769528,
                    24);
            ImageBox.render(painter, null, SizeModifiers.fillMaxSize(companion, 1.0F), null, null, 1.0F, null,
                    composer, 197048, 88);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierRestart(modifier, changed, 0);
        }
    }

    /**
     * Root screen: builds the location list from serverNames, or from serverCount placeholders,
     * keeps the selected index, sheet flag and panel flag in saveable state, paints the background
     * and passes everything to ConnectionContent inside a status-bar-padded box. Both list
     * branches add at least one entry, which the clamped lookup of the current entry relies on.
     */
    public static final void serverSelector(boolean connected, VpnPhase connectionState, long timestamp,
            Function1 onSelect, int serverCount, List serverNames, List serverHosts, TrafficStats statusInfo,
            Function0 onConnectClick, Function1 onSettingChange, Function0 onLeftClick, Function0 onRightClick,
            Function0 onRefresh, ModifierChain modifierChain, Composer composer, int changed) {
        composer.startRestartGroup(416139260);
        // connectionState is compared by ordinal, with null as -1, so only a switch to another
        // enum constant counts. Ten slots fill bits 1 to 29, so the remaining parameters need a
        // second word.
        int dirty = changed | (composer.changedBoolean(connected) ? 4 : 2)
                | (composer.changedInt(connectionState == null ? -1 : connectionState.ordinal()) ? 32 : 16)
                | (composer.changedLong(timestamp) ? 256 : 128) | (composer.changedInstance(onSelect) ? 2048 : 1024)
                | (composer.changedInt(serverCount) ? 16384 : 8192)
                | (composer.changedInstance(serverNames) ? 131072 : 65536)
                | (composer.changedInstance(serverHosts) ? 1048576 : 524288)
                | (composer.changed(statusInfo) ? 8388608 : 4194304)
                | (composer.changedInstance(onConnectClick) ? 67108864 : 33554432)
                | (composer.changedInstance(onSettingChange) ? 536870912 : 268435456);
        // dirty1 holds onLeftClick, onRightClick, onRefresh and modifierChain. The onRefresh slot
        // is the constant 0x180, whose bit 7 (128) is the same code under the mask 0x493, so that
        // slot never marks the body for execution on its own.
        int dirty1 = (composer.changedInstance(onLeftClick) ? 4 : 2) | (composer.changedInstance(onRightClick) ? 32 : 16)
                | 0x180 | (composer.changed(modifierChain) ? 2048 : 1024);
        Function0 refreshAction;
        // 306783378 is 0x12492492, the all-same pattern for ten slots, and 1170 is 0x492 for four;
        // a difference in either word runs the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // In the defaults section, when changed bit 0 is set and defaults are still valid, the
            // stored defaults are kept and onRefresh is used as passed. Otherwise the refresh
            // action becomes the remembered StateFactory(8) instance.
            composer.startDefaults();
            Object empty = EmptyState.EMPTY;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                refreshAction = onRefresh;
            } else {
                Object defaultRefresh = composer.rememberedValue();
                if (defaultRefresh == empty) {
                    defaultRefresh = new StateFactory(8);
                    composer.updateRememberedValue(defaultRefresh);
                }
                refreshAction = (Function0) defaultRefresh;
            }
            composer.endDefaults();
            ArrayList locations;
            // Non-empty serverNames always win; serverCount is consulted only when there are no
            // names.
            if (!serverNames.isEmpty()) {
                // collectionSizeOrDefault gives a Collection's size, or 10 otherwise, and serves
                // only to presize the list; one location is appended per name, in order.
                locations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(serverNames, 10));
                Iterator iterator = serverNames.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int next = index + 1;
                    // index counts items as an int and turns negative only after Integer.MAX_VALUE
                    // items; the Kotlin helper then throws, so the throw null after it is never
                    // reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String raw = (String) item;
                    // Strips leading symbols such as flag emoji from the server name.
                    Pattern pattern = Pattern.compile("^[^\\p{L}\\p{N}]+");
                    // Only the leading run is removed: "## Paris 2" becomes "Paris 2", while
                    // symbols after the first letter or digit stay.
                    String stripped = pattern.matcher(raw).replaceAll("");
                    String title = StringsKt.trim(stripped).toString();
                    // A name made only of symbols or spaces ends up blank and is replaced by a
                    // numbered default; next is 1-based, so the third name in the list gets 3.
                    if (StringsKt.isBlank(title)) {
                        title = StringFormats.concat("\u0421\u0435\u0440\u0432\u0435\u0440 ", next);
                    }
                    // Locale.ROOT keeps lowercasing independent of the device locale. The keyword
                    // checks below are case-sensitive and test this lowercase copy, while title
                    // keeps the original case for display.
                    String lowerCase = title.toLowerCase(Locale.ROOT);
                    Object fallback;
                    // Chooses the base entry: the preset at the same position for the first seven
                    // names. Otherwise a generated one with load index * 7 + 65 (index 7 gives
                    // 114, index 9 gives 128), the title as country and an empty city.
                    lookup: {
                        if (index >= 0) {
                            List known = ServerListComponents.countries;
                            if (index < known.size()) {
                                fallback = known.get(index);
                                break lookup;
                            }
                        }
                        fallback = new ServerLocation(index * 7 + 65, "\ud83c\udf10", title, "");
                    }
                    ServerLocation base = (ServerLocation) fallback;
                    ServerLocation location;
                    // The first matching branch wins, tested in the order netherland, germany,
                    // finland, sweden, france, kingdom, united states, so "amsterdam-frankfurt"
                    // lands in the first. Each branch keeps only base.load and swaps in that
                    // country's flag, country and city, whatever position the name had.
                    if (StringsKt.contains(lowerCase, "\u043d\u0438\u0434\u0435\u0440\u043b\u0430\u043d\u0434", false)
                            || StringsKt.contains(lowerCase, "netherland", false)
                            || StringsKt.contains(lowerCase, "amsterdam", false)) {
                        location = new ServerLocation(base.load, "\ud83c\uddf3\ud83c\uddf1",
                                "\u041d\u0438\u0434\u0435\u0440\u043b\u0430\u043d\u0434\u044b",
                                "\u0410\u043c\u0441\u0442\u0435\u0440\u0434\u0430\u043c");
                    } else if (StringsKt.contains(lowerCase, "\u0433\u0435\u0440\u043c\u0430\u043d", false)
                            || StringsKt.contains(lowerCase, "germany", false)
                            || StringsKt.contains(lowerCase, "frankfurt", false)) {
                        location = new ServerLocation(base.load, "\ud83c\udde9\ud83c\uddea",
                                "\u0413\u0435\u0440\u043c\u0430\u043d\u0438\u044f",
                                "\u0424\u0440\u0430\u043d\u043a\u0444\u0443\u0440\u0442");
                    } else if (StringsKt.contains(lowerCase, "\u0444\u0438\u043d\u043b\u044f\u043d\u0434", false)
                            || StringsKt.contains(lowerCase, "finland", false)
                            || StringsKt.contains(lowerCase, "helsinki", false)) {
                        location = new ServerLocation(base.load, "\ud83c\uddeb\ud83c\uddee",
                                "\u0424\u0438\u043d\u043b\u044f\u043d\u0434\u0438\u044f",
                                "\u0425\u0435\u043b\u044c\u0441\u0438\u043d\u043a\u0438");
                    } else if (StringsKt.contains(lowerCase, "\u0448\u0432\u0435\u0446", false)
                            || StringsKt.contains(lowerCase, "sweden", false)
                            || StringsKt.contains(lowerCase, "stockholm", false)) {
                        location = new ServerLocation(base.load, "\ud83c\uddf8\ud83c\uddea",
                                "\u0428\u0432\u0435\u0446\u0438\u044f",
                                "\u0421\u0442\u043e\u043a\u0433\u043e\u043b\u044c\u043c");
                    } else if (StringsKt.contains(lowerCase, "\u0444\u0440\u0430\u043d\u0446", false)
                            || StringsKt.contains(lowerCase, "france", false)
                            || StringsKt.contains(lowerCase, "paris", false)) {
                        location = new ServerLocation(base.load, "\ud83c\uddeb\ud83c\uddf7",
                                "\u0424\u0440\u0430\u043d\u0446\u0438\u044f", "\u041f\u0430\u0440\u0438\u0436");
                    } else if (StringsKt.contains(lowerCase, "\u0431\u0440\u0438\u0442\u0430\u043d", false)
                            || StringsKt.contains(lowerCase, "kingdom", false)
                            || StringsKt.contains(lowerCase, "london", false)) {
                        location = new ServerLocation(base.load, "\ud83c\uddec\ud83c\udde7",
                                "\u0412\u0435\u043b\u0438\u043a\u043e\u0431\u0440\u0438\u0442\u0430\u043d\u0438\u044f",
                                "\u041b\u043e\u043d\u0434\u043e\u043d");
                    } else if (StringsKt.contains(lowerCase, "\u0441\u0448\u0430", false)
                            || StringsKt.contains(lowerCase, "united states", false)
                            || StringsKt.contains(lowerCase, "new york", false)) {
                        location = new ServerLocation(base.load, "\ud83c\uddfa\ud83c\uddf8", "\u0421\u0428\u0410",
                                "\u041d\u044c\u044e-\u0419\u043e\u0440\u043a");
                    } else {
                        // No keyword matched: the title becomes the country, so countryName later
                        // returns it unchanged, while the base supplies flag, city and load. A
                        // name "Tokyo" at index 0 therefore shows the first preset's flag and city
                        // with country Tokyo.
                        String flag = base.flag;
                        String city = base.city;
                        int load = base.load;
                        location = new ServerLocation(load, flag, title, city);
                    }
                    locations.add(location);
                    index = next;
                }
            } else {
                // Placeholder entries while no server names are known.
                int count;
                // A serverCount of 0 or below still yields one placeholder, so the clamped lookup
                // of the current entry always has something to return.
                if (serverCount < 1) {
                    count = 1;
                } else {
                    count = serverCount;
                }
                locations = new ArrayList<>(count);
                int number = 0;
                while (number < count) {
                    // number is incremented before use, so labels run from 1 to count: serverCount
                    // 3 gives Server 1, Server 2 and Server 3 in the English variant, each with
                    // load 0 and an empty city.
                    number++;
                    locations.add(new ServerLocation(0, "\ud83c\udf10",
                            VpnScreens.pickLocalized("\u0421\u0435\u0440\u0432\u0435\u0440", "Server",
                                    "\u670d\u52a1\u5668") + " " + number,
                            ""));
                }
            }
            // Each of the three saveable states gets an empty key array and a factory remembered
            // once, so its value is created on the first composition and no input change resets
            // it.
            Object[] indexKeys = new Object[0];
            Object indexInit = composer.rememberedValue();
            if (indexInit == empty) {
                indexInit = new StateFactory(9);
                composer.updateRememberedValue(indexInit);
            }
            MutableState selectedIndex = (MutableState) Snapshots.rememberSaveable(indexKeys, (Function0) indexInit,
                    composer, 48);
            Object[] openKeys = new Object[0];
            Object openInit = composer.rememberedValue();
            if (openInit == empty) {
                openInit = new StateFactory(10);
                composer.updateRememberedValue(openInit);
            }
            MutableState sheetOpen = (MutableState) Snapshots.rememberSaveable(openKeys, (Function0) openInit, composer,
                    48);
            Object[] panelKeys = new Object[0];
            Object panelInit = composer.rememberedValue();
            if (panelInit == empty) {
                panelInit = new StateFactory(11);
                composer.updateRememberedValue(panelInit);
            }
            MutableState panelState = (MutableState) Snapshots.rememberSaveable(panelKeys, (Function0) panelInit,
                    composer, 48);
            // The stored index is clamped into 0..size-1, so a stale index after the list shrinks
            // picks the last entry: index 5 with three locations reads entry 2.
            ServerLocation current = (ServerLocation) locations.get(RangesKt.coerceIn(
                    ((Number) selectedIndex.getValue()).intValue(), 0, locations.size() - 1));
            // open is read during composition, so toggling the sheet recomposes this method and
            // updates the back handler's enabled flag.
            boolean open = (Boolean) sheetOpen.getValue();
            // The close action captures the sheetOpen state object itself, so it is rebuilt only
            // when a different state object arrives, not when the flag flips.
            boolean openChanged = composer.changed(sheetOpen);
            Object closeAction = composer.rememberedValue();
            if (openChanged || closeAction == empty) {
                closeAction = new StateToggle(sheetOpen, 4);
                composer.updateRememberedValue(closeAction);
            }
            // Back handling is enabled only while open is true; at other times the back press is
            // left to other handlers.
            BackCallback.backHandler(open, (Function0) closeAction, composer, 0, 0);
            // Root box fills the given modifier and paints accentColor under a rectangle first,
            // beneath the image and overlay drawn inside it.
            ModifierChain background = ModifierOps.background(SizeModifiers.fillMaxSize(modifierChain, 1.0F),
                    ServerListComponents.accentColor, CompositionDefaults.RECTANGLE);
            BoxPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierOps.materialize(composer, background);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.applyHandler(composer, UiNodeSetters.reuseHandler);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            // The background drawable is cropped to fill the whole root box, whatever its aspect
            // ratio.
            IconPainter backgroundPainter = Surface.painterOf(R.drawable.izi_graphite_background_v12, composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ImageBox.render(backgroundPainter, null, SizeModifiers.fillMaxSize(modifier, 1.0F), null,
                    ContentScales.crop, 0.0F, null, composer, 25016, 104);
            ModifierChain overlay = SizeModifiers.fillMaxSize(modifier, 1.0F);
            // Four stops: black at 12% alpha at the top, clear from 18% to 72% of the height,
            // black at 18% alpha at the bottom, so only the top and bottom edges darken.
            Pair[] stops = new Pair[4];
            Float firstStop = 0.0F;
            long black = ColorValue.BLACK;
            long topShade = ColorValue.copyAlpha(0.12F, black);
            ColorValue topColor = new ColorValue(topShade);
            stops[0] = new Pair(firstStop, topColor);
            Float secondStop = 0.18F;
            long transparent = ColorValue.TRANSPARENT;
            ColorValue clearColor = new ColorValue(transparent);
            stops[1] = new Pair(secondStop, clearColor);
            Float thirdStop = 0.72F;
            ColorValue stillClearColor = new ColorValue(transparent);
            stops[2] = new Pair(thirdStop, stillClearColor);
            Float lastStop = 1.0F;
            long bottomShade = ColorValue.copyAlpha(0.18F, black);
            ColorValue bottomColor = new ColorValue(bottomShade);
            stops[3] = new Pair(lastStop, bottomColor);
            Pair[] stopsCopy = Arrays.copyOf(stops, 4);
            // Offsets pack x into the high 32 bits and y into the low 32 bits as raw float bits.
            // start is (0, 0) and end is (0, +infinity): a vertical gradient whose infinite end
            // the gradient resolves against the area it fills.
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            long end = (long) Float.floatToRawIntBits(0.0F) << 32
                    | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            // The pairs are split into parallel colour and position lists; both keep stop order,
            // so each colour stays matched with its position.
            int colorCount = stopsCopy.length;
            ArrayList colors = new ArrayList<>(colorCount);
            for (int stop = 0; stop < colorCount; stop++) {
                long value = ((ColorValue) stopsCopy[stop].second).value;
                colors.add(new ColorValue(value));
            }
            int positionCount = stopsCopy.length;
            ArrayList positions = new ArrayList<>(positionCount);
            for (int stop = 0; stop < positionCount; stop++) {
                positions.add(Float.valueOf(((Number) stopsCopy[stop].first).floatValue()));
            }
            // The overlay box is emitted after the image, so its shading is drawn over it.
            BoxMeasure.box(ModifierOps.backgroundBrush(overlay, new LinearGradient(colors, positions, start, end),
                    null, 6), composer, 6);
            // Everything interactive lives in this last child, laid out below the status bar.
            // ConnectionContent receives the derived locations, the current entry, the three
            // saveable states and every callback, including the resolved refresh action.
            BoxMeasure.boxWithConstraints(ModifierOps.statusBarsPadding(SizeModifiers.fillMaxSize(modifier, 1.0F)),
                    null,
                    ComposableLambdaImpl.composableLambda(-1169476392, new ConnectionContent(connected, onLeftClick,
                            onRightClick, panelState, locations, serverHosts, current, sheetOpen, onConnectClick,
                            selectedIndex, onSettingChange, timestamp, refreshAction, onSelect, connectionState,
                            statusInfo), composer),
                    composer, 3072);
            composer.end(true);
        } else {
            // When the body is skipped, refreshAction takes the caller's onRefresh so the restart
            // block passes that same value on.
            composer.skipToGroupEnd();
            refreshAction = onRefresh;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block passes refreshAction as the onRefresh argument together with the
            // original changed, so a default chosen in the defaults section is handed back on
            // restart.
            scope.block = new ServerSelectorRestart(connected, connectionState, timestamp, onSelect, serverCount,
                    serverNames, serverHosts, statusInfo, onConnectClick, onSettingChange, onLeftClick, onRightClick,
                    refreshAction, modifierChain, changed);
        }
    }

    /**
     * Circular clickable icon button: a centred box holding a 27-size icon tinted subtitleColor,
     * with description as its semantics content. BACK draws NavIcons.back(); every other NavIcon
     * value draws the refresh arrow.
     */
    public static final void navIconButton(NavIcon iconType, String description, ModifierChain modifierChain,
            Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1798348517);
        // iconType gets no comparison of its own; its slot bits come only from changed, and both
        // calls in locationScreen fill that slot with 6.
        int dirty = changed | (composer.changed(description) ? 32 : 16) | (composer.changed(modifierChain) ? 256 : 128)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        // 1170 is 0x492, the all-same pattern for the four slots, so the body runs when
        // description, modifier or onClick changed.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The circle clip comes before clickable, so the press indication is drawn inside the
            // circle.
            ModifierChain clickable = ClickModifiers.clickable(CompositionDefaults.clip(modifierChain, Shapes.CIRCLE),
                    false, null, new ClickRole(0), onClick, 11);
            // 0x70 isolates description's slot and 32 is its changed code, so the semantics block
            // capturing the text is rebuilt only when the text changes.
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object semanticsBlock = composer.rememberedValue();
            if (descriptionChanged != 0 || semanticsBlock == EmptyState.EMPTY) {
                semanticsBlock = new DescriptionSemantics(description, 3);
                composer.updateRememberedValue(semanticsBlock);
            }
            ModifierChain semantics = RememberedModifier.semantics(clickable, false, (Function1) semanticsBlock);
            BoxPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierOps.materialize(composer, semantics);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.applyHandler(composer, UiNodeSetters.reuseHandler);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            IconPainter icon;
            if (iconType == NavIcon.BACK) {
                icon = NavIcons.back();
            } else {
                // The refresh icon is built once and cached.
                icon = NodeUpdater.refreshIcon;
                // The icon lives in a static field, so the first composition that reaches this
                // branch builds it and every later call on any screen reuses that instance. It is
                // a single 24 by 24 path filled black, drawn with the subtitleColor tint at
                // render.
                if (icon == null) {
                    VectorIconBuilder builder = new VectorIconBuilder("Rounded.Refresh", 24.0F, 24.0F, 24.0F, 24.0F, 0L,
                            0, false, 96);
                    int fillType = VectorDefaults.defaultFillType;
                    SolidFill fill = new SolidFill(ColorValue.BLACK);
                    PathBuilder path = new PathBuilder(1);
                    path.moveTo(17.65F, 6.35F);
                    path.curveToRelative(-1.63F, -1.63F, -3.94F, -2.57F, -6.48F, -2.31F);
                    path.curveToRelative(-3.67F, 0.37F, -6.69F, 3.35F, -7.1F, 7.02F);
                    path.curveTo(3.52F, 15.91F, 7.27F, 20.0F, 12.0F, 20.0F);
                    path.curveToRelative(3.19F, 0.0F, 5.93F, -1.87F, 7.21F, -4.56F);
                    path.curveToRelative(0.32F, -0.67F, -0.16F, -1.44F, -0.9F, -1.44F);
                    path.curveToRelative(-0.37F, 0.0F, -0.72F, 0.2F, -0.88F, 0.53F);
                    path.curveToRelative(-1.13F, 2.43F, -3.84F, 3.97F, -6.8F, 3.31F);
                    path.curveToRelative(-2.22F, -0.49F, -4.01F, -2.3F, -4.48F, -4.52F);
                    path.curveTo(5.31F, 9.44F, 8.26F, 6.0F, 12.0F, 6.0F);
                    path.curveToRelative(1.66F, 0.0F, 3.14F, 0.69F, 4.22F, 1.78F);
                    path.lineToRelative(-1.51F, 1.51F);
                    path.curveToRelative(-0.63F, 0.63F, -0.19F, 1.71F, 0.7F, 1.71F);
                    path.horizontalLineTo(19.0F);
                    path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.verticalLineTo(6.41F);
                    path.curveToRelative(0.0F, -0.89F, -1.08F, -1.34F, -1.71F, -0.71F);
                    path.lineToRelative(-0.64F, 0.65F);
                    path.close();
                    VectorIconBuilder.addPath(builder, path.nodes, fill);
                    icon = builder.build();
                    NodeUpdater.refreshIcon = icon;
                }
            }
            IconView.render(icon, null, SizeModifiers.size(ModifierCompanion.INSTANCE, 27.0F),
                    ServerListComponents.subtitleColor, composer, 3504, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new NavIconRestart(iconType, description, modifierChain, onClick, changed);
        }
    }

    /**
     * Full-screen list: a header with back, title and refresh, then one countryRow per location
     * with its ping, then a trailing spacer. Ping results sit in a remembered list aligned by
     * index with locations. A task built from hosts, locations and that list runs through a
     * launcher keyed on the locations, the hosts and the refresh counter.
     */
    public static final void locationScreen(ArrayList locations, List hosts, ServerLocation selected, Function0 onBack,
            Function0 onRefresh, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-1596500040);
        // Six slots: locations, hosts, selected, onBack, onRefresh and onSelect occupy bits 1 to
        // 18 in that order; the forwarding and remembering below index into these positions.
        int dirty = changed | (composer.changedInstance(locations) ? 4 : 2) | (composer.changedInstance(hosts) ? 32 : 16)
                | (composer.changed(selected) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onRefresh) ? 16384 : 8192)
                | (composer.changedInstance(onSelect) ? 131072 : 65536);
        // 74898 is 0x12492, the all-same pattern for the six slots.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // A counter held in remembered state. The refresh action receives this state, and its
            // value is one of the launcher's keys, so a change of the value produces a fresh
            // launcher.
            Object counterValue = composer.rememberedValue();
            Object empty = EmptyState.EMPTY;
            if (counterValue == empty) {
                counterValue = States.mutableStateOf(0);
                composer.updateRememberedValue(counterValue);
            }
            MutableState refreshCounter = (MutableState) counterValue;
            // Results are reset only when the location count or the hosts value changes: seven
            // locations start as seven nulls, which pingBadge shows as pending. A same-size list
            // with different entries keeps the existing results object.
            boolean resultsInvalid = composer.changedInt(locations.size()) | composer.changed(hosts);
            Object resultsValue = composer.rememberedValue();
            if (resultsInvalid || resultsValue == empty) {
                int size = locations.size();
                ArrayList initial = new ArrayList<>(size);
                for (int slot = 0; slot < size; slot++) {
                    initial.add(null);
                }
                resultsValue = States.mutableStateOf(initial);
                composer.updateRememberedValue(resultsValue);
            }
            ReadableState pingResults = (MutableState) resultsValue;
            Integer refreshKey = ((Number) refreshCounter.getValue()).intValue();
            // The task is rebuilt when the results state object, hosts or locations change, so it
            // always holds the current results state and inputs.
            boolean taskInvalid = composer.changed(pingResults) | composer.changedInstance(hosts)
                    | composer.changedInstance(locations);
            Object taskValue = composer.rememberedValue();
            Object task;
            ReadableState results;
            if (!taskInvalid && taskValue != empty) {
                task = taskValue;
                results = pingResults;
            } else {
                // The assignment inside the argument list also sets results, so both branches
                // leave results pointing at pingResults.
                task = new PingMeasureTask(hosts, locations, results = pingResults, null, 3);
                composer.updateRememberedValue(task);
            }
            Function2 effectBlock = (Function2) task;
            // The composer's parent coroutine context is captured together with the task block.
            // Because the counter's current value is a key, each new value remembers a new
            // launcher for the same task.
            CoroutineContext context = composer.parentContext;
            boolean effectInvalid = composer.changed(locations) | composer.changed(hosts) | composer.changed(refreshKey);
            Object effectValue = composer.rememberedValue();
            if (effectInvalid || effectValue == empty) {
                effectValue = new EffectLauncher(context, effectBlock);
                composer.updateRememberedValue(effectValue);
            }
            EffectLauncher launcher = (EffectLauncher) effectValue;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // 22 units of horizontal padding for the whole screen; the header and the scrolling
            // list share it.
            ModifierChain padded = ModifierOps.padding(SizeModifiers.fillMaxSize(modifier, 1.0F), 22.0F, 0.0F, 2);
            VerticalArrangement top = Arrangements.top;
            HorizontalAlignment start = Alignments.start;
            ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierOps.materialize(composer, padded);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measureSetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, measureSetter, columnPolicy);
            NodeSetter localsSetter = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, localsSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, keyHashValue, keyHashSetter);
            NodeHandler reuseHandler = UiNodeSetters.reuseHandler;
            NodeUpdater.applyHandler(composer, reuseHandler);
            NodeSetter modifierSetter = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, modifierSetter, materialized);
            // Header, 74 high and full width: its box centres the title while the two 48-size
            // buttons are aligned to the start and end edges.
            ModifierChain header = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 74.0F);
            BoxPolicy headerPolicy = BoxMeasure.boxPolicy(Alignments.center, false);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap headerLocalMap = composer.currentCompositionLocalMap();
            ModifierChain headerMaterialized = ModifierOps.materialize(composer, header);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measureSetter, headerPolicy);
            NodeUpdater.set(composer, localsSetter, headerLocalMap);
            NodeUpdater.updateKeyHash(headerKeyHash, composer, keyHashSetter, composer, reuseHandler);
            NodeUpdater.set(composer, modifierSetter, headerMaterialized);
            Alignments boxScope = Alignments.BOX_SCOPE;
            String back = VpnScreens.pickLocalized("\u041d\u0430\u0437\u0430\u0434", "Back", "\u8fd4\u56de");
            ModifierChain backModifier = SizeModifiers.size(boxScope.align(modifier, Alignments.centerStart), 48.0F);
            // dirty & 0x1c00 forwards onBack's slot, which sits at the same bits as
            // navIconButton's onClick slot, where it is OR-ed with the child's own check; 6 fills
            // the iconType slot that navIconButton doesn't compare itself.
            navIconButton(NavIcon.BACK, back, backModifier, onBack, composer, dirty & 0x1c00 | 6);
            String title = VpnScreens.pickLocalized(
                    "\u0412\u044b\u0431\u043e\u0440 \u043b\u043e\u043a\u0430\u0446\u0438\u0438", "Choose location",
                    "\u9009\u62e9\u4f4d\u7f6e");
            long titleSize = TextUnits.sp(20);
            FontWeights bold = FontWeights.bold;
            TextViews.text(title, null, ServerListComponents.subtitleColor, titleSize, bold, FontFamilies.title, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261930);
            String refresh = VpnScreens.pickLocalized(
                    "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0441\u0435\u0440\u0432\u0435\u0440\u044b",
                    "Refresh servers", "\u5237\u65b0\u670d\u52a1\u5668");
            ModifierChain refreshModifier = SizeModifiers.size(boxScope.align(modifier, Alignments.centerEnd),
                    48.0F);
            // 0xe000 isolates onRefresh's slot at bits 13 to 15 and 16384 is its changed code, so
            // a new onRefresh rebuilds the wrapper that also holds the counter state.
            int refreshChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged != 0 || refreshValue == empty) {
                refreshValue = new RefreshAction(onRefresh, refreshCounter, 1);
                composer.updateRememberedValue(refreshValue);
            }
            Function0 refreshAction = (Function0) refreshValue;
            // Only 6 is passed here because the wrapper is a remembered object whose changes
            // aren't tracked in dirty; navIconButton compares it itself.
            navIconButton(NavIcon.REFRESH, refresh, refreshModifier, refreshAction, composer, 6);
            composer.end(true);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 7.0F));
            // The list scrolls vertically with a remembered scroll state, while the header above
            // it stays in place.
            ModifierChain scrolling = ModifierOps.verticalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    ModifierOps.rememberScrollState(composer));
            ColumnPolicy listPolicy = ColumnMeasure.measurePolicy(top, start, composer, 0);
            int listKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap listLocalMap = composer.currentCompositionLocalMap();
            ModifierChain listMaterialized = ModifierOps.materialize(composer, scrolling);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measureSetter, listPolicy);
            NodeUpdater.set(composer, localsSetter, listLocalMap);
            NodeUpdater.updateKeyHash(listKeyHash, composer, keyHashSetter, composer, reuseHandler);
            NodeUpdater.set(composer, modifierSetter, listMaterialized);
            composer.startReplaceGroup(1812628839);
            int size = locations.size();
            int index = 0;
            int cursor = 0;
            // cursor walks the list by position, and index mirrors it for the Kotlin overflow
            // guard; both equal the row number.
            while (cursor < size) {
                Object item = locations.get(cursor);
                cursor++;
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ServerLocation location = (ServerLocation) item;
                // getOrNull yields null when results are shorter than locations, which shows as
                // the pending label instead of an index error. Reading results here, during
                // composition, makes each update to the results state recompose the list.
                Integer ping = (Integer) CollectionsKt.getOrNull((List) results.getValue(), index);
                // Intrinsics.areEqual is a null-safe equals call, so which row counts as selected
                // is decided by ServerLocation.equals.
                boolean isSelected = Intrinsics.areEqual(location, selected);
                // 0x70000 isolates onSelect's slot and 131072 is its changed code. Each row
                // remembers its own SelectAction at its own position inside the replace group,
                // rebuilt when the callback or that row's location changes.
                boolean selectInvalid = (dirty & 0x70000) == 131072 | composer.changed(location);
                Object selectValue = composer.rememberedValue();
                if (selectInvalid || selectValue == empty) {
                    selectValue = new SelectAction(onSelect, location, 0);
                    composer.updateRememberedValue(selectValue);
                }
                // Passing 0 as changed leaves all four comparisons to countryRow.
                countryRow(location, ping, isSelected, (Function0) selectValue, composer, 0);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 10.0F));
                index = next;
            }
            // Closes the replace group; after the trailing spacer, the two end(true) calls close
            // the scrolling column and then the outer column, matching the nodes opened above.
            composer.end(false);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 24.0F));
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LocationScreenRestart(locations, hosts, selected, onBack, onRefresh, onSelect, changed);
        }
    }

    /**
     * Clickable card, 66 high and full width, showing a 34-size flag and the country name, with an
     * arrow drawn at the end edge. Unlike countryRow it has no ping and no selected look.
     */
    public static final void countryItem(ServerLocation location, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1564015061);
        int dirty = changed | (composer.changed(location) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // 18 is 0x12, the same code for both slots.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            CornerShape shape = Shapes.rounded(13.0F);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain size = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 66.0F);
            ColorValue[] colors = new ColorValue[2];
            long topColor = ColorUtils.color(4280624421L);
            colors[0] = new ColorValue(topColor);
            long bottomColor = ColorUtils.color(4279769112L);
            colors[1] = new ColorValue(bottomColor);
            // Modifier order: the gradient background and the 1-wide white border at 8% alpha
            // follow the 13-radius shape. Clip then bounds the click indication, and the 18
            // horizontal padding comes last, so it insets the content while staying inside the
            // tappable area.
            ModifierChain card = ModifierOps.padding(ClickModifiers.clickable(CompositionDefaults.clip(
                    Arrangements.border(ModifierOps.backgroundBrush(size,
                            GradientFactory.vertical(CollectionsKt.listOf(colors)), shape, 4), 1.0F,
                            ColorValue.copyAlpha(0.08F, ColorValue.WHITE), shape),
                    shape), false, null, new ClickRole(0), onClick, 11), 18.0F, 0.0F, 2);
            BoxPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.centerStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierOps.materialize(composer, card);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter measureSetter = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, measureSetter, boxPolicy);
            NodeSetter localsSetter = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composer, localsSetter, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter keyHashSetter = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.setKeyHash(composer, keyHashValue, keyHashSetter);
            NodeHandler reuseHandler = UiNodeSetters.reuseHandler;
            NodeUpdater.applyHandler(composer, reuseHandler);
            NodeSetter modifierSetter = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, modifierSetter, materialized);
            Alignments boxScope = Alignments.BOX_SCOPE;
            // The end padding of 30 keeps the name clear of the 18-wide arrow aligned to the
            // card's end.
            ModifierChain content = ModifierOps.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 30.0F,
                    0.0F, 11);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowMeasure.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocalMap = composer.currentCompositionLocalMap();
            ModifierChain rowMaterialized = ModifierOps.materialize(composer, content);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measureSetter, rowPolicy);
            NodeUpdater.set(composer, localsSetter, rowLocalMap);
            NodeUpdater.updateKeyHash(rowKeyHash, composer, keyHashSetter, composer, reuseHandler);
            NodeUpdater.set(composer, modifierSetter, rowMaterialized);
            // dirty & 0xe forwards location's slot to flagIcon's first slot; 0x30 fills its
            // modifier slot, so flagIcon skips comparing the freshly built size modifier and
            // treats it as unchanged.
            flagIcon(location, SizeModifiers.size(modifier, 34.0F), composer, dirty & 0xe | 0x30);
            String name = countryName(location);
            long nameSize = TextUnits.sp(15);
            FontWeights semiBold = FontWeights.semiBold;
            // The 12 start padding separates the name from the flag.
            TextViews.text(name, ModifierOps.padding(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14),
                    ServerListComponents.subtitleColor, nameSize, semiBold, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, composer, 1597872, 24960, 241576);
            composer.end(true);
            ModifierChain arrow = SizeModifiers.size(boxScope.align(modifier, Alignments.centerEnd), 18.0F);
            // The arrow drawing block captures nothing, so one instance is remembered for the life
            // of this slot.
            Object arrowBlock = composer.rememberedValue();
            if (arrowBlock == EmptyState.EMPTY) {
                arrowBlock = new SwitchFunction(10);
                composer.updateRememberedValue(arrowBlock);
            }
            CompositionDefaults.canvas(arrow, (Function1) arrowBlock, composer, 48);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestart(changed, 7, location, onClick);
        }
    }

    /**
     * Row of signal bars, 30 by 25, followed by a 52-wide label. The number of bars and the label
     * text and colour all come from ping.
     */
    public static final void pingBadge(Integer ping, boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(-794315171);
        // Number of signal bars: 0 without a ping, more bars for lower pings.
        int level = 2;
        int dirty;
        // ping is compared here only when the caller left bits 1 and 2 of changed empty;
        // countryRow fills them from its own check, so the comparison isn't repeated.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(ping) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Worked values: 35 gives 3 bars, 65 keeps 2, 120 gives 1, and null, 0 or a negative
            // ping gives 0.
            if (ping != null && ping.intValue() > 0) {
                if (ping.intValue() <= 50) {
                    level = 3;
                } else if (ping.intValue() > 80) {
                    level = 1;
                }
            } else {
                level = 0;
            }
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowMeasure.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain materialized = ModifierOps.materialize(composer, modifier);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.applyHandler(composer, UiNodeSetters.reuseHandler);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            ModifierChain barsSize = SizeModifiers.size(modifier, 30.0F, 25.0F);
            // SignalBars captures only level, so it is rebuilt when the bar count changes rather
            // than on every new ping: 40 and then 45 ms reuse the same block.
            boolean levelChanged = composer.changedInt(level);
            Object barsBlock = composer.rememberedValue();
            if (levelChanged || barsBlock == EmptyState.EMPTY) {
                barsBlock = new SignalBars(level);
                composer.updateRememberedValue(barsBlock);
            }
            CompositionDefaults.canvas(barsSize, (Function1) barsBlock, composer, 6);
            // null shows a fixed pending glyph, a positive value shows text such as "42 ms", and
            // zero or below shows another fixed glyph.
            String label = ping == null ? "\u2026" : ping.intValue() > 0 ? ping + " ms" : "\u2014";
            // The colour follows the same test as the label: errorColor for a positive ping,
            // otherwise subtitleColor at 58% alpha.
            long color = ping != null && ping.intValue() > 0 ? ServerListComponents.errorColor
                    : ColorValue.copyAlpha(0.58F, ServerListComponents.subtitleColor);
            long labelSize = TextUnits.sp(12);
            FontWeights medium = FontWeights.medium;
            TextViews.text(label, SizeModifiers.width(52.0F), color, labelSize, medium, null, 0L, null,
                    new TextAlignment(6), 0L, 0, false, 0, 0, null, composer, 1597488, 0, 261032);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PingBadgeRestart(ping, selected, changed);
        }
    }

    /**
     * Paints a location's flag with FlagPainter on a canvas clipped to a circle at the caller's
     * size. It opens no layout node itself, so no end(true) follows the canvas.
     */
    public static final void flagIcon(ServerLocation location, ModifierChain modifierChain, Composer composer,
            int changed) {
        composer.startRestartGroup(446486650);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(location) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each slot is compared only when the caller didn't supply it; countryItem and countryRow
        // supply both.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifierChain) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierChain clipped = CompositionDefaults.clip(modifierChain, Shapes.CIRCLE);
            // (dirty & 0xe) == 4 means location changed, so the painter capturing it is rebuilt;
            // otherwise the remembered painter stays.
            int locationChanged = (dirty & 0xe) != 4 ? 0 : 1;
            Object drawBlock = composer.rememberedValue();
            if (locationChanged != 0 || drawBlock == EmptyState.EMPTY) {
                drawBlock = new FlagPainter(10, location);
                composer.updateRememberedValue(drawBlock);
            }
            CompositionDefaults.canvas(clipped, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlagIconRestart(location, modifierChain, changed);
        }
    }

    /**
     * Splits the area into equal stripes, one per colour in list order, across the width when
     * horizontal and down the height otherwise. Each stripe is 1 longer than its share so
     * neighbours overlap and rounding leaves no gap: width 90 with three colours gives stripes at
     * x 0, 30 and 60, each 31 wide. An empty list draws nothing.
     */
    public static final void drawColorStripes(DrawScope drawScope, float width, float height, List colors,
            boolean horizontal) {
        Iterator iterator = colors.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object item = iterator.next();
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            long color = ((ColorValue) item).value;
            float position = index;
            long xBits;
            int yBits;
            if (horizontal) {
                xBits = Float.floatToRawIntBits(position * width / colors.size());
                yBits = Float.floatToRawIntBits(0.0F);
            } else {
                float y = position * height / colors.size();
                xBits = Float.floatToRawIntBits(0.0F);
                yBits = Float.floatToRawIntBits(y);
            }
            // The packed offset puts x float bits in the high 32 bits and y in the low 32; yBits
            // is masked so its int sign bit can't spread into the x half.
            long topLeft = yBits & 0xffffffffL | xBits << 32;
            float count = colors.size();
            long size;
            if (horizontal) {
                long widthBits = Float.floatToRawIntBits(width / count + 1.0F);
                size = 0xffffffffL & Float.floatToRawIntBits(height) | widthBits << 32;
            } else {
                long widthBits = Float.floatToRawIntBits(width);
                size = 0xffffffffL & Float.floatToRawIntBits(height / count + 1.0F) | widthBits << 32;
            }
            DrawScope.drawRect(drawScope, color, topLeft, size, 0.0F, 120);
            index = next;
        }
    }

    /**
     * Round power button: a canvas painted by ButtonGlowPainter from a texture and several
     * animated values, wrapped in a press-depth layer, with a clickable circle over the centre
     * 84%. active drives the warm light, glyph light and colour and whether the pulse is used;
     * pressed reaches the painter through the interaction source.
     */
    public static final void connectButton(int changed, Composer composer, Function0 onClick,
            ModifierChain modifierChain, boolean active) {
        composer.startRestartGroup(-1277646557);
        // Slots are active at bits 1 to 3, onClick at 4 to 6 and modifierChain at 7 to 9, even
        // though changed is the first parameter.
        int dirty = changed | (composer.changedBoolean(active) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changed(modifierChain) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The interaction source and the pressed flag are each remembered once; PressObserver
            // is launched with the source as its key and receives both.
            Object sourceValue = composer.rememberedValue();
            Object empty = EmptyState.EMPTY;
            if (sourceValue == empty) {
                sourceValue = new InteractionSource();
                composer.updateRememberedValue(sourceValue);
            }
            InteractionSource interactions = (InteractionSource) sourceValue;
            Object pressedValue = composer.rememberedValue();
            if (pressedValue == empty) {
                pressedValue = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pressedValue);
            }
            MutableState pressed = (MutableState) pressedValue;
            Object observerValue = composer.rememberedValue();
            if (observerValue == empty) {
                observerValue = new PressObserver(interactions, pressed, null, 1);
                composer.updateRememberedValue(observerValue);
            }
            EffectLauncher.launchedEffect(composer, (Function2) observerValue, interactions);
            // Press depth animates toward 1 over 140 ms while pressed and back toward 0 on
            // release.
            ReadableState pressDepth = FloatAnimations.animateFloatAsState(
                    ((Boolean) pressed.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecs.tween(140, 6, null),
                    "press-depth", composer, 3120, 20);
            // Warm light (500 ms) and glyph light (450 ms) both head for 1 when active and 0
            // otherwise, so they fade at slightly different speeds.
            float warmTarget = active ? 1.0F : 0.0F;
            ReadableState warmLight = FloatAnimations.animateFloatAsState(warmTarget, AnimationSpecs.tween(500, 6, null),
                    "warm-light", composer, 3120, 20);
            float glyphTarget = active ? 1.0F : 0.0F;
            ReadableState glyphLight = FloatAnimations.animateFloatAsState(glyphTarget, AnimationSpecs.tween(450, 6, null),
                    "glyph-light", composer, 3120, 20);
            // The glyph colour moves between warningColor when active and a fixed colour
            // otherwise, over 450 ms.
            ReadableState glyphColor = ColorAnimations.rememberColorAnimation(
                    active ? ServerListComponents.warningColor : ColorUtils.color(4288980645L),
                    AnimationSpecs.tween(450, 6, null), composer, 432, 8);
            // The infinite transition loops 0 to 1 every 1450 ms with PulseEasing; it runs in
            // every state, but its value is used only while active.
            TransitionValue pulse = FloatAnimations.animateFloat(FloatAnimations.infiniteTransition(0, composer), 0.0F,
                    1.0F, AnimationSpecs.infiniteRepeatable(AnimationSpecs.tween(1450, 2, PulseEasing.INSTANCE), 4),
                    composer, 29112, 0);
            // Reading the pulse here, in composition, recomposes the button on every pulse frame
            // while active, and its float key then rebuilds the glow painter each time.
            float pulseValue = active ? ((Number) pulse.state.getValue()).floatValue() : 0.0F;
            // The local Context is read through the composer, so a different Context recomposes
            // the button with its resources.
            Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources();
            Object typedValue = composer.rememberedValue();
            if (typedValue == empty) {
                typedValue = new TypedValue();
                composer.updateRememberedValue(typedValue);
            }
            TypedValue value = (TypedValue) typedValue;
            // With resolveRefs true the remembered TypedValue is filled with the resolved
            // resource, whose string, the resource's file path, is the key for the bitmap below; a
            // configuration that selects another resource folder changes it.
            resources.getValue(R.drawable.izi_graphite_background_v12, value, true);
            // The texture bitmap is reloaded only when the resource path changes.
            boolean textureChanged = composer.changed(value.string.toString());
            Object textureValue = composer.rememberedValue();
            if (textureChanged || textureValue == empty) {
                // The cast requires the drawable to be a BitmapDrawable; any other drawable type
                // throws ClassCastException here.
                Drawable drawable = resources.getDrawable(R.drawable.izi_graphite_background_v12, null);
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                textureValue = new AndroidImage(bitmap);
                composer.updateRememberedValue(textureValue);
            }
            AndroidImage texture = (AndroidImage) textureValue;
            BoxPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierOps.materialize(composer, modifierChain);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.applyHandler(composer, UiNodeSetters.reuseHandler);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain fill = SizeModifiers.fillMaxSize(modifier, 1.0F);
            // The layer block is given the pressDepth state object instead of its value, so the
            // read can happen inside the layer block rather than in composition; it is rebuilt
            // only if a different state object arrives.
            boolean depthChanged = composer.changed(pressDepth);
            Object layerValue = composer.rememberedValue();
            if (depthChanged || layerValue == empty) {
                layerValue = new PressDepthLayer(pressDepth, 0);
                composer.updateRememberedValue(layerValue);
            }
            ModifierChain layered = ModifierOps.graphicsLayer(fill, (Function1) layerValue);
            // Keys mirror the painter's inputs: the texture instance, the three animation states,
            // the colour state and the current pulse float, which is the only plain value among
            // them.
            boolean glowInvalid = composer.changedInstance(texture) | composer.changed(warmLight)
                    | composer.changedFloat(pulseValue) | composer.changed(pressDepth) | composer.changed(glyphLight)
                    | composer.changed(glyphColor);
            Object glowValue = composer.rememberedValue();
            if (glowInvalid || glowValue == empty) {
                glowValue = new ButtonGlowPainter(pulseValue, texture, warmLight, pressDepth, glyphLight, glyphColor);
                composer.updateRememberedValue(glowValue);
            }
            CompositionDefaults.canvas(layered, (Function1) glowValue, composer, 0);
            // The hit target is a circle 84% of the box, centred by the box's alignment, so taps
            // near the corners miss the button.
            ModifierChain hitArea = CompositionDefaults.clip(SizeModifiers.fillMaxSize(modifier, 0.84F), Shapes.CIRCLE);
            // (dirty & 0xe) == 4 means active changed; the semantics block captures active and is
            // rebuilt then.
            int activeChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semanticsValue = composer.rememberedValue();
            if (activeChanged != 0 || semanticsValue == empty) {
                semanticsValue = new ButtonSemantics(active);
                composer.updateRememberedValue(semanticsValue);
            }
            // The clickable emits into the shared interaction source, which is how presses reach
            // PressObserver and from there the depth animation.
            BoxMeasure.box(ClickModifiers.clickableWithSource(
                    RememberedModifier.semantics(hitArea, false, (Function1) semanticsValue), interactions, null, false,
                    new ClickRole(0), onClick, 12), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConnectButtonRestart(active, onClick, modifierChain, changed, 0);
        }
    }

    /**
     * Draws a power symbol in a fixed coordinate space shifted by offset. The arc lies on the 70
     * by 70 square at (125, 123), a circle centred at (160, 158) with radius 35, starting at -49
     * degrees and sweeping 278. Its gap runs from 229 to 311 degrees, centred on 270, the top when
     * y points down, and the line at x 160 from y 112 to 151 passes through that gap, ending 7
     * above the centre.
     */
    public static final void drawPowerGlyph(DrawScope drawScope, long color, float strokeWidth, long offset) {
        drawScope.drawArc(color, -49.0F, 278.0F,
                PackedOffset.plus((long) Float.floatToRawIntBits(125.0F) << 32 | Float.floatToRawIntBits(123.0F) & 0xffffffffL,
                        offset),
                (long) Float.floatToRawIntBits(70.0F) << 32 | Float.floatToRawIntBits(70.0F) & 0xffffffffL,
                new StrokeStyle(strokeWidth, 0.0F, 1, 0, 26));
        DrawScope.drawLine(drawScope, color,
                PackedOffset.plus((long) Float.floatToRawIntBits(160.0F) << 32 | Float.floatToRawIntBits(112.0F) & 0xffffffffL,
                        offset),
                PackedOffset.plus((long) Float.floatToRawIntBits(160.0F) << 32 | Float.floatToRawIntBits(151.0F) & 0xffffffffL,
                        offset),
                strokeWidth, 480);
    }

    /**
     * Paints a textured disc: clips the canvas to a circle of radius around center and draws a
     * centred square of the texture through grayscaleFilter onto the circle's bounding box. A
     * faint diagonal gradient is then overlaid. The source square is the bitmap width times
     * diameter / 412, at least 1: an 824-wide bitmap and radius 50 give a 200-pixel square.
     */
    public static final void drawTexturedCircle(AndroidImage texture, DrawScope drawScope, long center, float radius) {
        int sourceSize = (int) (texture.bitmap.getWidth() * radius * 2.0F / 412.0F);
        // A small radius or narrow bitmap truncates to 0; clamping to 1 keeps the source square
        // non-empty.
        if (sourceSize < 1) {
            sourceSize = 1;
        }
        // The oval spans center - (radius, radius) with size diameter; the holder's RectF is
        // created on first use and then reused for addOval.
        PathHolder oval = Paths.create();
        long topLeft = PackedOffset.minus(center,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL);
        float diameter = 2.0F * radius;
        Bounds bounds = Rects.fromOffsetAndSize(topLeft,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL);
        if (oval.rect == null) {
            oval.rect = new RectF();
        }
        RectF rect = oval.rect;
        rect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        Path path = oval.path;
        path.addOval(oval.rect, Paths.direction(PathDirection.CounterClockwise));
        DrawContext context = drawScope.drawContext();
        // The draw size is kept and the canvas saved so that restoreState in finally puts both
        // back even if drawing throws, keeping the circular clip from outliving this call.
        long previousSize = context.size();
        context.canvas().save();
        try {
            ((DrawContext) context.transform.owner).canvas().clipPath(oval);
            // Crops a centered square from the texture, scaled to the circle.
            long srcOffset = (long) ((texture.bitmap.getWidth() - sourceSize) / 2) << 32
                    | (texture.bitmap.getHeight() - sourceSize) / 2 & 0xffffffffL;
            // Source and destination are integer offsets and sizes packed like the float ones, x
            // high and y low. The destination corner truncates center - radius to int, and 1 is
            // added to the diameter before truncation so no strip is left uncovered: radius 50.6
            // gives diameter 101.2 and a 102-pixel square.
            long srcSize = sourceSize;
            int dstX = (int) (Float.intBitsToFloat((int) (center >> 32)) - radius);
            long dstOffset = (int) (Float.intBitsToFloat((int) (center & 0xffffffffL)) - radius) & 0xffffffffL
                    | (long) dstX << 32;
            long dstSize = (int) (diameter + 1.0F);
            DrawScope.drawImage(drawScope, texture, srcOffset, srcSize & 0xffffffffL | srcSize << 32, dstOffset,
                    dstSize & 0xffffffffL | dstSize << 32, 0.0F, ServerListComponents.grayscaleFilter, 0, 864);
            // Shading runs from (center.x + 0.7r, center.y - r), the upper right, to (center.x -
            // 0.7r, center.y + r), the lower left: white at 2.5% alpha, through clear, to black at
            // 17%, inside the same circle.
            ColorValue[] colors = new ColorValue[3];
            long highlight = ColorValue.copyAlpha(0.025F, ColorValue.WHITE);
            colors[0] = new ColorValue(highlight);
            long transparent = ColorValue.TRANSPARENT;
            colors[1] = new ColorValue(transparent);
            long shade = ColorValue.copyAlpha(0.17F, ColorValue.BLACK);
            colors[2] = new ColorValue(shade);
            List shading = CollectionsKt.listOf(colors);
            float negative = -radius;
            long gradientStart = PackedOffset.plus(center,
                    (long) Float.floatToRawIntBits(radius * 0.7F) << 32 | Float.floatToRawIntBits(negative) & 0xffffffffL);
            long gradientEnd = PackedOffset.plus(center,
                    (long) Float.floatToRawIntBits(negative * 0.7F) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL);
            DrawScope.drawCircleWithBrush(drawScope, new LinearGradient(shading, null, gradientStart, gradientEnd), radius, center,
                    0.0F, null, 120);
        } finally {
            DrawContext.restoreState(context, previousSize);
        }
    }

    /**
     * Selectable card, 68 high: a 38-size flag, the name taking the remaining width through a
     * weight of 1, and a pingBadge pushed to the end edge. isSelected switches the fill from a
     * vertical gradient to a radial glow and raises the border alpha from 7% to 11%.
     */
    public static final void countryRow(ServerLocation location, Integer ping, boolean isSelected, Function0 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(1958931202);
        int dirty = changed | (composer.changed(location) ? 4 : 2) | (composer.changed(ping) ? 32 : 16)
                | (composer.changedBoolean(isSelected) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CornerShape shape = Shapes.rounded(15.0F);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            ModifierChain size = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 68.0F);
            Brush brush;
            if (isSelected) {
                ColorValue[] colors = new ColorValue[3];
                long glow = ColorValue.copyAlpha(0.13F, ServerListComponents.warningColor);
                colors[0] = new ColorValue(glow);
                long middle = ColorUtils.color(4280887072L);
                colors[1] = new ColorValue(middle);
                long edge = ColorUtils.color(4279703319L);
                colors[2] = new ColorValue(edge);
                List list = CollectionsKt.listOf(colors);
                // The glow is centred at the packed offset (75, 15) with radius 520, so the warm
                // stop sits near the card's upper left and fades across the row.
                long glowCenter = (long) Float.floatToRawIntBits(75.0F) << 32
                        | Float.floatToRawIntBits(15.0F) & 0xffffffffL;
                brush = new RadialGradient(list, null, glowCenter, 520.0F);
            } else {
                ColorValue[] colors = new ColorValue[2];
                long topColor = ColorUtils.color(4280624421L);
                colors[0] = new ColorValue(topColor);
                long bottomColor = ColorUtils.color(4279703319L);
                colors[1] = new ColorValue(bottomColor);
                brush = GradientFactory.vertical(CollectionsKt.listOf(colors));
            }
            ModifierChain card = CompositionDefaults.clip(Arrangements.border(
                    ModifierOps.backgroundBrush(size, brush, shape, 4), 1.0F,
                    ColorValue.copyAlpha(isSelected ? 0.11F : 0.07F, ColorValue.WHITE), shape), shape);
            // 0x1c00 isolates onClick's slot and 2048 is its changed code, which rebuilds the
            // ClickAction wrapper around the new callback.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == EmptyState.EMPTY) {
                clickValue = new ClickAction(onClick, 0);
                composer.updateRememberedValue(clickValue);
            }
            // The 17 horizontal padding is applied after clickable, so the whole card, padding
            // included, responds to taps.
            ModifierChain row = ModifierOps.padding(ClickModifiers.clickable(card, false, null, null, (Function0) clickValue,
                    15), 17.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowMeasure.measurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierOps.materialize(composer, row);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.applyHandler(composer, UiNodeSetters.reuseHandler);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            flagIcon(location, SizeModifiers.size(modifier, 38.0F), composer, dirty & 0xe | 0x30);
            String name = countryName(location);
            long nameSize = TextUnits.sp(17);
            FontWeights semiBold = FontWeights.semiBold;
            TextViews.text(name, ModifierOps.padding(new LayoutWeight(1.0F, true), 14.0F, 0.0F, 0.0F, 0.0F, 14),
                    ServerListComponents.subtitleColor, nameSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597824, 0, 262056);
            // dirty >> 3 & 0x7e moves the ping slot (bits 4 to 6) to pingBadge's first slot and
            // isSelected (bits 7 to 9) to its second. A changed ping, 32 here, becomes 4 there, so
            // pingBadge reuses this result instead of comparing again.
            pingBadge(ping, isSelected, composer, dirty >> 3 & 0x7e);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CountryRowRestart(location, ping, isSelected, onClick, changed, 0);
        }
    }

    /**
     * Circular clickable with a 35-size canvas. Both the semantics block and the drawing block
     * capture nothing, so each is remembered once and never rebuilt.
     */
    public static final void backButton(ModifierChain modifierChain, Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(2116622710);
        int dirty = (composer.changed(modifierChain) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ModifierChain clickable = ClickModifiers.clickable(CompositionDefaults.clip(modifierChain, Shapes.CIRCLE),
                    false, null, new ClickRole(0), onClick, 11);
            Object semanticsValue = composer.rememberedValue();
            Object empty = EmptyState.EMPTY;
            if (semanticsValue == empty) {
                semanticsValue = new SwitchFunction(11);
                composer.updateRememberedValue(semanticsValue);
            }
            ModifierChain semantics = RememberedModifier.semantics(clickable, false, (Function1) semanticsValue);
            BoxPolicy boxPolicy = BoxMeasure.boxPolicy(Alignments.center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentCompositionLocalMap();
            ModifierChain materialized = ModifierOps.materialize(composer, semantics);
            NodeConstructor constructor = UiNodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, UiNodeSetters.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, UiNodeSetters.setLocalMap, localMap);
            NodeUpdater.setKeyHash(composer, keyHash, UiNodeSetters.setCompositeKeyHash);
            NodeUpdater.applyHandler(composer, UiNodeSetters.reuseHandler);
            NodeUpdater.set(composer, UiNodeSetters.setModifier, materialized);
            ModifierChain iconSize = SizeModifiers.size(ModifierCompanion.INSTANCE, 35.0F);
            Object drawValue = composer.rememberedValue();
            if (drawValue == empty) {
                drawValue = new SwitchFunction(12);
                composer.updateRememberedValue(drawValue);
            }
            CompositionDefaults.canvas(iconSize, (Function1) drawValue, composer, 54);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestart(changed, 8, modifierChain, onClick);
        }
    }

    /**
     * Builds a closed 32-point outline around center, shifted by offset. The radii scale with the
     * shorter side of the draw area: a shorter side of 100 gives 47 outer and 36 inner. Points are
     * 11.25 degrees apart, and those with i % 4 of 1 or 2 take the outer radius, so the outline
     * has 8 flat-topped lobes.
     */
    public static final PathHolder createStarPath(DrawScope drawScope, long center, long offset) {
        PathHolder star = Paths.create();
        Path path = star.path;
        // 32 points; two of every four lie on the outer radius.
        for (int i = 0; i < 32; i++) {
            int phase = i % 4;
            float minDimension;
            float factor;
            if (phase != 1 && phase != 2) {
                minDimension = SizeMath.minDimension(drawScope.size());
                factor = 0.36F;
            } else {
                minDimension = SizeMath.minDimension(drawScope.size());
                factor = 0.47F;
            }
            float radius = minDimension * factor;
            // i = 0 is the top point, (center.x, center.y - 0.36 * min), and the angle grows
            // clockwise on screen because y points down.
            double angle = Math.toRadians(i * 360.0 / 32.0 - 90.0);
            float centerX = Float.intBitsToFloat((int) (center >> 32));
            float x = (float) Math.cos(angle) * radius + centerX;
            float centerY = Float.intBitsToFloat((int) (center & 0xffffffffL));
            float y = (float) Math.sin(angle) * radius + centerY;
            long xBits = Float.floatToRawIntBits(x);
            long point = PackedOffset.plus(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32, offset);
            // The first point starts the contour on the raw path, later ones go through the
            // holder's lineTo, and close then joins the last point back to the first.
            if (i == 0) {
                path.moveTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
            } else {
                star.lineTo(Float.intBitsToFloat((int) (point >> 32)), Float.intBitsToFloat((int) (point & 0xffffffffL)));
            }
        }
        path.close();
        return star;
    }

    /**
     * Maps the seven preset country strings to localized labels via pickLocalized, whose middle
     * variant is English. Any other country, such as a title parsed from a server name, is
     * returned as stored. country must not be null, because a Java switch on a null String throws
     * NullPointerException.
     */
    public static final String countryName(ServerLocation location) {
        switch (location.country) {
            case "\u0424\u0440\u0430\u043d\u0446\u0438\u044f":
                return VpnScreens.pickLocalized("\u0424\u0440\u0430\u043d\u0446\u0438\u044f", "France", "\u6cd5\u56fd");
            case "\u0412\u0435\u043b\u0438\u043a\u043e\u0431\u0440\u0438\u0442\u0430\u043d\u0438\u044f":
                return VpnScreens.pickLocalized(
                        "\u0412\u0435\u043b\u0438\u043a\u043e\u0431\u0440\u0438\u0442\u0430\u043d\u0438\u044f",
                        "United Kingdom", "\u82f1\u56fd");
            case "\u0424\u0438\u043d\u043b\u044f\u043d\u0434\u0438\u044f":
                return VpnScreens.pickLocalized("\u0424\u0438\u043d\u043b\u044f\u043d\u0434\u0438\u044f", "Finland",
                        "\u82ac\u5170");
            case "\u041d\u0438\u0434\u0435\u0440\u043b\u0430\u043d\u0434\u044b":
                return VpnScreens.pickLocalized("\u041d\u0438\u0434\u0435\u0440\u043b\u0430\u043d\u0434\u044b",
                        "Netherlands", "\u8377\u5170");
            case "\u0421\u0428\u0410":
                return VpnScreens.pickLocalized("\u0421\u0428\u0410", "United States", "\u7f8e\u56fd");
            case "\u0413\u0435\u0440\u043c\u0430\u043d\u0438\u044f":
                return VpnScreens.pickLocalized("\u0413\u0435\u0440\u043c\u0430\u043d\u0438\u044f", "Germany",
                        "\u5fb7\u56fd");
            case "\u0428\u0432\u0435\u0446\u0438\u044f":
                return VpnScreens.pickLocalized("\u0428\u0432\u0435\u0446\u0438\u044f", "Sweden", "\u745e\u5178");
            default:
                break;
        }
        return location.country;
    }
}
