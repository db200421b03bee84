// Stands in for Compose's EditCommand: one change to the text being edited.
package unnamed;

public interface TextEditCommand {
    void apply(TextEditBuffer buffer);
}
