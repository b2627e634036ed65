/*
 * Builds the special-instructions input for the review list from the loaded order, the form field
 * state and the phone-field rule. Nothing is shown while the order is null or when the order does
 * not allow special instructions. Otherwise the list holds an input bound to the current
 * instructions text, error text and error flag, followed by a spacer. An extra spacer goes on top
 * when the phone field is not shown.
 */
package app.checkout.review2;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.ixletra.ViewableOrder;

import app.feed.action.HomeAction;

import app.evvevo.IxleTraPreferences;

import app.ixletra.checkout.ReviewOrderFields;

import listing.ItemsProvider;

import ui.feed.InputFieldItem;
import ui.feed.ListItem;
import ui.feed.SpacerItem;

import text.TextBinder;
import text.TextResource;

import java.util.List;

import kotlin.collections.EmptyList;

public final class SpecialInstructionsSection implements ItemsProvider {
    public final IxleTraPreferences preferences;
    public final ReviewOrderFields transform;
    public final User user;
    /**
     * May be null until the order is loaded; items() treats null as no instructions field.
     */
    public final ViewableOrder order;

    public SpecialInstructionsSection(IxleTraPreferences ixleTraPreferences, ReviewOrderFields reviewOrderFields, User user, ViewableOrder viewableOrder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ixleTraPreferences, "checkoutConfiguration");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reviewOrderFields, "fields");
        this.preferences = ixleTraPreferences;
        this.transform = reviewOrderFields;
        this.user = user;
        this.order = viewableOrder;
    }

    @Override
    public final List<ListItem> items() {
        List list;
        ViewableOrder order = this.order;
        if (order != null && order.allowsSpecialInstructions()) {
            // Built as a mutable list so the leading spacer can be inserted below; the field is
            // tagged "instructionsField".
            list = kotlin.collections.CollectionsKt.mutableListOf(new ListItem[]{new InputFieldItem(HomeAction.Cancel.INSTANCE, "", this.transform.specialInstructions.errorText, TextResource.Companion.fromResource(R.string.levelup_review_order_v2_instructions_hint, new Object[0]), 6, 1, TextResource.Companion.fromResource(R.string.levelup_review_order_v2_instructions_label, new Object[0]), TextBinder.fromText(this.transform.specialInstructions.text), "instructionsField", true, true, this.transform.specialInstructions.showError), new SpacerItem(0, 1, null)});
            // When the phone field is hidden, a margin spacer is inserted at index 0, which puts
            // space above the input.
            if (!PhoneFieldCheck.isPhoneFieldShown(this.preferences, this.user)) {
                list.add(0, new SpacerItem(R.dimen.margin_2));
            }
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
