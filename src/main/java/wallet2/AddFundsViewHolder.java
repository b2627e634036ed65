/*
 * View holder for the add funds screen. It inflates its layout, attaches a shared card adapter to
 * the recycler and subscribes to an event holder so that incoming view events are dispatched. Each
 * render submits the state's rows and swaps between the progress view and the content group
 * according to the loading flag. It also wires two buttons: the primary dispatches a submit event
 * carrying the state's button value, and the secondary, shown only when the constructor flag
 * allows it, hands an exit event straight to the result handler.
 */
package wallet2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

import kotlin.jvm.internal.Intrinsics;
import ui.feed.CardGroupAdapter;
import com.meldelia.levelup.design.view.button.ButtonOverlay;
import com.meldelia.levelup.ui.databinding.LevelupFragmentAddFundsBinding;
import app.wallet2.AddFundsDialogEvent;
import state.holders.AddFundsEventHolder;
import app.funds.AddFundsViewEvent;
import app.navigation.events.ResultHandler;
import kotlin.jvm.internal.Reflection;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;
import text.TextBinder;
import app.ui.base2.AppUtils;

public final class AddFundsViewHolder extends BaseViewHolder {
    /**
     * Adapter that receives new rows on every render; it is attached to the recycler once, in the
     * constructor.
     */
    public final CardGroupAdapter adapter;
    public final ResultHandler<AddFundsDialogEvent> navigationRouter;
    /**
     * Set once at construction, so the secondary button's visibility stays the same on every
     * render.
     */
    public final boolean showSecondaryButton;

    public AddFundsViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, AddFundsEventHolder stateHolderA, CardGroupAdapter feedAdapter, boolean showSecondaryButton, ResultHandler<AddFundsDialogEvent> resultHandler) {
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentAddFundsBinding.class)));
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(stateHolderA, "actionRouter");
        Intrinsics.checkNotNullParameter(resultHandler, "navigationRouter");
        this.adapter = feedAdapter;
        this.showSecondaryButton = showSecondaryButton;
        this.navigationRouter = resultHandler;
        ((LevelupFragmentAddFundsBinding) this.binding).recyclerView.setItemAnimator(null);
        ((LevelupFragmentAddFundsBinding) this.binding).recyclerView.setAdapter(this.adapter);
        // Installs this holder as the event holder's observer; each event is cast to
        // AddFundsViewEvent and passed to dispatch, and any other event type throws
        // ClassCastException.
        stateHolderA.stateObserver = new EventListener2() {
            @Override
            public final void onEvent(Object obj) {
                AddFundsViewEvent addFundsViewEvent = (AddFundsViewEvent) obj;
                Intrinsics.checkNotNullParameter(addFundsViewEvent, "it");
                AddFundsViewHolder.this.dispatch(addFundsViewEvent);
            }
        };
    }

    @Override
    public final void render(Object obj) {
        AddFundsViewState addFundsViewState = (AddFundsViewState) obj;
        Intrinsics.checkNotNullParameter(addFundsViewState, "state");
        // Only the item list is supplied; the remaining parameter takes its default.
        CardGroupAdapter.submitItems(this.adapter, addFundsViewState.items, null, 2, null);
        View view = ((LevelupFragmentAddFundsBinding) this.binding).loadingView.root;
        Intrinsics.checkNotNullExpressionValue(view, "progress.progress");
        // Progress view and content group are mutually exclusive: loading true shows progress (0 =
        // VISIBLE) and removes the group (8 = GONE), and XOR with true inverts the flag for the
        // group.
        view.setVisibility(addFundsViewState.loading ? 0 : 8);
        Group group = ((LevelupFragmentAddFundsBinding) this.binding).group;
        Intrinsics.checkNotNullExpressionValue(group, "group");
        group.setVisibility(addFundsViewState.loading ^ true ? 0 : 8);
        ButtonOverlay buttonOverlay = ((LevelupFragmentAddFundsBinding) this.binding).buttonOverlay;
        AppCompatButton primaryButton = buttonOverlay.getPrimaryButton();
        TextBinder.bind(primaryButton, addFundsViewState.buttonText);
        // The listener is reset on each render and captures that render's buttonValue, so a tap
        // submits the amount from the latest state.
        primaryButton.setOnClickListener(v -> dispatch(new AddFundsViewEvent.SubmitAddFunds(addFundsViewState.buttonValue)));
        View secondaryButton = buttonOverlay.getSecondaryButton();
        secondaryButton.setVisibility(this.showSecondaryButton ? 0 : 8);
        // Exit does not go through dispatch; it goes directly to the result handler.
        secondaryButton.setOnClickListener(v -> navigationRouter.handle(new AddFundsDialogEvent.ExitAddFundsWithValue()));
    }
}
