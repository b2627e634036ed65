/*
 * Key listener that runs an action when the Enter key is released in one specific EditText.
 * KeyboardUtils.setImeDoneAction installs it next to an editor-action listener that runs the same
 * action.
 */
package app.ordering;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public final class EnterKeyListener implements View.OnKeyListener {
    public final EditText editText;
    public final Runnable onEnterAction;

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        EditText editText = this.editText;
        Runnable onEnterAction = this.onEnterAction;
        // 66 is KEYCODE_ENTER, 1 is ACTION_UP.
        if (editText.getId() != view.getId() || 66 != keyCode || 1 != keyEvent.getAction()) {
            return false;
        }
        onEnterAction.run();
        return true;
    }

    public EnterKeyListener(EditText editText, Runnable onEnterAction) {
        this.editText = editText;
        this.onEnterAction = onEnterAction;
    }
}
