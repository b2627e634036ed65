/*
 * Editor-action listener whose mode depends on the constructor used. The fragment constructor sets
 * kind 0: on done, it parses the field's trimmed text, selects that tip and hides the keyboard.
 * The Runnable constructor sets kind 1: for go, next or done from a view with the stored field's
 * id, it runs the Runnable. Returning true marks the action as consumed, and false leaves it to
 * the default handling.
 */
package ui.tip;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.ordering.KeyboardUtils;

import com.meldelia.levelup.ui.fragment.tip.CustomTipSelectorFragment;

import java.util.Objects;
import java.util.regex.Pattern;

public final class TipEditorActionListener implements TextView.OnEditorActionListener {
    public final int actionKind;
    public final EditText editText;
    /**
     * Holds either a CustomTipSelectorFragment or a Runnable; onEditorAction casts it according to
     * actionKind, so it must match the kind each constructor sets.
     */
    public final Object target;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int kind = this.actionKind;
        boolean handled = true;
        // Kind 0 applies a custom tip on "done"; any other kind runs the target on go, next or done.
        switch (kind) {
            case 0:
                {
                    CustomTipSelectorFragment fragment = (CustomTipSelectorFragment) this.target;
                    TextView editText = this.editText;
                    Pattern nonDigitPattern = CustomTipSelectorFragment.NON_DIGIT_PATTERN;
                    Objects.requireNonNull(fragment);
                    // Any other action returns false, so the default editor
                    // handling still runs.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        fragment.selectTip((int) fragment.parseAmount(editText.getText().toString().trim()).getAmount());
                        KeyboardUtils.hideKeyboard(editText);
                    } else {
                        handled = false;
                    }
                    return handled;
                }
            default:
                {
                    View editText = this.editText;
                    Runnable target = (Runnable) this.target;
                    // Actions from any other view are ignored.
                    if (editText.getId() == view.getId() && (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE)) {
                        target.run();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
        }
    }

    public TipEditorActionListener(EditText editText, Runnable target) {
        actionKind = 1;
        this.editText = editText;
        this.target = target;
    }

    public TipEditorActionListener(CustomTipSelectorFragment fragment, EditText editText) {
        actionKind = 0;
        this.target = fragment;
        this.editText = editText;
    }
}
