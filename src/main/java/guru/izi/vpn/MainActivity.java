/*
 * Prepares the app's single screen when the activity is created. It reads the saved language label
 * from preferences and turns it into a code in AppLanguage.current. It paints a dark window
 * background, sets up edge-to-edge system bars according to the API level, and shows the
 * VpnScreens content in a ComposeView. A ComposeView already in the content frame is reused.
 * Otherwise a new one is made, the decor view is tagged with this activity as any missing
 * lifecycle, view-model-store or saved-state owner, and the view is then set as the content.
 */
package guru.izi.vpn;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import unnamed.AppLanguage;
import unnamed.BaseActivity;
import unnamed.ComposableLambdaImpl;
import unnamed.ComposeView;
import unnamed.EdgeToEdgeApi30;
import unnamed.EdgeToEdgeLegacy;
import unnamed.EdgeToEdgeStrategy;
import unnamed.SavedStateOwners;
import unnamed.SystemBarStyle;
import unnamed.UpdateOffer;
import unnamed.ViewLayoutDefaults;
import unnamed.ViewModelOwners;
import unnamed.ViewTreeHelper;
import unnamed.VpnScreens;

public final class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Offers an update when the update document names a newer version.
        UpdateOffer.start(this);
        SharedPreferences preferences = getSharedPreferences("izi_design_settings", MODE_PRIVATE);
        String savedLanguage = preferences.getString("language", "Русский");
        // Only the exact labels "English" and "中文" map to "en" and "zh". The default label, and
        // any other stored value, falls back to "ru".
        String language = Intrinsics.areEqual(savedLanguage, "English")
                ? "en"
                : Intrinsics.areEqual(savedLanguage, "中文") ? "zh" : "ru";
        AppLanguage.current.setValue(language);
        // The window background is RGB (13, 15, 17), a near-black shown wherever the content does
        // not cover the window.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.rgb(13, 15, 17)));

        // edge-to-edge system bars
        SystemBarStyle statusBarStyle = new SystemBarStyle();
        SystemBarStyle navigationBarStyle = new SystemBarStyle();
        View decorView = getWindow().getDecorView();
        // API 29 (Q) and newer use EdgeToEdgeApi30, and older releases use EdgeToEdgeLegacy.
        EdgeToEdgeStrategy edgeToEdge = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new EdgeToEdgeApi30() : new EdgeToEdgeLegacy();
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, getWindow(), decorView, true, true);

        // reuse an existing compose root if there is one
        ComposableLambdaImpl content = VpnScreens.content;
        // The content frame is cast to ViewGroup. getChildAt(0) returns null when the frame is
        // empty, and null fails the instanceof test below, so a new view is created.
        View existing = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView;
        if (existing instanceof ComposeView) {
            composeView = (ComposeView) existing;
        } else {
            composeView = null;
        }
        // The reuse path returns early and skips the owner tagging and setContentView, because
        // that view is already in the hierarchy.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView newComposeView = new ComposeView(this);
        newComposeView.setParentCompositionContext(null);
        newComposeView.setContent(content);
        View rootView = getWindow().getDecorView();
        // Each tag is set only when no owner is found for the decor view, so existing owners are
        // kept. The tags are set before setContentView attaches the new view.
        if (ViewTreeHelper.findLifecycleOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwners.findViewModelStoreOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwners.findSavedStateRegistryOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(newComposeView, ViewLayoutDefaults.layoutParams);
    }
}
