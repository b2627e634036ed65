/*
 * Completes an order through StandInOrder and resolves the receipt's view holder from a standalone
 * Koin container built only from OrderConfirmationReceiptModuleList. It then creates and binds a
 * view for every row of the holder's RecyclerView. Each test gets its own session, stopped in
 * tearDown.
 */
package app.navigation10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.checkout.StandInOrder;
import app.screen.OrderConfirmationReceiptScreen;
import app.ui.base2.BaseViewHolder;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.ui.databinding.LevelupFragmentOrderConfirmationReceiptBinding;
import com.meldelia.levelup.ui.screen.completedorder.receipt.di.OrderConfirmationReceiptModuleList;

import kotlin.jvm.internal.Reflection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.parameter.DefinitionParametersKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The receipt screen: the view holder its module list registers shows every item and price row of a
 * completed order, each row drawn by its own row holder.
 */
@RunWith(RobolectricTestRunner.class)
public final class OrderReceiptScreenTest {

    private StandInOrder session;

    @Before
    public void setUp() throws Exception {
        session = new StandInOrder("receipt@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void receiptHolderDrawsEveryRow() {
        CompletedOrder order = session.complete(388L);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).get();
        // The theme is applied before any view is inflated against this activity.
        activity.setTheme(R.style.LevelUp_HomeScreenTheme);
        // A standalone KoinApplication rather than the global context, so these definitions don't
        // leak into other tests.
        Koin koin = KoinApplication.Companion.init().modules(new OrderConfirmationReceiptModuleList().getModules()).getKoin();
        FrameLayout parent = new FrameLayout(activity);

        // The lookup uses the BaseViewHolder type plus the module list's view-binder key. Its
        // parameters are supplied lazily, in order: a fragment, an inflater, the parent layout and
        // a screen wrapping the order.
        BaseViewHolder<?, ?, ?> holder = koin.get(Reflection.getOrCreateKotlinClass(BaseViewHolder.class),
                OrderConfirmationReceiptModuleList.Companion.getViewBinderKey(),
                () -> DefinitionParametersKt.parametersOf(new Fragment(), LayoutInflater.from(activity), parent, new OrderConfirmationReceiptScreen(order)));

        // The holder's binding is the receipt fragment's binding, and its cart sheet list holds
        // the rows.
        RecyclerView list = ((LevelupFragmentOrderConfirmationReceiptBinding) holder.binding).orderConfirmationCartSheetList;
        RecyclerView.Adapter adapter = list.getAdapter();
        // Header + 2 item rows, then spacer, subtotal, tax, tip, spacer, total, spacer.
        assertEquals(10, adapter.getItemCount());
        // Each position gets a holder of its own view type and is bound; an exception while
        // binding any row fails the test.
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            assertNotNull(row.itemView);
        }
    }
}
