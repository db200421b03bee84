// Stands in for the sheet's snap animation spec lambda: the controller's expand action.
package unnamed;

public final class ControllerCallback implements Content0 {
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
