/*
 * Checks the feed list machinery: ItemAdapter creating and binding spacer holders from a one-entry
 * ItemViewHolderFactory2, the factory refusing item classes it was not given, the isSameItem and
 * isContentSame rules of keyed rows, and how CardGroupAdapter diffs successive lists and runs its
 * completion callback. Before each test the Rx computation and main-thread schedulers are replaced
 * with trampoline, so the assertions can read adapter events right after submitItems returns.
 * After each test they are reset.
 */
package ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.databinding.LevelupItemSpacerBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.image.FlexImageBindings;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import kotlin.Unit;
import text.TextBinder;

@RunWith(RobolectricTestRunner.class)
public class ItemAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void runDiffsInline() {
        // With both handlers returning trampoline, work the adapter schedules runs on the calling
        // thread, so the events and item counts are final as soon as submitItems returns.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // Resetting clears the handlers set in runDiffsInline; without it the trampoline scheduler
        // would stay installed for later tests in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * A factory that knows only SpacerItem, mapped to SpacerViewHolder's constructor; any other
     * item class has no view type.
     */
    private static ItemViewHolderFactory2 spacerFactory() {
        ViewHolderFactory<SpacerItem> spacers = SpacerViewHolder::new;
        return new ItemViewHolderFactory2(Collections.singletonList(new Pair<>(SpacerItem.class, spacers)));
    }

    private static TableRowItem row(String key, boolean showIcon) {
        // Rows differ only in key and showIcon, the two fields the identity and content checks
        // below depend on.
        return new TableRowItem(TextBinder.EMPTY, null, TextBinder.EMPTY, FlexImageBindings.EMPTY_IMAGE, showIcon, key);
    }

    @Test
    public void adapterBindsItemsIntoTheRealSpacerLayout() {
        ItemAdapter adapter = new ItemAdapter(spacerFactory());
        // One spacer uses margin_2 and one uses the no-argument constructor; the expected sizes
        // below show that the default is margin_1.
        adapter.submitList(Arrays.asList(new SpacerItem(R.dimen.margin_2), new SpacerItem()));
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(context);
        int[] expected = {
                context.getResources().getDimensionPixelSize(R.dimen.margin_2),
                context.getResources().getDimensionPixelSize(R.dimen.margin_1)};
        // For each position the view type picks the holder, and binding sets both the width and
        // the height of the spacer's layout params to the dimension in pixels, e.g. margin_2 at
        // position 0.
        for (int position = 0; position < 2; position++) {
            BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            assertTrue(holder instanceof SpacerViewHolder);
            adapter.onBindViewHolder(holder, position);
            LevelupItemSpacerBinding binding = (LevelupItemSpacerBinding) holder.binding;
            // The spacer is the holder's root itemView itself, not a child of it.
            assertSame(holder.itemView, binding.spacer);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) binding.spacer.getLayoutParams();
            assertEquals(expected[position], params.width);
            assertEquals(expected[position], params.height);
        }
    }

    @Test
    public void factoryRefusesAnItemClassItWasNotGiven() {
        try {
            // row(...) builds a TableRowItem, which this factory was not given, so getItemViewType
            // must throw IllegalArgumentException; fail() catches the case where it returns
            // normally.
            spacerFactory().getItemViewType(row("a", false));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().startsWith("No view type for state: "));
        }
    }

    @Test
    public void sameKeySameClassIsTheSameItemEvenWhenContentChanged() {
        // With the same key "a" the rows are the same item even though showIcon differs, yet their
        // content differs; a different key makes a different item.
        assertTrue(row("a", false).isSameItem(row("a", true)));
        assertFalse(row("a", false).isContentSame(row("a", true)));
        assertFalse(row("a", false).isSameItem(row("b", false)));
        // Without a key on either side only equal items are the same item.
        assertTrue(new SpacerItem().isSameItem(new SpacerItem()));
        // margin_2 against the default margin_1 makes the two spacers unequal.
        assertFalse(new SpacerItem(R.dimen.margin_2).isSameItem(new SpacerItem()));
    }

    @Test
    public void diffKeepsKeyedRowsInPlaceAndCallsBack() {
        CardGroupAdapter adapter = new CardGroupAdapter(spacerFactory());
        List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("insert " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                events.add("remove " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                events.add("change " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                events.add("move " + fromPosition + ">" + toPosition);
            }
        });
        // A one-element array lets the lambdas increment a counter they capture.
        int[] updates = {0};
        adapter.submitItems(Arrays.asList(row("a", false), row("b", false)), () -> {
            updates[0]++;
            return Unit.INSTANCE;
        });
        // In the second list a is unchanged, b changes showIcon and c is new, so the expected
        // events are an insert of c at 2 and a change of b at 1, with no remove or move.
        adapter.submitItems(Arrays.asList(row("a", false), row("b", true), row("c", false)), () -> {
            updates[0]++;
            return Unit.INSTANCE;
        });

        // The first submit on an empty adapter reports both rows as one inserted range, 0+2.
        assertEquals(Arrays.asList("insert 0+2", "insert 2+1", "change 1+1"), events);
        // The callback ran once for each submit.
        assertEquals(2, updates[0]);
        assertEquals(3, adapter.getItemCount());
        // items holds the newest list, so position 1 now has showIcon true.
        assertEquals(row("b", true), adapter.items.get(1));
    }

    @Test
    public void defaultedCallbackIsReplacedButAGivenOneIsKept() {
        CardGroupAdapter adapter = new CardGroupAdapter(spacerFactory());
        int[] updates = {0};
        // Mask 0 sets no default bit, so the lambda given here is the one used, and the count goes
        // to 1.
        CardGroupAdapter.submitItems(adapter, Collections.singletonList(row("a", false)), () -> {
            updates[0]++;
            return Unit.INSTANCE;
        }, 0, null);
        assertEquals(1, updates[0]);
        // Mask value 2 means no callback was passed, so null stands for the no-op default.
        CardGroupAdapter.submitItems(adapter, Collections.emptyList(), null, 2, null);
        // The empty list clears the adapter, and the count staying at 1 shows that the earlier
        // lambda was not called again.
        assertEquals(0, adapter.getItemCount());
        assertEquals(1, updates[0]);
    }
}
