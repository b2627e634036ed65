/*
 * Exercises FeedAdapter with a factory that maps TableHeaderItem1 to TableHeader1ViewHolder, whose
 * clicks are recorded in actions. Before each test, the Rx computation and main-thread schedulers
 * are swapped for the trampoline, so work on them runs at once on the calling thread and the item
 * count is right straight after submitting. They are reset after each test. One test binds two
 * headers and checks texts, icon and click argument; the other checks that a new list replaces the
 * old one.
 */
package ui.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.meldelia.levelup.design.databinding.LevelupItemTableHeader1Binding;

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

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import kotlin.Pair;
import text.TextBinder;

/** The feed list adapter binds header rows through the real header view holder and layout. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects each ItemAction a header click sends. JUnit makes a new test instance per test, so
     * every test starts with an empty list.
     */
    private final List<ItemAction> actions = new ArrayList<>();

    @Before
    public void runDiffsInline() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        // The reset keeps the trampoline schedulers from leaking into later tests in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    private FeedAdapter headerAdapter() {
        // Header holders get null as their second argument and report their actions into the
        // actions list.
        ViewHolderFactory<TableHeaderItem1> headers = parent -> new TableHeader1ViewHolder(parent, null, actions::add);
        return new FeedAdapter(new ItemViewHolderFactory2(Collections.singletonList(new Pair<>(TableHeaderItem1.class, headers))));
    }

    private static TableHeaderItem1 header(String text, Object argument, String key) {
        // Mask 8 | 32: the empty icon, shown.
        return new TableHeaderItem1(TextBinder.fromText(text), argument, TextBinder.fromText("See all"), null, key, false, 40);
    }

    @Test
    public void submittedHeadersAreBoundAndAClickSendsTheirArgument() {
        FeedAdapter adapter = headerAdapter();
        // The static helper callers use, with bit 2 set: no list-updated callback given.
        FeedAdapter.submitItems$default(adapter, Arrays.asList(header("Recent orders", "orders", "a"), header("Rewards", null, "b")), null, 2, null);
        // Both items are counted at once because the trampoline ran the submission on this thread.
        assertEquals(2, adapter.getItemCount());

        FrameLayout parent = new FrameLayout(context);
        // The view type of position 0 selects the header factory, so the holder is a
        // TableHeader1ViewHolder.
        BaseViewHolder first = (BaseViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        assertTrue(first instanceof TableHeader1ViewHolder);
        adapter.onBindViewHolder(first, 0);
        LevelupItemTableHeader1Binding binding = (LevelupItemTableHeader1Binding) first.binding;
        assertEquals("Recent orders", binding.body.getText().toString());
        assertEquals("See all", binding.action.getText().toString());
        assertEquals(View.VISIBLE, binding.actionIcon.getVisibility());

        // Clicking the whole row layout, not only the action text, sends the header's argument
        // "orders".
        binding.layout.performClick();
        assertEquals(1, actions.size());
        assertEquals("orders", actions.get(0).actionArgument);

        // A header without an argument gets no click listener.
        BaseViewHolder second = (BaseViewHolder) adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(second, 1);
        assertFalse(((LevelupItemTableHeader1Binding) second.binding).layout.hasOnClickListeners());
    }

    @Test
    public void aNewListReplacesTheOldOneByKey() {
        FeedAdapter adapter = headerAdapter();
        adapter.submitItems(Arrays.asList(header("One", null, "a"), header("Two", null, "b")));
        // Mask 2 passes no callback. Afterwards only the item keyed "b" remains, and it carries
        // the new text.
        FeedAdapter.setItems(adapter, Collections.singletonList(header("Two again", null, "b")), null, 2, null);
        assertEquals(1, adapter.getItemCount());
        assertEquals("Two again", ((TableHeaderItem1) adapter.items.get(0)).headerText.resolve(context).toString());
        // The nested FeedAdapter.UnitCallback and the package-level ui.feed.UnitCallback must be
        // the same singleton instance.
        assertSame(ui.feed.UnitCallback.INSTANCE, FeedAdapter.UnitCallback.INSTANCE);
    }
}
