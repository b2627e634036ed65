/*
 * Handles the keyboard action on the promo code field. A Done action with non-blank text hides the
 * keyboard and submits the code through the view holder.
 */
package app.promocode.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.ordering.KeyboardUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PromoCodeEditorActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final PromoCodeViewHolder promoCodeScreen;

    public PromoCodeEditorActionListener(EditText editText, PromoCodeViewHolder promoCodeViewHolder) {
        this.editText = editText;
        this.promoCodeScreen = promoCodeViewHolder;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        EditText input = this.editText;
        PromoCodeViewHolder screen = this.promoCodeScreen;
        Intrinsics.checkNotNullParameter(input, "$this_apply");
        Intrinsics.checkNotNullParameter(screen, "this$0");
        Intrinsics.checkNotNullParameter(view, "view");
        // Any other action, or Done on blank or whitespace-only text, returns false so the default
        // handling applies. For example, Done on "  " submits nothing.
        if (actionId != EditorInfo.IME_ACTION_DONE || StringsKt.isBlank(input.getText())) {
            return false;
        }
        // The keyboard is hidden before submitting, so it is already gone when the submit event
        // goes out.
        KeyboardUtils.hideKeyboard(view);
        screen.submitPromoCode();
        // Returning true marks the action consumed.
        return true;
    }
}
