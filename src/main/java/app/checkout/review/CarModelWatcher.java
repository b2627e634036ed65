/*
 * Validates the car model field after each edit. It sends the current make, model and color
 * through CurbsidePickupViewHolder.submitForm, then marks the model field with the holder's
 * missing-field message when it is blank.
 */
package app.checkout.review;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.meldelia.levelup.ui.databinding.LevelupIxleTraReviewOrderCurbsidePickupItemBinding;
import kotlin.text.StringsKt;

public final class CarModelWatcher implements TextWatcher {
    public final LevelupIxleTraReviewOrderCurbsidePickupItemBinding binding;
    public final CurbsidePickupViewHolder holder;

    public CarModelWatcher(CurbsidePickupViewHolder curbsidePickupViewHolder, LevelupIxleTraReviewOrderCurbsidePickupItemBinding levelupIxleTraReviewOrderCurbsidePickupItemBinding) {
        this.holder = curbsidePickupViewHolder;
        this.binding = levelupIxleTraReviewOrderCurbsidePickupItemBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The event carries all three fields as they stand now, not only the model, so the
        // receiver always gets a full snapshot.
        CurbsidePickupViewHolder.submitForm(this.holder);
        CurbsidePickupViewHolder curbsidePickupViewHolder = this.holder;
        Editable text = this.binding.carModel.getText();
        // A null Editable counts as blank. The double negation is the same as isBlank, so tabs or
        // spaces alone count as missing.
        boolean isBlank = text != null ? !(!StringsKt.isBlank(text)) : true;
        EditText editText = curbsidePickupViewHolder.binding.carModel;
        String error = null;
        // A non-blank value leaves error null, which clears any message shown earlier on this
        // field.
        if (isBlank) {
            error = curbsidePickupViewHolder.missingFieldMessage;
        }
        editText.setError(error);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
