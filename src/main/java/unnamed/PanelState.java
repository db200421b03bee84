/*
 * Plain mutable holder with no behavior. It stores a panel's two handlers, drag helper, scrim,
 * visibility and dragging flags, listener, three state callbacks, observer and view-model
 * reference.
 */
package unnamed;

import android.os.Handler;

public final class PanelState {
    public static final int DEFAULT_FLAGS = 0;
    public Handler animHandler;
    public DragHelper dragHelper;
    public Scrim scrim;
    public boolean isVisible;
    public boolean isDragging;
    public StateListener listener;
    public Handler postHandler;
    public StateCallback hiddenCallback;
    public StateCallback halfCallback;
    public StateCallback expandedCallback;
    public StateObserver observer;
    public ViewModelRef viewModel;
}
