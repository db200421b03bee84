package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class IconKt {

  /**
   * 50 / 2.4142137 is about 20.71, the width passed with a height of 25.
   */
  public static final float iconSize = 25.0F * 2 / 2.4142137F;

  public static final void Icon(Modifier modifier, Composer composer, int i, int i2) {
    int i3;
    composer.startRestartGroup(694251107);
    // When bit 0 of i2 is set, the modifier argument is defaulted. Its change bits are then fixed
    // and composer.changed is never asked.
    int i4 = i2 & 1;
    if (i4 != 0) {
      i3 = i | 6;
    } else {
      i3 = i | (composer.changed(modifier) ? 4 : 2);
    }
    // i5 is zero only when the low two bits are 2, the unchanged pattern. Only then may
    // shouldExecute skip the body.
    int i5 = (i3 & 3) ^ 2;
    int i6 = i3 & 1;
    if (composer.shouldExecute(i6, i5 != 0)) {
      if (i4 != 0) modifier = ModifierCompanion.INSTANCE;
      Modifier mod = ModifierOps.decorate(SizeModifiers.size(modifier, iconSize, 25.0F), new IconDecoration(0));
      BoxMeasure.box(mod, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate block = composer.endRestartGroup();
    if (block != null) {
      // The restart block keeps the same arguments, so this group can recompose on its own.
      block.block = new IconPreview(modifier, i, i2);
    }
  }

  public static final void AnimatedIcon(BoxScope boxScope, Modifier modifier, long j, Composer composer, int i) {
    composer.startRestartGroup(1776202187);
    // Bits 4/2 describe boxScope and 32/16 describe modifier. j is always marked with 128.
    int i4 = (composer.changed(boxScope) ? 4 : 2) | i | (composer.changed(modifier) ? 32 : 16) | 128;
    // i5 is zero only when every argument shows its unchanged pattern, which allows skipping.
    int i5 = (i4 & 147) ^ 146;
    int i6 = i4 & 1;
    if (composer.shouldExecute(i6, i5 != 0)) {
      composer.startDefaults();
      int i8;
      if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
        composer.skipToGroupEnd();
        // Clearing bits 7 to 9 drops the flags for j in both branches.
        i8 = i4 & -897;
      } else {
        i8 = i4 & -897;
        // j is replaced by its default only when defaults are not being skipped.
        j = 9205357640488583168L;
      }
      composer.endDefaults();
      int i9 = i8 & 14;
      // The remembered lambda is rebuilt when boxScope changed or nothing has been stored yet.
      boolean isEffectKey = i9 == 4;
      Object nextValue = composer.rememberedValue();
      if (isEffectKey || nextValue == EmptyState.EMPTY) {
        LambdaFunction lambda = new LambdaFunction(3, boxScope);
        nextValue = lambda;
        composer.updateRememberedValue(lambda);
      }
      Modifier clipModifier = RememberedModifier.semantics(modifier, false, (Function1) nextValue);
      ComposableLambdaImpl composable = TrustManagerBase.composableLambda(-1653527038, new IconContent(j, clipModifier), composer);
      ProgressIndicator.show(boxScope, CompositionDefaults.anchor, composable, composer, i9 | 432);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate updater = composer.endRestartGroup();
    if (updater != null) {
      updater.block = new IconLambda(boxScope, modifier, j, i);
    }
  }
}
