/*
 * Shows the curbside pickup row of the order review list: a checkbox that toggles a group of car
 * make, model and color fields. bind copies an OrderListEntry.CurbsidePickupItem into the views,
 * then attaches a CurbsideCheckedListener and one watcher per field. The watchers call submitForm,
 * which reads all three fields and sends VehicleDetailsChanged through the event sender. The
 * watcher fields persist between binds, so each bind can detach the previous set before writing
 * text.
 */
package app.checkout.review;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.databinding.LevelupIxleTraReviewOrderCurbsidePickupItemBinding;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CurbsidePickupViewHolder extends ItemViewHolder {
    public final LevelupIxleTraReviewOrderCurbsidePickupItemBinding binding;
    /**
     * Resolved once from resources in the constructor and shared with the three watchers, which
     * set it as the error on a blank field.
     */
    public final String missingFieldMessage;
    /**
     * Holds the watcher instance attached by the latest bind, so the next bind can remove exactly
     * that instance.
     */
    private TextWatcher makeWatcher;
    private TextWatcher modelWatcher;
    private TextWatcher colorWatcher;

    public CurbsidePickupViewHolder(ViewGroup viewGroup, Function1<? super ViewEvent, Unit> eventSender) {
        super(viewGroup, R.layout.levelup_order_ahead_review_order_curbside_pickup_item, eventSender);
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        Intrinsics.checkNotNullParameter(eventSender, "eventSender");
        String string = this.itemView.getContext().getString(R.string.levelup_global_error_field_cannot_be_blank);
        Intrinsics.checkNotNullExpressionValue(string, "itemView.context.getStri\u2026or_field_cannot_be_blank)");
        this.missingFieldMessage = string;
        // Bound to the itemView inflated by the superclass, so this holder and every listener it
        // creates work on the same views.
        this.binding = LevelupIxleTraReviewOrderCurbsidePickupItemBinding.bind(this.itemView);
    }

    @Override
    public void bind(Object data) {
        OrderListEntry.CurbsidePickupItem item = (OrderListEntry.CurbsidePickupItem) data;
        final LevelupIxleTraReviewOrderCurbsidePickupItemBinding itemBinding = this.binding;
        // Watchers are removed before the setText calls below. Otherwise writing the item's values
        // would fire afterTextChanged, sending VehicleDetailsChanged and setting errors for data
        // that came from the model rather than the user.
        itemBinding.carMake.removeTextChangedListener(this.makeWatcher);
        itemBinding.carModel.removeTextChangedListener(this.modelWatcher);
        itemBinding.carColor.removeTextChangedListener(this.colorWatcher);
        // Errors are recomputed only when the item flags a change in error status. Otherwise each
        // field keeps whatever error it already shows.
        if (item.errorStatusChanged) {
            String make = item.make;
            String makeError = null;
            // A null make counts as blank, so a missing value gets the same message as an empty or
            // whitespace-only one.
            boolean isBlank = make != null ? !(!StringsKt.isBlank(make)) : true;
            EditText makeField = this.binding.carMake;
            if (isBlank) {
                makeError = this.missingFieldMessage;
            }
            makeField.setError(makeError);
            String model = item.model;
            boolean isModelBlank = model != null ? !(!StringsKt.isBlank(model)) : true;
            EditText modelField = this.binding.carModel;
            // Same rule as for make: null, "" or "  " shows the message, and anything else clears
            // it.
            modelField.setError(isModelBlank ? this.missingFieldMessage : null);
            String color = item.color;
            boolean isColorBlank = color != null ? !(!StringsKt.isBlank(color)) : true;
            EditText colorField = this.binding.carColor;
            colorField.setError(isColorBlank ? this.missingFieldMessage : null);
        }
        String makeText = item.make;
        // A null value skips setText, so the field keeps the text it already holds.
        if (makeText != null) {
            itemBinding.carMake.setText(makeText);
        }
        String modelText = item.model;
        if (modelText != null) {
            itemBinding.carModel.setText(modelText);
        }
        String colorText = item.color;
        if (colorText != null) {
            itemBinding.carColor.setText(colorText);
        }
        itemBinding.curbsideCheckbox.setChecked(item.enabled);
        View view = itemBinding.carFields;
        Intrinsics.checkNotNullExpressionValue(view, "carFields");
        // Visibility follows item.enabled here the same way CurbsideCheckedListener sets it on a
        // user toggle: 0 shows the fields and 8 removes them.
        view.setVisibility(item.enabled ? 0 : 8);
        // A new listener is created on every bind and replaces the previous one on the checkbox.
        itemBinding.curbsideCheckbox.setOnCheckedChangeListener(new CurbsideCheckedListener(itemBinding, this));
        TextView makeView = itemBinding.carMake;
        Intrinsics.checkNotNullExpressionValue(makeView, "carMake");
        // Stored before attaching, so the next bind's removeTextChangedListener gets this exact
        // instance.
        this.makeWatcher = new CarMakeWatcher(this, itemBinding);
        makeView.addTextChangedListener(this.makeWatcher);
        TextView modelView = itemBinding.carModel;
        Intrinsics.checkNotNullExpressionValue(modelView, "carModel");
        this.modelWatcher = new CarModelWatcher(this, itemBinding);
        modelView.addTextChangedListener(this.modelWatcher);
        TextView colorView = itemBinding.carColor;
        Intrinsics.checkNotNullExpressionValue(colorView, "carColor");
        this.colorWatcher = new CarColorWatcher(this, itemBinding);
        colorView.addTextChangedListener(this.colorWatcher);
    }

    // Sends the current vehicle fields to the event sender.
    public static final LevelupIxleTraReviewOrderCurbsidePickupItemBinding submitForm(CurbsidePickupViewHolder holder) {
        // Every field is read from the holder's own binding, whichever watcher triggered the call.
        LevelupIxleTraReviewOrderCurbsidePickupItemBinding itemBinding = holder.binding;
        Editable text = itemBinding.carMake.getText();
        String color = null;
        // A null Editable becomes null in the event, while an empty field becomes "". The receiver
        // can therefore see either for a missing value.
        String make = text != null ? text.toString() : null;
        Editable text2 = itemBinding.carModel.getText();
        String model = text2 != null ? text2.toString() : null;
        Editable text3 = itemBinding.carColor.getText();
        if (text3 != null) {
            color = text3.toString();
        }
        holder.eventSender.invoke(new ViewEvent.VehicleDetailsChanged(make, model, color));
        // The three watchers in this package discard this return value.
        return itemBinding;
    }
}
