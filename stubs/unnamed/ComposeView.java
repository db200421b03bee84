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
import android.widget.LinearLayout;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class ComposeView extends FrameLayout {
    private static final NodeLook plainBox = new BoxPolicy(null);
    /** Views that fill a fraction below 1 of their box: the width's and the height's. */
    private static final Map<View, float[]> fractions = new WeakHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Composer composer;
    private Function2 content;
    private volatile boolean scheduled;

    public ComposeView(Context context) {
        super(context);
    }

    /**
     * Ignores the parent, where Compose's ComposeView composes under the context it is given.
     */
    public final void setParentCompositionContext(Object parent) {
    }

    public final void setContent(Function2 content) {
        this.content = content;
        // Composes at once, even before the view is attached, where Compose waits for attachment
        // to a window.
        recompose();
    }

    final void scheduleRecompose() {
        if (!scheduled) {
            scheduled = true;
            // A main-looper post stands in for Compose's frame clock, which recomposes on the next
            // frame.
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
            layout(group, view, nodes.get(i).modifier, alignment);
        }
        if (group.getChildCount() > nodes.size()) {
            group.removeViews(nodes.size(), group.getChildCount() - nodes.size());
        }
    }

    /**
     * Sizes, pads and places the view as its modifier chain says, outside in. On each axis the
     * first size wins; a view with none wraps its content, as Compose's default is, and the root
     * fills this view. Padding ahead of every other element lies outside the view, later padding
     * inside it. A weight shares out a row's or column's room, and a box child's own alignment
     * overrides the box's.
     */
    private void layout(ViewGroup group, View view, Modifier modifier, BoxAlignment alignment) {
        float density = getResources().getDisplayMetrics().density;
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int unsized = group == this ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        int[] size = {unsized, unsized};
        boolean[] sized = {group == this, group == this};
        float[] fraction = {1.0f, 1.0f};
        float[] outside = new float[4];
        float[] inside = new float[4];
        boolean padInside = false;
        float weight = 0.0f;
        for (Modifier element : elements(modifier, new ArrayList<>())) {
            if (element instanceof SizeModifier) {
                SizeModifier given = (SizeModifier) element;
                float[] dp = {given.width, given.height};
                float[] fill = {given.fillWidth, given.fillHeight};
                for (int axis = 0; axis < 2; axis++) {
                    if (!sized[axis] && !(Float.isNaN(dp[axis]) && Float.isNaN(fill[axis]))) {
                        sized[axis] = true;
                        size[axis] = Float.isNaN(dp[axis]) ? LayoutParams.MATCH_PARENT : Math.round(dp[axis] * density);
                        fraction[axis] = Float.isNaN(dp[axis]) ? fill[axis] : 1.0f;
                    }
                }
            } else if (element instanceof PaddingModifier) {
                PaddingModifier padding = (PaddingModifier) element;
                float[] target = padInside ? inside : outside;
                target[0] += padding.start;
                target[1] += padding.top;
                target[2] += padding.end;
                target[3] += padding.bottom;
                continue;
            } else if (element instanceof BoxAlignment) {
                alignment = (BoxAlignment) element;
            } else if (element instanceof LayoutWeight) {
                weight = ((LayoutWeight) element).weight;
            }
            padInside |= !(element instanceof BoxAlignment || element instanceof KeptModifier);
        }
        params.width = size[0];
        params.height = size[1];
        params.setMarginsRelative(Math.round(outside[0] * density), Math.round(outside[1] * density), Math.round(outside[2] * density), Math.round(outside[3] * density));
        view.setPaddingRelative(Math.round(inside[0] * density), Math.round(inside[1] * density), Math.round(inside[2] * density), Math.round(inside[3] * density));
        if (fraction[0] < 1.0f || fraction[1] < 1.0f) {
            fractions.put(view, fraction);
        } else {
            fractions.remove(view);
        }
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).weight = weight;
            if (weight > 0.0f) {
                if (((LinearLayout) group).getOrientation() == LinearLayout.HORIZONTAL) {
                    params.width = 0;
                } else {
                    params.height = 0;
                }
            }
        }
        if (alignment != null && params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = alignment.gravity;
        }
        view.setLayoutParams(params);
    }

    /** Gives each child of a box that fills a fraction of it that fraction of the box's size. */
    static void fillFractions(ViewGroup box, int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < box.getChildCount(); i++) {
            View child = box.getChildAt(i);
            float[] fraction = fractions.get(child);
            if (fraction != null) {
                ViewGroup.LayoutParams params = child.getLayoutParams();
                if (fraction[0] < 1.0f) {
                    params.width = (int) (fraction[0] * (MeasureSpec.getSize(widthMeasureSpec) - box.getPaddingLeft() - box.getPaddingRight()));
                }
                if (fraction[1] < 1.0f) {
                    params.height = (int) (fraction[1] * (MeasureSpec.getSize(heightMeasureSpec) - box.getPaddingTop() - box.getPaddingBottom()));
                }
            }
        }
    }

    /** The chain's elements, outermost first. */
    private static List<Modifier> elements(Modifier modifier, List<Modifier> out) {
        if (modifier instanceof ModifierChain) {
            elements(((ModifierChain) modifier).outer, out);
            elements(((ModifierChain) modifier).inner, out);
        } else if (modifier != ModifierCompanion.INSTANCE) {
            out.add(modifier);
        }
        return out;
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
        DrawBehind draw = (DrawBehind) node.modifier.find(DrawBehind.class);
        if (draw != null) {
            draw.composer = composer;
            view.setBackground(draw);
        }
        view.setOnTouchListener((SwipeModifier) node.modifier.find(SwipeModifier.class));
        SemanticsModifier semantics = (SemanticsModifier) node.modifier.find(SemanticsModifier.class);
        if (semantics != null) {
            SemanticsPropertyReceiver properties = new SemanticsPropertyReceiver();
            semantics.properties.invoke(properties);
            // Only the label is carried over; every other semantics property is dropped.
            view.setContentDescription(properties.label);
        }
        if (view instanceof ViewGroup) {
            showChildren((ViewGroup) view, node.children, look instanceof BoxPolicy ? ((BoxPolicy) look).alignment : null);
        }
        return view;
    }

    /** Like Compose's root view, this one takes all the room it is offered. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        fillFractions(this, widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY));
    }
}
