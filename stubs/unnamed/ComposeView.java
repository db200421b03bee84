// Stands in for Compose's ComposeView: composes its content and shows the node tree as plain views,
// each node keeping its view across compositions. A state write that the composition read composes
// it again on the main looper.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ComposeView extends FrameLayout {
    private static final NodeLook plainBox = new BoxPolicy(null);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Composer composer;
    private Function2 content;
    private volatile boolean scheduled;

    public ComposeView(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Function2 content) {
        this.content = content;
        recompose();
    }

    final void scheduleRecompose() {
        if (!scheduled) {
            scheduled = true;
            handler.post(this::recompose);
        }
    }

    private void recompose() {
        scheduled = false;
        if (composer == null) {
            LocalMap locals = new LocalMap();
            locals.values.put(AndroidCompositionLocals_androidKt.LocalContext, getContext());
            composer = new Composer(this, locals);
        }
        composer.compose(content);
        showChildren(this, composer.root.node.children, null);
    }

    private void showChildren(ViewGroup group, List<UiNode> nodes, BoxAlignment alignment) {
        for (int i = 0; i < nodes.size(); i++) {
            View view = show(nodes.get(i));
            if (group.getChildAt(i) != view) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                group.addView(view, i);
            }
            // Sizes are not measured here: a view wraps its content, as Compose's default is. The
            // root fills this view, and a layout filling its width or size takes its parent's width.
            Modifier modifier = nodes.get(i).modifier;
            boolean fillWidth = view instanceof ViewGroup && (has(modifier, "fillMaxSize") || has(modifier, "fillMaxWidth"));
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = group == this || fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = group == this ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            if (alignment != null) {
                // A box places its children by its alignment.
                ((FrameLayout.LayoutParams) params).gravity = alignment.gravity;
            }
        }
        if (group.getChildCount() > nodes.size()) {
            group.removeViews(nodes.size(), group.getChildCount() - nodes.size());
        }
    }

    private View show(UiNode node) {
        NodeLook look = node.look != null ? node.look : plainBox;
        if (node.view == null || node.shownAs != look.getClass()) {
            node.view = look.create(getContext());
            node.shownAs = look.getClass();
        }
        View view = node.view;
        look.update(view);
        ClickModifier click = (ClickModifier) node.modifier.find(ClickModifier.class);
        if (click != null) {
            view.setOnClickListener(click.enabled ? v -> click.onClick.invoke() : null);
            view.setEnabled(click.enabled);
        } else if (view.isClickable() && !(view instanceof EditText)) {
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        BackgroundModifier background = (BackgroundModifier) node.modifier.find(BackgroundModifier.class);
        if (background != null) {
            view.setBackgroundColor(TextLook.argb(background.color, 0));
        }
        view.setOnTouchListener((SwipeModifier) node.modifier.find(SwipeModifier.class));
        SemanticsModifier semantics = (SemanticsModifier) node.modifier.find(SemanticsModifier.class);
        if (semantics != null) {
            DrawScope2 properties = new DrawScope2();
            semantics.properties.invoke(properties);
            view.setContentDescription(properties.label);
            view.setAccessibilityLiveRegion(properties.liveRegion);
        }
        if (view instanceof ViewGroup) {
            showChildren((ViewGroup) view, node.children, look instanceof BoxPolicy ? ((BoxPolicy) look).alignment : null);
        }
        return view;
    }

    private static boolean has(Modifier modifier, String kind) {
        if (modifier instanceof ModifierChain) {
            return has(((ModifierChain) modifier).outer, kind) || has(((ModifierChain) modifier).inner, kind);
        }
        return modifier instanceof KeptModifier && ((KeptModifier) modifier).kind.equals(kind);
    }

    /** Like Compose's root view, this one takes all the room it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }
}
