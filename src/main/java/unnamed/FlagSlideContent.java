/*
 * Composes one carousel slot: a flag sized by whether the slot is centred, labelled with the
 * country name for accessibility and clickable to choose its location.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * One carousel slot's content for the location it shows: its flag, larger when centred, named by
 * its country; tapping it chooses the location.
 */
public final class FlagSlideContent implements Function4 {
    public final Function1 onSelect;
    public final boolean centered;

    public FlagSlideContent(Function1 onSelect, boolean centered) {
        this.onSelect = onSelect;
        this.centered = centered;
    }

    @Override
    public final Object invoke(Object scope, Object target, Object composerArg, Object changed) {
        ServerLocation location = (ServerLocation) target;
        Composer composer = (Composer) composerArg;
        // Centred slots use size 62, others 44.
        ModifierChain size = SizeModifiers.size(ModifierCompanion.INSTANCE, centered ? 62.0F : 44.0F);
        ModifierChain named = RememberedModifier.semantics(size, false, new DescriptionSemantics(ServerListComponents.countryName(location), 3));
        // The modifiers apply in order size, then label, then click; the click hands this slot's
        // location to onSelect. The scope and changed arguments are not read.
        ServerListComponents.flagIcon(location, ClickModifiers.clickable(named, true, null, null, new SelectAction(onSelect, location, 0), 0), composer, 0);
        return Unit.INSTANCE;
    }
}
