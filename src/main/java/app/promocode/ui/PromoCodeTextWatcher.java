/*
 * Keeps the promo code screen in step with typing. After each edit it enables the apply button
 * only for non-blank text and dispatches the new text as a CodeEntered event.
 */
package app.promocode.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.meldelia.levelup.ui.databinding.LevelupFragmentPromoCodeBinding;
import kotlin.text.StringsKt;
import promocode2.PromoCodeEvent;

public final class PromoCodeTextWatcher implements TextWatcher {
    public final PromoCodeViewHolder screen;

    public PromoCodeTextWatcher(PromoCodeViewHolder promoCodeViewHolder) {
        this.screen = promoCodeViewHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // A null Editable skips both the button update and the event.
        if (editable != null) {
            PromoCodeViewHolder viewHolder = this.screen;
            ((LevelupFragmentPromoCodeBinding) viewHolder.binding).buttonOverlay.getPrimaryButton().setEnabled(!StringsKt.isBlank(editable));
            // Every edit is dispatched, including one that empties the field, so the state always
            // holds the latest text.
            viewHolder.dispatch(new PromoCodeEvent.CodeEntered(editable.toString()));
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
