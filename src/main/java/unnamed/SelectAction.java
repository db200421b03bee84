/*
 * Serves as the click handler for two kinds of list rows. Each public constructor fills only the
 * fields its kind uses and leaves the rest null. The no-argument invoke forwards the stored
 * location, while the one-argument invoke compares the picked item with the stored choice, saves
 * and shows it, and then closes the list. Each invoke depends on the fields that its own
 * constructor set.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A list row's pick. Kind 0: a location row, which calls onSelect with its location. Kind 1: a
 * settings choice list (SignInContent variant 1): a new pick is stored under the mode's key and
 * shown (keyState); a language also goes to showKey (the UI language), any other setting changed
 * while connected (loading) sets targetState, the restart notice. A pick closes the list.
 */
public final class SelectAction implements Function0, Function1 {
    public final int kind;
    public final Function1 onSelect;
    public final Object location;
    public final ModeOption mode;
    public final boolean loading;
    public final SharedPreferences preferences;
    public final List items;
    public final MutableState keyState;
    public final MutableState targetState;
    public final MutableState showKey;
    public final MutableState helpState;
    public final MutableState resultState;

    /**
     * Location-row form: only onSelect, location and kind are set.
     */
    public SelectAction(Function1 onSelect, Object location, int kind) {
        this(kind, onSelect, location, null, false, null, null, null, null, null, null, null);
    }

    /**
     * Settings-list form: everything except onSelect and location is set.
     */
    public SelectAction(ModeOption mode, boolean loading, SharedPreferences preferences, List items, MutableState keyState, MutableState targetState, MutableState showKey, MutableState helpState, MutableState resultState, int kind) {
        this(kind, null, null, mode, loading, preferences, items, keyState, targetState, showKey, helpState, resultState);
    }

    private SelectAction(int kind, Function1 onSelect, Object location, ModeOption mode, boolean loading, SharedPreferences preferences, List items, MutableState keyState, MutableState targetState, MutableState showKey, MutableState helpState, MutableState resultState) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.location = location;
        this.mode = mode;
        this.loading = loading;
        this.preferences = preferences;
        this.items = items;
        this.keyState = keyState;
        this.targetState = targetState;
        this.showKey = showKey;
        this.helpState = helpState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke() {
        // Returns whatever onSelect returns.
        return onSelect.invoke(location);
    }

    @Override
    public final Object invoke(Object item) {
        // Picking the item that is already stored skips the write and its side effects, but the
        // list still closes below.
        if (!item.equals(keyState.getValue())) {
            // The preference is saved with apply, and keyState is set right after it so the screen
            // shows the pick at once.
            preferences.edit().putString(mode.key, (String) item).apply();
            keyState.setValue(item);
            if (mode == ModeOption.LANGUAGE) {
                // The language's code goes to showKey through AppLanguage.codeOf. A language
                // change never sets the restart notice, even while connected.
                showKey.setValue(AppLanguage.codeOf((String) item));
            } else if (loading) {
                // loading was fixed when this action was built, so it reflects the connection
                // state at that moment.
                targetState.setValue(true);
            }
        }
        // This runs on every pick, whether the item is new or not.
        resultState.setValue(false);
        return Unit.INSTANCE;
    }
}
