/*
 * Builds the scan-type sheet's binder on a bare themed activity, with a FeedAdapter whose item
 * factories report row actions through a PayScreenEventListener. It renders the state
 * BottomSheetStateMapper makes from an initial loyalty state, then checks that a row action
 * carrying a PayScreenInput comes out at the binder's listener. The binder and the event listener
 * share one ListenerHolder, and that shared holder is how an action raised on a row finds the
 * binder.
 */
package app.payscreen4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.image.GlideFlexImageLoader;
import app.payment.LoyaltyState;
import app.payscreen.ItemFactoryRegistration;
import app.payscreen.PayScreenEventListener;
import app.payscreen2.BottomSheetStateMapper;
import app.payscreen3.PayScreenInput;
import menu.BundleKeys;
import navigation4.ListenerHolder;
import ui.feed.FeedAdapter;
import ui.feed.ItemAction;
import ui.feed.ListItem;

/**
 * The scan-type bottom sheet's view: the starting state lists the header and both scan types, and
 * a choice made on a row reaches the picker's listener as the PayScreenInput.
 */
@RunWith(RobolectricTestRunner.class)
public final class ScanTypePickerTest {

    @Test
    public void listsBothScanTypesAndForwardsTheChoice() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the binder inflates anything from this activity.
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
        ListenerHolder holder = new ListenerHolder();
        FeedAdapter adapter = new FeedAdapter(BundleKeys.itemViewHolderFactory(
                new ItemFactoryRegistration(new GlideFlexImageLoader(null), new PayScreenEventListener(holder))));
        ScanTypePickerFragment binder = new ScanTypePickerFragment(LayoutInflater.from(activity), new FrameLayout(activity), holder, adapter);
        List<Object> inputs = new ArrayList<>();
        // Replaces the binder's listener, so each input it forwards is collected in inputs.
        binder.listener = inputs::add;

        ScanTypePickerViewState state = (ScanTypePickerViewState) new BottomSheetStateMapper().mapToViewState(new LoyaltyState.Initialize(true));
        binder.render(state);
        // Three rows: the header and the two scan types.
        assertEquals(3, adapter.getItemCount());

        PayScreenInput choice = new PayScreenInput.UpdatePaymentPreferenceInput(false);
        // A fresh PayScreenEventListener on the same holder reaches the same binder, so no row
        // click is needed. The item is the row at index 1, the first scan type.
        new PayScreenEventListener(holder).onAction(new ItemAction((ListItem) state.items.get(1), choice));
        assertEquals(1, inputs.size());
        // This checks identity, not equality: the very input object passed in must come out.
        assertTrue(inputs.get(0) == choice);
    }
}
