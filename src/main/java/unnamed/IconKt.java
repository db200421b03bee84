package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class IconKt {

  /**
   * 50 / 2.4142137 is about 20.71, the width passed with a height of 25.
   */
  public static final float iconSize = 25.0F * 2 / 2.4142137F;

  public static final void Icon(Modifier modifier, Composer composer, int changed, int defaults) {
    int dirty;
    composer.startRestartGroup(694251107);
    // When bit 0 of defaults is set, the modifier argument is defaulted. Its change bits are then
    // fixed and composer.changed is never asked.
    int modifierDefaulted = defaults & 1;
    if (modifierDefaulted != 0) {
      dirty = changed | 6;
    } else {
      dirty = changed | (composer.changed(modifier) ? 4 : 2);
    }
    // The XOR is zero only when the low two bits are 2, the unchanged pattern. Only then may
    // shouldExecute skip the body.
    if (composer.shouldExecute(dirty & 1, ((dirty & 3) ^ 2) != 0)) {
      if (modifierDefaulted != 0) modifier = ModifierCompanion.INSTANCE;
      Modifier mod = ModifierOps.decorate(SizeModifiers.size(modifier, iconSize, 25.0F), new IconDecoration(0));
      BoxMeasure.box(mod, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate block = composer.endRestartGroup();
    if (block != null) {
      // The restart block keeps the same arguments, so this group can recompose on its own.
      block.block = new IconPreview(modifier, changed, defaults);
    }
  }

  public static final void AnimatedIcon(BoxScope boxScope, Modifier modifier, long color, Composer composer, int changed) {
    composer.startRestartGroup(1776202187);
    // Bits 4/2 describe boxScope and 32/16 describe modifier. color is always marked with 128.
    int dirty = (composer.changed(boxScope) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 128;
    // The XOR is zero only when every argument shows its unchanged pattern, which allows skipping.
    if (composer.shouldExecute(dirty & 1, ((dirty & 147) ^ 146) != 0)) {
      composer.startDefaults();
      int dirtyNoColor;
      if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        // Clearing bits 7 to 9 drops the flags for color in both branches.
        dirtyNoColor = dirty & -897;
      } else {
        dirtyNoColor = dirty & -897;
        // color is replaced by its default only when defaults are not being skipped.
        color = 9205357640488583168L;
      }
      composer.endDefaults();
      int scopeBits = dirtyNoColor & 14;
      // The remembered lambda is rebuilt when boxScope changed or nothing has been stored yet.
      boolean scopeChanged = scopeBits == 4;
      Object nextValue = composer.rememberedValue();
      if (scopeChanged || nextValue == EmptyState.EMPTY) {
        IconSemantics lambda = new IconSemantics(3, boxScope);
        nextValue = lambda;
        composer.updateRememberedValue(lambda);
      }
      Modifier clipModifier = RememberedModifier.semantics(modifier, false, (Function1) nextValue);
      ComposableLambdaImpl composable = ComposableLambdaImpl.composableLambda(-1653527038, new IconContent(color, clipModifier), composer);
      ProgressIndicator.show(boxScope, CompositionDefaults.anchor, composable, composer, scopeBits | 432);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate updater = composer.endRestartGroup();
    if (updater != null) {
      updater.block = new IconLambda(boxScope, modifier, color, changed);
    }
  }
}
