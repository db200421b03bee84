/*
 * Loads the settings screen's stored choices into Compose states once, at construction, and writes
 * edits back to the same preferences file. Each ModeOption gets a value state and a list-open
 * flag, both indexed by its ordinal. Split tunnelling has its own enabled, domains and apps
 * states. store and toggle form the write path: toggle works out the new set and hands it to
 * store, which saves it, updates the state and raises the restart flag when connected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

/**
 * What the settings screen shows and edits, read from its preferences (izi_design_settings), which
 * RuntimeSettingsLoader reads back on the next connect.
 */
public final class SettingsScreenState {
    public final Context context;
    public final SharedPreferences prefs;
    /** Per ModeOption ordinal: the stored choice and whether its list is open. */
    public final MutableState[] values = new MutableState[ModeOption.values().length];
    /**
     * This array has the same length as values, so both are indexed by the same ordinal.
     */
    public final MutableState[] open = new MutableState[values.length];
    public final MutableState splitEnabled;
    public final MutableState domains;
    public final MutableState apps;
    public final MutableState domainInput = States.mutableStateOf("");
    public final MutableState restart = States.mutableStateOf(false);
    public final MutableState signOut = States.mutableStateOf(false);
    /** The installed apps' package names (this app's own left out), for the split apps. */
    public final Set<String> installed = new TreeSet<>();

    public SettingsScreenState(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("izi_design_settings", 0);
        for (ModeOption mode : ModeOption.values()) {
            // When a key is missing, the option's first item is shown, so every mode's items list
            // must be non-empty.
            values[mode.ordinal()] = States.mutableStateOf(prefs.getString(mode.key, mode.items.get(0)));
            open[mode.ordinal()] = States.mutableStateOf(false);
        }
        splitEnabled = States.mutableStateOf(prefs.getBoolean("split_enabled", true));
        Set<String> none = Collections.emptySet();
        // The stored sets are copied into TreeSets, so the screen lists their entries sorted and
        // the sets held by SharedPreferences are never changed.
        domains = States.mutableStateOf(new TreeSet<>(prefs.getStringSet("split_domains", none)));
        apps = States.mutableStateOf(new TreeSet<>(prefs.getStringSet("split_apps", none)));
        // The installed apps are read only once, here. Apps installed later appear only in a new
        // instance.
        for (ApplicationInfo app : context.getPackageManager().getInstalledApplications(0)) {
            if (!app.packageName.equals(context.getPackageName())) installed.add(app.packageName);
        }
    }

    /** Stores a split setting and shows it; a change while connected asks for a restart. */
    public final void store(String key, Object value, MutableState state, boolean connected) {
        SharedPreferences.Editor editor = prefs.edit();
        // Any value that is not a Boolean is cast to a string set, so only Boolean or Set<String>
        // values may be passed.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putStringSet(key, (Set<String>) value);
        }
        editor.apply();
        // The state receives the same object that was saved, for example the new TreeSet built by
        // toggle.
        state.setValue(value);
        // This method only ever sets restart to true and never resets it.
        if (connected) restart.setValue(true);
    }

    /** The set in state with item added or, if there, removed, stored under key. */
    public final void toggle(String key, MutableState state, String item, boolean connected) {
        // A copy is edited, so the set currently held by the state stays unchanged and the state
        // gets a new object.
        TreeSet<String> set = new TreeSet<>((Set<String>) state.getValue());
        // remove returns false when the item is absent, and the item is then added. For example,
        // {a,b} toggled with b gives {a}, and toggled with c gives {a,b,c}.
        if (!set.remove(item)) set.add(item);
        store(key, set, state, connected);
    }
}
