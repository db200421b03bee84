// Stands in for Compose's text field: an EditText whose edits go to onValueChange.
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class FieldLook implements NodeLook {
    public final String value;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final VisualTransform transform;
    public final KeyboardActionSet actions;
    public final long textColor;

    public FieldLook(String value, Function1 onValueChange, boolean enabled, VisualTransform transform, KeyboardActionSet actions, long textColor) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.transform = transform;
        this.actions = actions;
        this.textColor = textColor;
    }

    @Override
    public View create(Context context) {
        EditText field = new EditText(context);
        // The field always takes plain text and shows a done action, whatever keyboard options
        // Compose's field was given.
        field.setInputType(InputType.TYPE_CLASS_TEXT);
        field.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The view's tag is the look of the last composition, so edits reach its callbacks.
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                FieldLook look = (FieldLook) field.getTag();
                if (!s.toString().equals(look.value)) {
                    look.onValueChange.invoke(s.toString());
                }
            }
        });
        field.setOnEditorActionListener((v, actionId, event) -> {
            FieldLook look = (FieldLook) field.getTag();
            if (look.actions == null || look.actions.onDone == null) {
                return false;
            }
            look.actions.onDone.invoke(look.actions);
            return true;
        });
        return field;
    }

    @Override
    public void update(View view) {
        EditText field = (EditText) view;
        field.setTag(this);
        if (!field.getText().toString().equals(value)) {
            field.setText(value);
            field.setSelection(value.length());
        }
        field.setEnabled(enabled);
        field.setTextColor(TextLook.argb(textColor, 0xFFFFFFFF));
        // Only a password transform is applied; any other leaves the text as typed, where
        // Compose's field shows each VisualTransformation's output.
        field.setTransformationMethod(transform instanceof PasswordTransform ? PasswordTransformationMethod.getInstance() : null);
    }
}
