// Stands in for the sheet's snap animation spec lambda: the controller's expand action.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ControllerCallback implements Function0 {
    public final int kind;
    public final ExpandableSheetController controller;

    public ControllerCallback(int kind, ExpandableSheetController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        return controller.expandAction;
    }
}
