/*
 * Wires a TelteRexViewHolder to a CardGroupAdapter whose view holders come from
 * AdapterItemsBuilder. It renders the view state that TelteRexReducer maps from a RefreshSuccess
 * holding two cards, then fires a row's action through PaymentEventHandler. The handler and the
 * holder are built with the same RouterViewModel, and the action is expected to reach the listener
 * set on the holder. That listener collects actions into a list the test inspects.
 */
package app.orderpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.ui.databinding.LevelupFragmentTelteRexBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.creditcards.state.CreditCardsState;
import app.di.lazy.TelteRexViewHolder;
import app.image.GlideFlexImageLoader;
import app.telterex.PaymentAction;
import app.telterex.TelteRexViewState;
import app.ui.telterex.AdapterItemsBuilder;
import app.ui.telterex.PaymentEventHandler;
import menu.BundleKeys;
import ui.feed.CardGroupAdapter;
import ui.feed.ItemAction;
import ui.feed.ListItem;
import ui.feed.TableRowItem1;
import viewmodel.RouterViewModel;

/**
 * The checkout payment picker: refreshed cards are listed, and tapping a card that is not the
 * promoted one sends a PromoteCard action for that card.
 */
@RunWith(RobolectricTestRunner.class)
public final class TelteRexPickerTest {

    @Test
    public void listsCardsAndPromotesTheTappedOne() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
        CreditCard promoted = new CreditCard(null, false, "Visa ending in 1111", "12", "2030", 7L, "1111", null, true, "Visa");
        CreditCard other = new CreditCard(null, false, "Visa ending in 2222", "11", "2031", 8L, "2222", null, false, "Visa");

        // The router's own event consumer ignores every event; the test observes actions only
        // through holder.listener.
        RouterViewModel router = new RouterViewModel(event -> { });
        PaymentEventHandler handler = new PaymentEventHandler(router);
        CardGroupAdapter adapter = new CardGroupAdapter(BundleKeys.itemViewHolderFactory(new AdapterItemsBuilder(new GlideFlexImageLoader(null), handler)));
        TelteRexViewHolder holder = new TelteRexViewHolder(LevelupFragmentTelteRexBinding.inflate(LayoutInflater.from(activity), new FrameLayout(activity), false), router, adapter);
        List<Object> actions = new ArrayList<>();
        // Every action the holder passes to its listener is appended to this list.
        holder.listener = actions::add;

        // The reducer's result is cast, so any state type other than TelteRexViewState fails the
        // test.
        TelteRexViewState state = (TelteRexViewState) new TelteRexReducer().mapToViewState(
                new CreditCardsState.RefreshSuccess(Arrays.asList(promoted, other), true));
        holder.render(state);
        // Every item of the rendered state reaches the adapter.
        assertEquals(state.items.size(), adapter.getItemCount());

        // Keeps the last TableRowItem1 whose action argument is a PromoteCard; if none is found it
        // stays null and the test fails.
        TableRowItem1 otherRow = null;
        for (ListItem item : state.items) {
            if (item instanceof TableRowItem1 && ((TableRowItem1) item).actionArgument instanceof PaymentAction.PromoteCard) {
                otherRow = (TableRowItem1) item;
            }
        }
        handler.onAction(new ItemAction(otherRow, null));
        // One tap must produce exactly one action.
        assertEquals(1, actions.size());
        assertTrue(actions.get(0) instanceof PaymentAction.PromoteCard);
        // The action carries a card equal to the non-promoted one passed into RefreshSuccess.
        assertEquals(other, ((PaymentAction.PromoteCard) actions.get(0)).card);
    }
}
