package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Composable body that shows one of three screens: the settings screen while isConnected holds
 * true, the location list while isExpanded holds true, and otherwise the main connection column.
 */
public final class ConnectionContent implements Function3 {
   public final boolean showTraffic;
   public final Function0 onConnect;
   public final Function0 onDisconnect;
   public final ww0 isConnected;
   public final ArrayList items;
   public final List groups;
   public final ServerSelection selection;
   public final ww0 isExpanded;
   public final Function0 onItemClick;
   public final ww0 dnsEnabled;
   public final Function1 onSelect;
   public final long durationSeconds;
   public final Function0 onSettings;
   public final Function1 onRetry;
   public final VpnStatus status;
   public final TrafficStats traffic;

   public ConnectionContent(boolean showTraffic, Function0 onConnect, Function0 onDisconnect, ww0 isConnected, ArrayList items, List groups, ServerSelection selection, ww0 isExpanded, Function0 onItemClick, ww0 dnsEnabled, Function1 onSelect, long durationSeconds, Function0 onSettings, Function1 onRetry, VpnStatus status, TrafficStats traffic) {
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
      nh scope = (nh)scopeArg;
      tp composer = (tp)composerArg;
      int changed = (Integer)changedArg;
      scope.getClass();
      long constraints = scope.b;
      yw density = scope.a;
      // If the caller left bits 1–2 unset, record 4 or 2 for the scope depending on what
      // composer.f reports, so the skip check below has a value to test.
      if ((changed & 6) == 0) {
         changed |= composer.f(scope) ? 4 : 2;
      }

      // When the change bits read 18, composer.O may skip the whole body, and the else branch then
      // calls composer.R.
      if (composer.O(changed & 1, (changed & 19) != 18)) {
         // Compact layout when the available width is below 730
         boolean isSmall = sy.a(dr.c(constraints) ? density.u0(dr.g(constraints)) : Float.POSITIVE_INFINITY, 730.0F) < 0;
         // With unbounded height this is infinite, so the card width ends up at the cap below.
         float maxHeight = dr.d(constraints) ? density.u0(dr.h(constraints)) : Float.POSITIVE_INFINITY;
         // Card width is 70% of the available height, capped at 244 in compact layout or 286
         // otherwise. For example, height 300 gives 210, and height 500 gives 350, which is
         // capped.
         sy targetCardWidth = new sy(maxHeight * 0.7F);
         sy maxCardWidth = new sy(isSmall ? 244.0F : 286.0F);
         if (targetCardWidth.compareTo(maxCardWidth) > 0) {
            targetCardWidth = maxCardWidth;
         }

         final ww0 showSettings = this.isConnected;
         final boolean showTraffic = this.showTraffic;
         u61 empty = np.a;
         if ((Boolean)showSettings.getValue()) {
            // Every composer.W here must be matched by composer.p(false) in the same branch, or
            // the group structure goes out of step between recompositions.
            composer.W(903678110);
            boolean settingsChanged = composer.f(showSettings);
            // The close callback stays stored in the composer slot and is reused until
            // showSettings changes, so the settings screen gets the same instance each time.
            Object cachedClose = composer.L();
            if (settingsChanged || cachedClose == empty) {
               cachedClose = new s9(showSettings, 5);
               composer.h0(cachedClose);
            }

            Function0 onCloseSettings = (Function0)cachedClose;
            VpnScreens.SettingsScreen(showTraffic, this.onConnect, this.onDisconnect, onCloseSettings, composer, 0);
            composer.p(false);
         } else {
            final ww0 isExpanded = this.isExpanded;
            final ArrayList items = this.items;
            final ServerSelection selection = this.selection;
            final ww0 dnsEnabled = this.dnsEnabled;
            final Function1 onItemSelect = this.onSelect;
            if ((Boolean)isExpanded.getValue()) {
               composer.W(903982003);
               boolean expandedChanged = composer.f(isExpanded);
               Object cachedClose = composer.L();
               if (expandedChanged || cachedClose == empty) {
                  cachedClose = new s9(isExpanded, 6);
                  composer.h0(cachedClose);
               }

               Function0 onCloseLocation = (Function0)cachedClose;
               // The select callback captures all four values, so a change to any of them rebuilds
               // it. Leaving one out would keep a stale callback.
               boolean selectChanged = composer.f(dnsEnabled) | composer.h(items) | composer.f(onItemSelect) | composer.f(isExpanded);
               Object cachedSelect = composer.L();
               if (selectChanged || cachedSelect == empty) {
                  cachedSelect = new ja(items, onItemSelect, dnsEnabled, isExpanded);
                  composer.h0(cachedSelect);
               }

               Function1 onServerSelect = (Function1)cachedSelect;
               ServerListComponents.locationScreen(items, this.groups, selection, onCloseLocation, this.onItemClick, onServerSelect, composer, 0);
               composer.p(false);
            } else {
               composer.W(1414658414);
               qu0 modifier = qu0.a;
               tu0 columnModifier;
               if (isSmall) {
                  composer.W(904619518);
                  columnModifier = jl0.o0(yj1.b(modifier, 1.0F), jl0.k0(composer));
                  composer.p(false);
               } else {
                  composer.W(904731428);
                  composer.p(false);
                  columnModifier = yj1.b(modifier, 1.0F);
               }

               tu0 paddedModifier = jl0.d0(columnModifier, 15.0F, 0.0F, 2);
               bg horizontalAlignment = z2.r;
               uc verticalArrangement = s5.c;
               nn columnPolicy = ln.a(verticalArrangement, horizontalAlignment, composer, 48);
               // Each layout node below follows the same order: read the key hash and locals, call
               // a0, create (k) or reuse (k0) depending on composer.S, then set the measure
               // policy, locals, key hash, init and modifier.
               int columnKeyHash = Long.hashCode(composer.T);
               t41 columnLocals = composer.l();
               tu0 columnMaterialized = jl0.Y(composer, paddedModifier);
               kp.c.getClass();
               gq nodeFactory = jp.b;
               composer.a0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.k0();
               }

               wa setMeasurePolicy = jp.e;
               ok0.x(composer, setMeasurePolicy, columnPolicy);
               wa setLocals = jp.d;
               ok0.x(composer, setLocals, columnLocals);
               Integer columnKey = columnKeyHash;
               wa setKeyHash = jp.f;
               ok0.s(composer, columnKey, setKeyHash);
               x4 initNode = jp.g;
               ok0.w(composer, initNode);
               wa setModifier = jp.c;
               ok0.x(composer, setModifier, columnMaterialized);

               // Header box with the logo and the settings button
               tu0 headerModifier = yj1.d(yj1.c(modifier, 1.0F), isSmall ? 62.0F : 78.0F);
               dg center = z2.j;
               ht0 headerPolicy = ih.d(center, false);
               int headerKeyHash = Long.hashCode(composer.T);
               t41 headerLocals = composer.l();
               tu0 headerMaterialized = jl0.Y(composer, headerModifier);
               composer.a0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.k0();
               }

               ok0.x(composer, setMeasurePolicy, headerPolicy);
               ok0.x(composer, setLocals, headerLocals);
               y30.s(headerKeyHash, composer, setKeyHash, composer, initNode);
               ok0.x(composer, setModifier, headerMaterialized);
               z2 boxScope = z2.x;
               ServerListComponents.arrowMark(yj1.i(boxScope.k(modifier, center), isSmall ? 88.0F : 98.0F, isSmall ? 55.0F : 61.0F), composer, 0);
               tu0 settingsButtonModifier = yj1.h(boxScope.k(modifier, z2.k), 42.0F);
               boolean showSettingsChanged = composer.f(showSettings);
               Function0 onSettings = this.onSettings;
               boolean settingsClickChanged = showSettingsChanged | composer.f(onSettings);
               Object cachedSettingsClick = composer.L();
               if (settingsClickChanged || cachedSettingsClick == empty) {
                  cachedSettingsClick = new i10(onSettings, showSettings, 0);
                  composer.h0(cachedSettingsClick);
               }

               ServerListComponents.backButton(settingsButtonModifier, (Function0)cachedSettingsClick, composer, 0);
               // Closes the header box opened at the second composer.a0.
               composer.p(true);
               boolean expandChanged = composer.f(isExpanded);
               Object cachedExpand = composer.L();
               if (expandChanged || cachedExpand == empty) {
                  cachedExpand = new s9(isExpanded, 3);
                  composer.h0(cachedExpand);
               }

               ServerListComponents.countryItem(selection, (Function0)cachedExpand, composer, 0);
               long seconds = this.durationSeconds;
               // Negative durations are clamped so the timer shows 00:00 and never a minus sign.
               if (seconds < 0L) {
                  seconds = 0L;
               }

               // Minutes do not wrap into hours: 3725 seconds shows as "62:05". Locale.ROOT keeps
               // the digits ASCII.
               String duration = String.format(Locale.ROOT, "%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(seconds / 60L), Long.valueOf(seconds % 60L)}, 2));
               tu0 statusModifier;
               if (isSmall) {
                  // The compact layout uses 10 units of vertical padding, while the wide layout
                  // appends nn0(1.0F, true) instead.
                  statusModifier = jl0.d0(yj1.c(modifier, 1.0F), 0.0F, 10.0F, 1);
               } else {
                  statusModifier = yj1.c(modifier, 1.0F).c(new nn0(1.0F, true));
               }

               ht0 statusPolicy = ih.d(center, false);
               int statusKeyHash = Long.hashCode(composer.T);
               t41 statusLocals = composer.l();
               tu0 statusMaterialized = jl0.Y(composer, statusModifier);
               composer.a0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.k0();
               }

               ok0.x(composer, setMeasurePolicy, statusPolicy);
               ok0.x(composer, setLocals, statusLocals);
               y30.s(statusKeyHash, composer, setKeyHash, composer, initNode);
               ok0.x(composer, setModifier, statusMaterialized);
               nn innerPolicy = ln.a(verticalArrangement, horizontalAlignment, composer, 48);
               int innerKeyHash = Long.hashCode(composer.T);
               t41 innerLocals = composer.l();
               tu0 innerMaterialized = jl0.Y(composer, modifier);
               composer.a0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.k0();
               }

               ok0.x(composer, setMeasurePolicy, innerPolicy);
               ok0.x(composer, setLocals, innerLocals);
               y30.s(innerKeyHash, composer, setKeyHash, composer, initNode);
               ok0.x(composer, setModifier, innerMaterialized);
               final Function1 onRetry = this.onRetry;
               // The connect callback captures onRetry, items and selection, and is rebuilt when
               // any of them changes.
               boolean connectChanged = composer.f(onRetry) | composer.h(items) | composer.f(selection);
               Object cachedConnect = composer.L();
               if (connectChanged || cachedConnect == empty) {
                  cachedConnect = new ee(onRetry, items, selection, 5);
                  composer.h0(cachedConnect);
               }

               ServerListComponents.pressableCard(0, composer, (Function0)cachedConnect, yj1.h(modifier, targetCardWidth.e), showTraffic);
               tl0.f(composer, yj1.d(modifier, isSmall ? 1.0F : 8.0F));
               String statusText;
               // Every VpnStatus ordinal from 0 to 5 needs a case here. Any other ordinal reaches
               // ii.q() and returns null instead of Unit.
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
                  ii.q();
                  return null;
               }

               long textColor = ServerListComponents.subtitleColor;
               long statusColor = wm.b(0.72F, textColor);
               long statusSize = isSmall ? il0.z(16) : il0.z(18);
               y70 statusWeight = y70.h;
               // This semantics block is created once and never rebuilt, because it has no keys.
               Object cachedStatusSemantics = composer.L();
               if (cachedStatusSemantics == empty) {
                  cachedStatusSemantics = new zb(9);
                  composer.h0(cachedStatusSemantics);
               }

               Function1 statusSemantics = (Function1)cachedStatusSemantics;
               AtomicInteger idCounter = lh1.a;
               xl statusSemanticsModifier = new xl(statusSemantics);
               n90 fontFamily = to1.b;
               ks1.b(statusText, statusSemanticsModifier, statusColor, statusSize, statusWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 261928);
               tl0.f(composer, yj1.d(modifier, isSmall ? 9.0F : 17.0F));
               long timerSize = il0.z(isSmall ? 38 : 44);
               y70 timerWeight = y70.k;
               long timerSpacing = il0.y(0.2);
               // The timer semantics capture the formatted string, so they are rebuilt whenever
               // the displayed time changes.
               boolean durationChanged = composer.f(duration);
               Object cachedTimerSemantics = composer.L();
               if (durationChanged || cachedTimerSemantics == empty) {
                  cachedTimerSemantics = new nf(duration, 2);
                  composer.h0(cachedTimerSemantics);
               }

               Function1 timerSemantics = (Function1)cachedTimerSemantics;
               ks1.b(duration, new xl(timerSemantics), textColor, timerSize, timerWeight, fontFamily, timerSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 102236544, 0, 261672);
               tl0.f(composer, yj1.d(modifier, 7.0F));
               TrafficStats traffic = this.traffic;
               // Speeds appear only when showTraffic is set and traffic.available is true;
               // otherwise dashes stand in for both directions.
               ks1.b(showTraffic && traffic.available ? "↓ " + ok0.m(traffic.downloadSpeed) + "/s   ↑ " + ok0.m(traffic.uploadSpeed) + "/s" : "↓ —   ↑ —", null, wm.b(0.65F, textColor), il0.z(11), null, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 261994);
               // Shows totals when data is available, a waiting message when traffic display is on
               // but no data has arrived yet, and otherwise a single space.
               ks1.b(showTraffic && traffic.available
                     ? VpnScreens.pickLocalized("Через VPN", "Via VPN", "VPN 流量") + ": ↓ " + ok0.m(traffic.vpnDownloaded) + "   ↑ " + ok0.m(traffic.vpnUploaded)
                     : showTraffic
                     ? VpnScreens.pickLocalized("Ожидание данных трафика", "Waiting for traffic data", "等待流量数据") : " ", null, wm.b(0.45F, textColor), il0.z(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
               // These two calls close the inner column and the status box, in reverse order of
               // opening.
               composer.p(true);
               composer.p(true);
               boolean carouselChanged = composer.f(dnsEnabled) | composer.h(items) | composer.f(onItemSelect);
               Object cachedCarouselSelect = composer.L();
               if (carouselChanged || cachedCarouselSelect == empty) {
                  cachedCarouselSelect = new df(items, onItemSelect, dnsEnabled);
                  composer.h0(cachedCarouselSelect);
               }

               ServerListComponents.serverCarousel(items, selection, (Function1)cachedCarouselSelect, composer, 0);
               tl0.f(composer, yj1.d(modifier, isSmall ? 16.0F : 12.0F));
               // Closes the outer column. The p(false) after it closes group 1414658414.
               composer.p(true);
               composer.p(false);
            }
         }
      } else {
         composer.R();
      }

      return Unit.INSTANCE;
   }
}
