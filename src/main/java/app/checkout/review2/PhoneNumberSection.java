/*
 * Builds the phone number input for checkout review. When PhoneFieldCheck allows the field for the
 * merchant configuration and user, items() returns a spacer followed by an input field. The
 * field's text, error text and error flag come from the phoneNumber entry of ReviewOrderFields;
 * otherwise items() returns nothing. The instance only reads its three fields, so each call
 * rebuilds the items from the state it was constructed with.
 */
package app.checkout.review2;

import app.feed.action.HomeAction;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import text.TextStyle;

import app.ixletra.checkout.ReviewOrderFieldState;
import app.ixletra.checkout.ReviewOrderFields;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.User;

import ui.feed.InputFieldItem;
import ui.feed.ListItem;
import ui.feed.SpacerItem;

import listing.ItemsProvider;

import app.evvevo.IxleTraPreferences;

import java.util.List;

import text.TextBinder;
import text.TextResource;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberSection implements ItemsProvider {

    @NonNull
    public final IxleTraPreferences checkoutConfiguration;

    @NonNull
    public final ReviewOrderFields fields;

    /**
     * May be null; it is passed as-is to PhoneFieldCheck together with the configuration.
     */
    @Nullable
    public final User user;

    public PhoneNumberSection(@NonNull final IxleTraPreferences checkoutConfiguration,
                              @NonNull final ReviewOrderFields fields,
                              @Nullable final User user) {
        this.checkoutConfiguration = checkoutConfiguration;
        this.fields = fields;
        this.user = user;
    }

    @NonNull
    @Override
    public List<ListItem> items() {
        // The field is shown only when PhoneFieldCheck allows it for this merchant and user. Otherwise
        // the section contributes an empty list, not a spacer on its own.
        if (PhoneFieldCheck.isPhoneFieldShown(checkoutConfiguration, user)) {
            final ReviewOrderFieldState phoneField   = fields.phoneNumber;
            // The error text is taken whether or not showError is set; the two reach the item as
            // separate arguments.
            final TextResource          errorPrompt  = phoneField.errorText;
            final TextResource          label
                    = new TextResource(null, null, R.string.levelup_review_order_v2_phone_number_label,
                    ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
            final boolean               isInvalid    = phoneField.showError;
            // The typed text is wrapped with TextBinder.fromText so the rebuilt item carries the
            // current value.
            final TextResource          inputText    = TextBinder.fromText(phoneField.text);
            final HomeAction.Confirm    inputAction  = HomeAction.Confirm.INSTANCE;
            // Constant tag string handed to the item along with the field values.
            final String                inputTagText = "phoneNumberField";

            return kotlin.collections.CollectionsKt.listOf(
                    new SpacerItem(R.dimen.margin_2),
                    new InputFieldItem(
                            inputAction,
                            errorPrompt,
                            0,
                            3,
                            label,
                            inputText,
                            inputTagText,
                            true,
                            isInvalid,
                            538));
        } else {
            return EmptyList.INSTANCE;
        }
    }
}
