/*
 * Draws one of three screens inside a constraints scope and returns Unit. It works out a compact
 * or wide layout and a card width from the scope's constraints, then picks a screen: settings when
 * isConnected holds true, the location screen when isExpanded holds true, and otherwise a main
 * column. The main column holds a header, the country item, a status box with the connect button,
 * status text, a timer and traffic lines, and a server carousel. Each callback it builds is kept
 * with composer.rememberedValue and updateRememberedValue. A callback is rebuilt only when
 * composer.changed reports a change in one of its inputs, or when nothing is cached yet. Three of
 * the MutableState fields are shared with the callbacks built from them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every input is captured once in the constructor. invoke only reads the fields and never
 * reassigns them.
 */
public final class ConnectionContent implements Function3 {
   public final boolean showTraffic;
   public final Function0 onConnect;
   public final Function0 onDisconnect;
   /**
    * When its value is true, the settings screen replaces everything else, with a remembered
    * StateToggle(isConnected, 5) as its close callback.
    */
   public final MutableState isConnected;
   public final ArrayList items;
   public final List groups;
   public final ServerLocation selection;
   /**
    * When true, the location screen is shown. StateToggle built from it with mode 6 is that
    * screen's close callback, and with mode 3 it is the countryItem callback.
    */
   public final MutableState isExpanded;
   public final Function0 onItemClick;
   public final MutableState dnsEnabled;
   public final Function1 onSelect;
   /**
    * Negative values are clamped to 0 before being formatted as minutes and seconds.
    */
   public final long durationSeconds;
   public final Function0 onSettings;
   public final Function1 onRetry;
   public final VpnPhase status;
   public final TrafficStats traffic;

   public ConnectionContent(boolean showTraffic, Function0 onConnect, Function0 onDisconnect, MutableState isConnected, ArrayList items, List groups, ServerLocation selection, MutableState isExpanded, Function0 onItemClick, MutableState dnsEnabled, Function1 onSelect, long durationSeconds, Function0 onSettings, Function1 onRetry, VpnPhase status, TrafficStats traffic) {
      this.showTraffic = showTraffic;
      this.onConnect = onConnect;
      this.onDisconnect = onDisconnect;
      this.isConnected = isConnected;
      this.items = items;
      this.groups = groups;
      this.selection = selection;
      this.isExpanded = isExpanded;
      this.onItemClick = onItemClick;
      this.dnsEnabled = dnsEnabled;
      this.onSelect = onSelect;
      this.durationSeconds = durationSeconds;
      this.onSettings = onSettings;
      this.onRetry = onRetry;
      this.status = status;
      this.traffic = traffic;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      ConstraintsScope scope = (ConstraintsScope)scopeArg;
      Composer composer = (Composer)composerArg;
      // changedArg must be a non-null Integer or the unboxing cast fails.
      int changed = (Integer)changedArg;
      scope.getClass();
      long constraints = scope.constraints;
      Density density = scope.density;
      // If the caller left bits 1–2 unset, record 4 or 2 for the scope depending on what
      // composer.changed reports, so the skip check below has a value to test.
      if ((changed & 6) == 0) {
         changed |= composer.changed(scope) ? 4 : 2;
      }

      // When the change bits read 18, composer.shouldExecute may skip the whole body, and the else branch then
      // calls composer.skipToGroupEnd.
      if (composer.shouldExecute(changed & 1, (changed & 19) != 18)) {
         // Compact layout when the available width is below 730
         boolean isSmall = DpMath.compare(Constraints.hasBoundedWidth(constraints) ? density.toDp(Constraints.maxWidth(constraints)) : Float.POSITIVE_INFINITY, 730.0F) < 0;
         // With unbounded height this is infinity, so the target card width is infinite and the
         // cap below always takes over.
         float maxHeight = Constraints.hasBoundedHeight(constraints) ? density.toDp(Constraints.maxHeight(constraints)) : Float.POSITIVE_INFINITY;
         // Example: a max height of 300 gives 210, which stays under either cap. A max height of
         // 400 gives 280, which is capped to 244 in compact layout but kept in wide layout because
         // it is below 286.
         Dp targetCardWidth = new Dp(maxHeight * 0.7F);
         Dp maxCardWidth = new Dp(isSmall ? 244.0F : 286.0F);
         // The cap replaces the target only when it is strictly larger, so an equal value is kept.
         if (targetCardWidth.compareTo(maxCardWidth) > 0) {
            targetCardWidth = maxCardWidth;
         }

         final MutableState showSettings = this.isConnected;
         final boolean showTraffic = this.showTraffic;
         // This sentinel means that nothing has been remembered yet at this slot. Each cache block
         // below compares rememberedValue against it.
         Object empty = EmptyState.EMPTY;
         if ((Boolean)showSettings.getValue()) {
            // Every composer.startReplaceGroup here must be matched by composer.end(false) in the same branch, or
            // the group structure goes out of step between recompositions.
            composer.startReplaceGroup(903678110);
            boolean settingsChanged = composer.changed(showSettings);
            Object cachedClose = composer.rememberedValue();
            // The close callback is rebuilt only when showSettings changed or on first
            // composition.
            if (settingsChanged || cachedClose == empty) {
               cachedClose = new StateToggle(showSettings, 5);
               composer.updateRememberedValue(cachedClose);
            }

            Function0 onCloseSettings = (Function0)cachedClose;
            VpnScreens.SettingsScreen(showTraffic, this.onConnect, this.onDisconnect, onCloseSettings, composer, 0);
            composer.end(false);
         } else {
            final MutableState isExpanded = this.isExpanded;
            final ArrayList items = this.items;
            final ServerLocation selection = this.selection;
            final MutableState dnsEnabled = this.dnsEnabled;
            final Function1 onItemSelect = this.onSelect;
            if ((Boolean)isExpanded.getValue()) {
               composer.startReplaceGroup(903982003);
               boolean expandedChanged = composer.changed(isExpanded);
               Object cachedClose = composer.rememberedValue();
               if (expandedChanged || cachedClose == empty) {
                  cachedClose = new StateToggle(isExpanded, 6);
                  composer.updateRememberedValue(cachedClose);
               }

               Function0 onCloseLocation = (Function0)cachedClose;
               // Non-short-circuit | makes all four changed calls run on every pass, whatever the
               // earlier results are.
               boolean selectChanged = composer.changed(dnsEnabled) | composer.changedInstance(items) | composer.changed(onItemSelect) | composer.changed(isExpanded);
               Object cachedSelect = composer.rememberedValue();
               if (selectChanged || cachedSelect == empty) {
                  // Here LocationPick receives isExpanded. The carousel version further down
                  // passes null instead.
                  cachedSelect = new LocationPick(items, onItemSelect, dnsEnabled, isExpanded);
                  composer.updateRememberedValue(cachedSelect);
               }

               Function1 onServerSelect = (Function1)cachedSelect;
               // groups and onItemClick are passed straight through and are not remembered.
               ServerListComponents.locationScreen(items, this.groups, selection, onCloseLocation, this.onItemClick, onServerSelect, composer, 0);
               composer.end(false);
            } else {
               composer.startReplaceGroup(1414658414);
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               Modifier columnModifier;
               // Both branches open a group at this position. The compact one adds a vertical
               // scroll with a remembered scroll state. The wide one opens and closes an empty
               // group and uses plain fillMaxSize.
               if (isSmall) {
                  composer.startReplaceGroup(904619518);
                  columnModifier = ModifierOps.verticalScroll(SizeModifiers.fillMaxSize(modifier, 1.0F), ModifierOps.rememberScrollState(composer));
                  composer.end(false);
               } else {
                  composer.startReplaceGroup(904731428);
                  composer.end(false);
                  columnModifier = SizeModifiers.fillMaxSize(modifier, 1.0F);
               }

               Modifier paddedModifier = ModifierOps.padding(columnModifier, 15.0F, 0.0F, 2);
               HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
               VerticalArrangement verticalArrangement = Arrangements.top;
               ColumnPolicy columnPolicy = ColumnMeasure.measurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
               // Each layout node below follows the same order: read the key hash and locals, call
               // composer.startReusableNode, create (composer.createNode) or reuse (composer.useNode) depending on composer.inserting, then set the measure
               // policy, locals, key hash, init and modifier.
               int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap columnLocals = composer.currentCompositionLocalMap();
               Modifier columnMaterialized = ModifierOps.materialize(composer, paddedModifier);
               UiNode.COMPANION.getClass();
               // The same factory and the setters read next are reused for all four layout nodes
               // built in this branch.
               NodeConstructor nodeFactory = UiNodeSetters.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
               NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
               NodeSetter setLocals = UiNodeSetters.setLocalMap;
               NodeUpdater.set(composer, setLocals, columnLocals);
               Integer columnKey = columnKeyHash;
               NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
               // The first node sets the key hash and applies the reuse handler in two calls.
               // Later nodes do both through NodeUpdater.updateKeyHash.
               NodeUpdater.setKeyHash(composer, columnKey, setKeyHash);
               NodeHandler initNode = UiNodeSetters.reuseHandler;
               NodeUpdater.applyHandler(composer, initNode);
               NodeSetter setModifier = UiNodeSetters.setModifier;
               NodeUpdater.set(composer, setModifier, columnMaterialized);

               // Header box with the logo and the settings button
               Modifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), isSmall ? 62.0F : 78.0F);
               BoxAlignment center = Alignments.center;
               // The header box centers its children by default. The settings button overrides
               // this with topEnd alignment.
               BoxPolicy headerPolicy = BoxMeasure.boxPolicy(center, false);
               int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap headerLocals = composer.currentCompositionLocalMap();
               Modifier headerMaterialized = ModifierOps.materialize(composer, headerModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, setMeasurePolicy, headerPolicy);
               NodeUpdater.set(composer, setLocals, headerLocals);
               NodeUpdater.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, initNode);
               NodeUpdater.set(composer, setModifier, headerMaterialized);
               Alignments boxScope = Alignments.BOX_SCOPE;
               // The logo is sized 88 by 55 in compact layout and 98 by 61 in wide layout.
               ServerListComponents.arrowMark(SizeModifiers.size(boxScope.align(modifier, center), isSmall ? 88.0F : 98.0F, isSmall ? 55.0F : 61.0F), composer, 0);
               ModifierChain settingsButtonModifier = SizeModifiers.size(boxScope.align(modifier, Alignments.topEnd), 42.0F);
               boolean showSettingsChanged = composer.changed(showSettings);
               Function0 onSettings = this.onSettings;
               boolean settingsClickChanged = showSettingsChanged | composer.changed(onSettings);
               Object cachedSettingsClick = composer.rememberedValue();
               if (settingsClickChanged || cachedSettingsClick == empty) {
                  // RefreshAction is rebuilt when showSettings or onSettings changed, so a new
                  // onSettings instance is picked up.
                  cachedSettingsClick = new RefreshAction(onSettings, showSettings, 0);
                  composer.updateRememberedValue(cachedSettingsClick);
               }

               ServerListComponents.backButton(settingsButtonModifier, (Function0)cachedSettingsClick, composer, 0);
               // Closes the header box opened at the second composer.startReusableNode.
               composer.end(true);
               boolean expandChanged = composer.changed(isExpanded);
               Object cachedExpand = composer.rememberedValue();
               if (expandChanged || cachedExpand == empty) {
                  cachedExpand = new StateToggle(isExpanded, 3);
                  composer.updateRememberedValue(cachedExpand);
               }

               // The country row shows the current selection. Its click callback is a StateToggle
               // on isExpanded that is remembered against isExpanded.
               ServerListComponents.countryItem(selection, (Function0)cachedExpand, composer, 0);
               long seconds = this.durationSeconds;
               if (seconds < 0L) {
                  seconds = 0L;
               }

               // Locale.ROOT keeps the output independent of the default locale. Minutes are not
               // wrapped into hours: 125 gives "02:05" and 3725 gives "62:05".
               String duration = String.format(Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L);
               Modifier statusModifier;
               if (isSmall) {
                  // The compact layout uses 10 units of vertical padding, while the wide layout
                  // appends LayoutWeight(1.0F, true) instead.
                  statusModifier = ModifierOps.padding(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 10.0F, 1);
               } else {
                  // In wide layout this weight lets the status box take the remaining height of
                  // the outer column.
                  statusModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F).then(new LayoutWeight(1.0F, true));
               }

               // The status box centers the inner column, which reuses the top arrangement and
               // centered alignment of the outer column.
               BoxPolicy statusPolicy = BoxMeasure.boxPolicy(center, false);
               int statusKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap statusLocals = composer.currentCompositionLocalMap();
               Modifier statusMaterialized = ModifierOps.materialize(composer, statusModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, setMeasurePolicy, statusPolicy);
               NodeUpdater.set(composer, setLocals, statusLocals);
               NodeUpdater.updateKeyHash(statusKeyHash, composer, setKeyHash, composer, initNode);
               NodeUpdater.set(composer, setModifier, statusMaterialized);
               ColumnPolicy innerPolicy = ColumnMeasure.measurePolicy(verticalArrangement, horizontalAlignment, composer, 48);
               int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap innerLocals = composer.currentCompositionLocalMap();
               Modifier innerMaterialized = ModifierOps.materialize(composer, modifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(composer, setMeasurePolicy, innerPolicy);
               NodeUpdater.set(composer, setLocals, innerLocals);
               NodeUpdater.updateKeyHash(innerKeyHash, composer, setKeyHash, composer, initNode);
               NodeUpdater.set(composer, setModifier, innerMaterialized);
               final Function1 onRetry = this.onRetry;
               // ConnectAction is rebuilt when onRetry, the items instance or the selection
               // changed.
               boolean connectChanged = composer.changed(onRetry) | composer.changedInstance(items) | composer.changed(selection);
               Object cachedConnect = composer.rememberedValue();
               if (connectChanged || cachedConnect == empty) {
                  cachedConnect = new ConnectAction(onRetry, items, selection);
                  composer.updateRememberedValue(cachedConnect);
               }

               // The connect button is drawn as a square whose side is the capped targetCardWidth.
               ServerListComponents.connectButton(0, composer, (Function0)cachedConnect, SizeModifiers.size(modifier, targetCardWidth.value), showTraffic);
               Spacers.spacer(composer, SizeModifiers.height(modifier, isSmall ? 1.0F : 8.0F));
               String statusText;
               // Every VpnStatus ordinal from 0 to 5 needs a case here. Any other ordinal reaches
               // Logger.unreachable() and returns null instead of Unit.
               switch(this.status.ordinal()) {
               case 0:
                  statusText = VpnScreens.pickLocalized("Отключено", "Disconnected", "未连接");
                  break;
               case 1:
                  statusText = VpnScreens.pickLocalized("Ожидание разрешения", "Waiting for permission", "等待授权");
                  break;
               case 2:
                  statusText = VpnScreens.pickLocalized("Подключение…", "Connecting…", "正在连接…");
                  break;
               case 3:
                  statusText = VpnScreens.pickLocalized("Подключено", "Connected", "已连接");
                  break;
               case 4:
                  statusText = VpnScreens.pickLocalized("Отключение…", "Disconnecting…", "正在断开…");
                  break;
               case 5:
                  statusText = VpnScreens.pickLocalized("Ошибка подключения", "Connection error", "连接错误");
                  break;
               default:
                  Logger.unreachable();
                  return null;
               }

               // subtitleColor is used at full alpha for the timer, at 0.72 for the status text,
               // at 0.65 for the speed line and at 0.45 for the totals line.
               long textColor = ServerListComponents.subtitleColor;
               long statusColor = ColorValue.copyAlpha(0.72F, textColor);
               long statusSize = isSmall ? TextUnits.sp(16) : TextUnits.sp(18);
               FontWeights statusWeight = FontWeights.medium;
               // No change key is checked here, so SwitchFunction(9) is created once on first
               // composition and then reused.
               Object cachedStatusSemantics = composer.rememberedValue();
               if (cachedStatusSemantics == empty) {
                  cachedStatusSemantics = new SwitchFunction(9);
                  composer.updateRememberedValue(cachedStatusSemantics);
               }

               Function1 statusSemantics = (Function1)cachedStatusSemantics;
               SemanticsModifier statusSemanticsModifier = new SemanticsModifier(statusSemantics);
               FontFamilies fontFamily = FontFamilies.primary;
               TextViews.text(statusText, statusSemanticsModifier, statusColor, statusSize, statusWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 261928);
               Spacers.spacer(composer, SizeModifiers.height(modifier, isSmall ? 9.0F : 17.0F));
               long timerSize = TextUnits.sp(isSmall ? 38 : 44);
               FontWeights timerWeight = FontWeights.bold;
               long timerSpacing = TextUnits.sp(0.2);
               // The timer's semantics lambda is rebuilt whenever the formatted duration string
               // changes.
               boolean durationChanged = composer.changed(duration);
               Object cachedTimerSemantics = composer.rememberedValue();
               if (durationChanged || cachedTimerSemantics == empty) {
                  cachedTimerSemantics = new DescriptionSemantics(duration, 2);
                  composer.updateRememberedValue(cachedTimerSemantics);
               }

               Function1 timerSemantics = (Function1)cachedTimerSemantics;
               TextViews.text(duration, new SemanticsModifier(timerSemantics), textColor, timerSize, timerWeight, fontFamily, timerSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 102236544, 0, 261672);
               Spacers.spacer(composer, SizeModifiers.height(modifier, 7.0F));
               TrafficStats traffic = this.traffic;
               // Live speeds appear only when showTraffic is on and traffic.available is true. In
               // every other case dash placeholders are shown.
               TextViews.text(showTraffic && traffic.available ? "↓ " + TrafficStats.formatBytes(traffic.downloadSpeed) + "/s   ↑ " + TrafficStats.formatBytes(traffic.uploadSpeed) + "/s" : "↓ —   ↑ —", null, ColorValue.copyAlpha(0.65F, textColor), TextUnits.sp(11), null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
               // Three cases apply. With traffic shown and available, the line reads a localized
               // label plus VPN totals. With traffic shown but unavailable, it reads a waiting
               // message. Otherwise it is a single space, so the text node is still emitted.
               TextViews.text(showTraffic && traffic.available
                     ? VpnScreens.pickLocalized("Через VPN", "Via VPN", "VPN 流量") + ": ↓ " + TrafficStats.formatBytes(traffic.vpnDownloaded) + "   ↑ " + TrafficStats.formatBytes(traffic.vpnUploaded)
                     : showTraffic
                     ? VpnScreens.pickLocalized("Ожидание данных трафика", "Waiting for traffic data", "等待流量数据") : " ", null, ColorValue.copyAlpha(0.45F, textColor), TextUnits.sp(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
               // These two ends close the inner column and then the status box, in reverse order
               // of opening.
               composer.end(true);
               composer.end(true);
               // isExpanded is not a key here because this LocationPick is built with null in its
               // place.
               boolean carouselChanged = composer.changed(dnsEnabled) | composer.changedInstance(items) | composer.changed(onItemSelect);
               Object cachedCarouselSelect = composer.rememberedValue();
               if (carouselChanged || cachedCarouselSelect == empty) {
                  cachedCarouselSelect = new LocationPick(items, onItemSelect, dnsEnabled, null);
                  composer.updateRememberedValue(cachedCarouselSelect);
               }

               ServerListComponents.bestServersCarousel(items, selection, (Function1)cachedCarouselSelect, composer, 0);
               // The bottom spacer is 16 in compact layout and 12 in wide layout.
               Spacers.spacer(composer, SizeModifiers.height(modifier, isSmall ? 16.0F : 12.0F));
               // Closes the outer column. The composer.end(false) after it closes group 1414658414.
               composer.end(true);
               composer.end(false);
            }
         }
      } else {
         // In the skipped case no group is opened, and the existing content is kept.
         composer.skipToGroupEnd();
      }

      // Every branch reaches this line except the unreachable status branch, which returns null.
      return Unit.INSTANCE;
   }
}
