/*
 * Implements a two-argument Kotlin function whose body is chosen by the integer variant fixed at
 * construction, so one class serves many unrelated lambdas. Variant 0 computes a horizontal offset
 * from a size and a layout direction. Variants 1 and 25 to 28 work on coroutine contexts. The rest
 * treat their arguments as a Composer plus a changed-flags integer and emit a single text, icon,
 * image, progress indicator or panel. Each branch casts both arguments to the types it expects, so
 * other types raise ClassCastException. Composable branches return Unit and the others return
 * their computed value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import guru.izi.vpn.R;

public final class ContentLambda implements Function2 {
   /**
    * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
    * negative ones included, falls to the default text branch.
    */
   public final int variant;

   public ContentLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Fetched once so that the size and fill modifiers in several branches all start from the
      // same base modifier.
      ModifierCompanion modifier = ModifierCompanion.INSTANCE;
      // The shared return value of every composable branch, whether its content was drawn or
      // skipped.
      Unit unit = Unit.INSTANCE;
      switch (variant) {
         case 0: {
            // Unboxing throws NullPointerException if first is null.
            int total = (Integer) first;
            // Rounds (1 + s) * total / 2, where s is -1 for Ltr and 1 otherwise, so the result is
            // 0 for left-to-right and the whole total for any other direction. For example, total
            // 100 gives 0 under Ltr and 100 under Rtl. Math.round on a float yields an int, which
            // is boxed for the Object return.
            return Math.round((1.0F + ((LayoutDirection) second == LayoutDirection.Ltr ? -1.0F : 1.0F)) * (total / 2.0F));
         }
         case 1: {
            String parentDescription = (String) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            // These getClass calls act as null checks: a null in either argument throws
            // NullPointerException before any string is built.
            parentDescription.getClass();
            element.getClass();
            // An empty description yields just the element's text; otherwise the element is
            // appended after a comma. For example, "" with A gives "A", and "A" with B gives "A,
            // B", so repeated calls build a comma-separated list.
            return parentDescription.length() == 0
               ? element.toString()
               : parentDescription + ", " + element;
         }
         case 2: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            // The low bit of changed becomes the first argument. The second argument is false only
            // when the low two bits equal 2 (for example, changed 2 or 6) and true for 0, 1 or 3;
            // every composable branch below uses this same test.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Passes three language forms of the prompt to pickLocalized, the middle one being
               // "Need help?", and draws the pick in the dialog heading color.
               TextViews.text(VpnScreens.pickLocalized("\u041d\u0443\u0436\u043d\u0430 \u043f\u043e\u043c\u043e\u0449\u044c?",
                     "Need help?", "\u9700\u8981\u5e2e\u52a9\uff1f"), null, DialogColors.headingColor, 0L, null, null, 0L, null,
                     null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
               // Taken whenever shouldExecute returns false; nothing is drawn for this variant
               // then.
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 3: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Draws a fixed string in the dialog body color; unlike the prompts around it, it
               // does not go through pickLocalized.
               TextViews.text("support@vpn-service.example", null, DialogColors.bodyColor, 0L, null, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, composer, 390, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 4: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Localized access-key prompt whose English form is "Enter access key", drawn in
               // the body color.
               TextViews.text(VpnScreens.pickLocalized("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u043a\u043b\u044e\u0447 \u0434\u043e\u0441\u0442\u0443\u043f\u0430",
                     "Enter access key", "\u8f93\u5165\u8bbf\u95ee\u5bc6\u94a5"), null, DialogColors.bodyColor, 0L, null,
                     null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Cross icon with a fixed content description and primary tint; the modifier is
               // null, so no explicit size is set, unlike variants 6 and 7, which size the icon to
               // 18.
               IconView.render(IconSet.crossIcon(), "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, VpnScreens.textColorPrimary, composer, 3120, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 6: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconPainter icon = IconSet.crossIcon();
               long tint = VpnScreens.textColorSecondary;
               // Variants 6 and 7 draw the same thing: a cross icon at size 18 with secondary tint
               // and its own description string.
               IconView.render(icon, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c", SizeModifiers.size(modifier, 18.0F), tint, composer, 3504, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 7: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconPainter icon = IconSet.crossIcon();
               long tint = VpnScreens.textColorSecondary;
               IconView.render(icon, "\u0423\u0434\u0430\u043b\u0438\u0442\u044c", SizeModifiers.size(modifier, 18.0F), tint, composer, 3504, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 8: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Loads ic_telegram_png through painterOf with the current composer and sizes it to
               // 30; variant 20 draws the same drawable at 27.
               ImageBox.render(Surface.painterOf(R.drawable.ic_telegram_png, composer), null, SizeModifiers.size(modifier, 30.0F), null, null, 0.0F,
                     null, composer, 440, 120);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 9: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Draws ic_email_png at size 29, the same size that variant 19 uses for
               // ic_site_png.
               ImageBox.render(Surface.painterOf(R.drawable.ic_email_png, composer), null, SizeModifiers.size(modifier, 29.0F), null, null, 0.0F,
                     null, composer, 440, 120);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Identical call to variant 5; variants 11 and 12 repeat it as well.
               IconView.render(IconSet.crossIcon(), "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, VpnScreens.textColorPrimary, composer, 3120, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 11: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconView.render(IconSet.crossIcon(), "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, VpnScreens.textColorPrimary, composer, 3120, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 12: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconView.render(IconSet.crossIcon(), "\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, VpnScreens.textColorPrimary, composer, 3120, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 13: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Localized domain-entry hint whose English form is "Enter domain (example.com)",
               // drawn in the secondary text color instead of a dialog color.
               TextViews.text(VpnScreens.pickLocalized("\u0412\u0432\u0435\u0434\u0438\u0442\u0435 \u0434\u043e\u043c\u0435\u043d (example.com)",
                     "Enter domain (example.com)", "\u8f93\u5165\u57df\u540d (example.com)"), null, VpnScreens.textColorSecondary,
                     0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 14: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconPainter icon = IconSet.refresh();
               long tint = VpnScreens.colorAccent;
               // Refresh icon without a content description, tinted with the accent color at size
               // 48, twice the size used in variant 17.
               IconView.render(icon, null, SizeModifiers.size(modifier, 48.0F), tint, composer, 3504, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 15: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Non-localized heading in bold with TextAlignment(3); its flag arguments differ
               // from the plain-text branches because a weight and an alignment are supplied.
               TextViews.text("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u044b",
                     null, VpnScreens.textColorPrimary, 0L, FontWeights.bold, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer,
                     1573254, 0, 261050);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 16: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Non-localized secondary-colored text with the same alignment as variant 15 but no
               // font weight, hence the different last flag value.
               TextViews.text("\u0414\u043b\u044f \u043f\u0440\u0438\u043c\u0435\u043d\u0435\u043d\u0438\u044f \u0438\u0437\u043c\u0435\u043d\u0435\u043d\u0438\u0439 \u0442\u0440\u0435\u0431\u0443\u0435\u0442\u0441\u044f \u043f\u0435\u0440\u0435\u0437\u0430\u043f\u0443\u0441\u043a \u0442\u0443\u043d\u043d\u0435\u043b\u044f.",
                     null, VpnScreens.textColorSecondary, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 390,
                     0, 261114);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 17: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconPainter icon = IconSet.refresh();
               long tint = VpnScreens.textColorPrimary;
               // Refresh icon at size 24 with a content description and primary tint, unlike the
               // larger undescribed one in variant 14.
               IconView.render(icon, "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c", SizeModifiers.size(modifier, 24.0F), tint, composer, 3504, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               IconPainter icon = NavIcons.back();
               long tint = VpnScreens.textColorPrimary;
               // Back navigation icon at size 25 with primary tint and its own description string.
               IconView.render(icon, "\u041d\u0430\u0437\u0430\u0434", SizeModifiers.size(modifier, 25.0F), tint, composer, 3504, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 19: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Draws ic_site_png at size 29 through painterOf with the current composer.
               ImageBox.render(Surface.painterOf(R.drawable.ic_site_png, composer), null, SizeModifiers.size(modifier, 29.0F), null, null, 0.0F,
                     null, composer, 440, 120);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 20: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               ImageBox.render(Surface.painterOf(R.drawable.ic_telegram_png, composer), null, SizeModifiers.size(modifier, 27.0F), null, null, 0.0F,
                     null, composer, 440, 120);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Circular progress indicator filling all available space, the fraction 1.0 meaning
               // full width and height.
               ProgressIndicators.circular(SizeModifiers.fillMaxSize(modifier, 1.0F), composer, 6);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 22: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Panel filling all available space, with its color built by ColorUtils.color from
               // a fixed packed value and the default content slot.
               ColoredPanel.show(SizeModifiers.fillMaxSize(modifier, 1.0F), null, ColorUtils.color(4279045905L), 0L, 0.0F, ModifierOps.defaultSlot,
                     composer, 12583302, 122);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 23: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Delegates the whole body to ScreenSection.show, passing 6 as its first argument
               // along with the composer.
               ScreenSection.show(6, composer);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 24: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Localized bold heading whose English form is "Secure VPN connection", with its
               // color built from a fixed packed value.
               TextViews.text(VpnScreens.pickLocalized("\u0417\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u043e\u0435 VPN-\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u0435",
                     "Secure VPN connection", "\u5b89\u5168 VPN \u8fde\u63a5"), null, ColorUtils.color(4294046189L), 0L,
                     FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573248, 0, 262074);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 25: {
            CoroutineContext parent = (CoroutineContext) first;
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            // Adds element to the parent context so that any ContinuationInterceptor ends up
            // outermost in the combined result.
            CoroutineContext result = element;
            parent.getClass();
            result.getClass();
            // Removing the element's own key first makes an existing element with the same key be
            // replaced rather than kept twice. For example, parent {B-old} with element B-new
            // leaves an empty rest, and the result is just B-new.
            CoroutineContext rest = parent.minusKey(element.getKey());
            EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
            // When nothing else remains, the element alone is returned without wrapping.
            if (rest != empty) {
               ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
               ContinuationInterceptor interceptor = (ContinuationInterceptor) rest.get(interceptorKey);
               if (interceptor == null) {
                  // With no interceptor present, the element is simply appended after the
                  // remaining context.
                  result = new CombinedContext(rest, element);
               } else {
                  CoroutineContext remaining = rest.minusKey(interceptorKey);
                  // For example, parent {I} with element B leaves nothing besides the interceptor
                  // and gives (B, I). Parent {A, I} leaves A and gives ((A, B), I).
                  if (remaining == empty) {
                     result = new CombinedContext(result, interceptor);
                  } else {
                     result = new CombinedContext(new CombinedContext(remaining, element), interceptor);
                  }
               }
            }
            return result;
         }
         case 26:
            // Delegates to CoroutineContext.plus; variant 27 does the same.
            return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
         case 27:
            return ((CoroutineContext) first).plus((CoroutineContext.Element) second);
         case 28: {
            Boolean value = (Boolean) first;
            // Unboxing throws NullPointerException on a null value. The element cast only checks
            // its type; the boolean is returned unchanged.
            value.booleanValue();
            CoroutineContext.Element element = (CoroutineContext.Element) second;
            return value;
         }
         default: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Any unlisted variant draws a fixed, non-localized label in the primary text
               // color.
               TextViews.text("\u041a\u043b\u044e\u0447 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d\u0438\u044f",
                     null, VpnScreens.textColorPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0,
                     262138);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
