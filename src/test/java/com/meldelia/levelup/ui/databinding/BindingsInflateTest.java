/*
 * Inflates generated view bindings under the app theme and checks each bound field against
 * findViewById on the binding's root, with a text round trip for text views. Each of the first
 * four tests uses one inflate overload (no parent, attached parent, unattached parent) and checks
 * where the root ends up. The last test goes from JSON to screen. It parses an order, builds
 * support items from the order and a courier, and submits them to an ItemAdapter. It then lays out
 * a RecyclerView at a fixed size and compares the visible texts of every row with an expected
 * list.
 */
package com.meldelia.levelup.ui.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.net.api.ApiGsonBuilder;
import com.meldelia.levelup.design.databinding.LevelupAlertDialog1Binding;
import com.meldelia.levelup.design.databinding.LevelupItemTableRowDetailedBinding;

import java.util.ArrayList;
import java.util.List;

import app.orderconfirmation.OrderConfirmationSupportItems;
import menu.BundleKeys;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.di.ItemViewHolderModule;
import ui.feed.BaseViewHolder;
import ui.feed.DetailedTableRowViewHolder;
import ui.feed.ItemAdapter;
import ui.feed.SpacerViewHolder;

/**
 * The real view bindings, inflated through their own static inflate under the app's theme: one
 * per kind (activity, fragment, list item, dialog). Each looked-up field must be the view of the
 * layout's id, inside the root, and usable; the support screen's list binds through ItemAdapter.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class BindingsInflateTest {

    /**
     * Layouts inflated through this wrapper resolve their theme attributes against the home-screen
     * style, not against whatever theme the application context itself carries.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.LevelUp_HomeScreenTheme);

    /**
     * Built from the themed context, so every view it inflates inherits that theme; JUnit creates
     * a new test instance per test, so each test gets its own inflater.
     */
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @After
    public void stopKoin() {
        // Stops the global Koin context after every test, so no container state carries over into
        // the next test's application.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** view is root's descendant with the layout's id; when it shows text, set text reads back. */
    private static void assertHolds(final View root, final View view, final int id) {
        // assertSame checks identity, and findViewById returns the first match in root's subtree,
        // so this fails if the field holds another view or a second view with the same id.
        assertSame(view, root.findViewById(id));
        // Only text views get the round trip; Button extends TextView, so buttons are checked too,
        // while spinners and layouts are skipped.
        if (view instanceof TextView) {
            ((TextView) view).setText("text " + id);
            // The id in the text makes each value distinct, e.g. id 7 gives "text 7", so a field
            // wired to a sibling view would read back the wrong string.
            assertEquals("text " + id, ((TextView) view).getText().toString());
        }
    }

    @Test
    public void activityBindingHoldsTheSupportFormViews() {
        // The one-argument inflate has no parent, so the root is not attached anywhere.
        final LevelupActivityLevelupSupportBinding binding = LevelupActivityLevelupSupportBinding.inflate(inflater);
        // rootView is the public field and getRoot() its accessor; both must give the same object.
        assertSame(binding.rootView, binding.getRoot());
        assertHolds(binding.rootView, binding.categorySpinner, R.id.levelup_category_spinner);
        assertHolds(binding.rootView, binding.headerText, R.id.levelup_faq_header_text);
        assertHolds(binding.rootView, binding.headerTitle, R.id.levelup_faq_header_title);
        assertHolds(binding.rootView, binding.feedbackText, R.id.levelup_faq_support_feedback_text);
        assertHolds(binding.rootView, binding.submitButton, R.id.levelup_faq_support_submit_button);
    }

    @Test
    public void fragmentBindingAttachesToItsParentAndHoldsTheGiftCardForm() {
        final FrameLayout parent = new FrameLayout(context);
        // attachToParent true adds the inflated root as the parent's child, which the next line
        // checks through getParent.
        final LevelupFragmentSendGiftCardFormBinding binding = LevelupFragmentSendGiftCardFormBinding.inflate(inflater, parent, true);
        assertSame(parent, binding.getRoot().getParent());
        // This binding names its root field root, not rootView.
        assertHolds(binding.root, binding.sendButton, R.id.levelup_send_gift_card_form_button);
        assertHolds(binding.root, binding.emailInput, R.id.levelup_send_gift_card_form_email);
        assertHolds(binding.root, binding.messageInput, R.id.levelup_send_gift_card_form_message);
        assertHolds(binding.root, binding.nameInput, R.id.levelup_send_gift_card_form_name);
        assertHolds(binding.root, binding.titleView, R.id.levelup_send_gift_card_form_title);
    }

    @Test
    public void listItemBindingHoldsTheTransactionRow() {
        // Inflated with a parent but not attached, as list items are; the parent only supplies
        // layout params, so the root's parent stays null.
        final LevelupTransactionHistoryItemBinding binding = LevelupTransactionHistoryItemBinding.inflate(inflater, new FrameLayout(context), false);
        assertEquals(null, binding.getRoot().getParent());
        assertHolds(binding.root, binding.amount, R.id.levelup_transaction_history_item_amount);
        assertHolds(binding.root, binding.date, R.id.levelup_transaction_history_item_date);
        assertHolds(binding.root, binding.refundedMark, R.id.levelup_transaction_history_item_refunded_mark);
        assertHolds(binding.root, binding.title, R.id.levelup_transaction_history_item_title);
    }

    @Test
    public void dialogBindingHoldsTheAlertCard() {
        final LevelupAlertDialog1Binding binding = LevelupAlertDialog1Binding.inflate(inflater);
        // Here the layout's root view is the one bound as container, so getRoot and container are
        // the same object.
        assertSame(binding.container, binding.getRoot());
        assertHolds(binding.container, binding.header, R.id.header);
        assertHolds(binding.container, binding.body, R.id.body);
        assertHolds(binding.container, binding.constructiveButton, R.id.constructive_button);
        assertHolds(binding.container, binding.destructiveButton, R.id.destructive_button);
        assertHolds(binding.container, binding.neutralButton, R.id.neutral_button);
    }

    @Test
    public void supportListBindsThroughItemAdapterIntoTheRealRows() {
        // Parsing with the API's own Gson builder reads these snake_case keys the way API
        // responses are read; order_number is what later shows as "A-17".
        final CompletedOrder order = ApiGsonBuilder.createGsonBuilder().create().fromJson("{\"uuid\": \"order-1\","
                + " \"order_number\": \"A-17\", \"conveyance\": {\"fulfillment_type\": \"pickup\"}, \"location_id\": 101}", CompletedOrder.class);
        // Only the name and vehicle are set; they come back as "Driver|Sam" and "Vehicle|Bike",
        // the vehicle capitalised on the way.
        final DeliveryCourier courier = new DeliveryCourier(null, null, "Sam", null, null, "bike");
        // The support screen's own factory (ViewBinderFactory) and items.
        final ItemAdapter adapter = new ItemAdapter(BundleKeys.itemViewHolderFactory(ItemViewHolderModule.INSTANCE));
        adapter.submitList(new OrderConfirmationSupportItems(order, courier).items());
        // Five items: a header row, a spacer and three detail rows, in the order the final
        // assertion lists.
        assertEquals(5, adapter.getItemCount());

        final RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        // Exact 1080 by 4000 pixel specs leave room for all five rows; a row outside the laid-out
        // area has no holder, and findViewHolderForAdapterPosition would return null for it.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        final List<String> shown = new ArrayList<>();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            final BaseViewHolder holder = (BaseViewHolder) list.findViewHolderForAdapterPosition(position);
            // Spacer rows have no texts, so they are recorded as "-".
            if (holder instanceof SpacerViewHolder) {
                shown.add("-");
                continue;
            }
            assertTrue(holder instanceof DetailedTableRowViewHolder);
            // For detailed rows the holder's binding is the detailed-row binding, and its root
            // must be the holder's itemView.
            final LevelupItemTableRowDetailedBinding row = (LevelupItemTableRowDetailedBinding) holder.binding;
            assertSame(holder.itemView, row.getRoot());
            final StringBuilder texts = new StringBuilder();
            // Only visible texts are joined, so hidden slots drop out: primary "Order number" and
            // secondary "A-17" with the rest hidden gives "Order number|A-17".
            for (final TextView text : new TextView[] {row.primary, row.secondary, row.tertiary, row.quaternary}) {
                if (text.getVisibility() == View.VISIBLE) {
                    // The first visible text gets no separator because the builder is still empty.
                    texts.append(texts.length() == 0 ? "" : "|").append(text.getText());
                }
            }
            shown.add(texts.toString());
        }
        assertEquals(java.util.Arrays.asList(
                "Need help?|Contact the store or your courier about this order.", "-",
                "Order number|A-17", "Driver|Sam", "Vehicle|Bike"), shown);
    }
}
