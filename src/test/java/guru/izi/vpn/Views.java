/*
 * Gives the UI tests one way to drain the main looper and walk a view tree. find does a
 * depth-first search, visiting a parent before its children and children in index order. labelled
 * and texts are built on find, with texts using a predicate that never matches, so the whole tree
 * is walked to collect every text.
 */
package guru.izi.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** What the tests read and tap on screen. */
public final class Views {
    public static void idle() {
        // Runs everything already posted to the main looper, including status updates the screen
        // observes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first view at or under view that passes test, or null. */
    public static View find(View view, Predicate<View> test) {
        // The root itself is tested first, so a matching root is returned before any child.
        if (test.test(view)) {
            return view;
        }
        // A leaf view ends the loop at once because only ViewGroup has children.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view whose text or content description is label, or null. */
    public static View labelled(View root, String label) {
        // String.valueOf turns a missing description into "null", so a view without one never
        // matches an ordinary label.
        return find(root, v -> label.contentEquals(String.valueOf(v.getContentDescription())) || v instanceof TextView && label.contentEquals(((TextView) v).getText()));
    }

    /** Every text under root, in order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // List.add returns true, so the predicate is always false: find visits every view and
        // never stops early, while texts records each TextView's text in visiting order.
        find(root, v -> v instanceof TextView && !texts.add(((TextView) v).getText().toString()));
        return texts;
    }
}
