/*
 * Binds the TelteRex fragment layout to TelteRexViewState and routes payment actions back out. The
 * constructor attaches pickerAdapter to the recycler view and puts a listener on the
 * RouterViewModel that passes each PaymentAction it receives to this holder's dispatch. render
 * then shows or hides the loading view and replaces the adapter's items for every state.
 */
package app.di.lazy;

import android.view.View;

import com.meldelia.levelup.ui.databinding.LevelupFragmentTelteRexBinding;

import app.telterex.PaymentAction;
import app.telterex.TelteRexViewState;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;

import ui.feed.CardGroupAdapter;

import viewmodel.RouterViewModel;

public final class TelteRexViewHolder extends BaseViewHolder {

    public final CardGroupAdapter pickerAdapter;

    public TelteRexViewHolder(
        LevelupFragmentTelteRexBinding binding,
        RouterViewModel actionRouter,
        CardGroupAdapter pickerAdapter
    ) {
        super(binding);

        this.pickerAdapter = pickerAdapter;
        ((LevelupFragmentTelteRexBinding) this.binding).recyclerView.setAdapter(pickerAdapter);
        // Assigning the field replaces any listener the router held before, so only the latest
        // holder receives actions.
        actionRouter.stateListener = new EventListener2<PaymentAction>() {
            @Override
            public final void onEvent(PaymentAction obj) {
                PaymentAction telteRexAction = (PaymentAction) obj;
                TelteRexViewHolder.this.dispatch(telteRexAction);
            }
        };
    }

    @Override
    public final void render(Object obj) {
        TelteRexViewState state = (TelteRexViewState) obj;
        View progress = ((LevelupFragmentTelteRexBinding) binding).loadingView.getRoot();
        // 0 is View.VISIBLE and 8 is View.GONE, so the loading view takes no space while loading
        // is false.
        progress.setVisibility(state.loading ? 0 : 8);
        ui.feed.FeedAdapter.setItems$default(this.pickerAdapter, state.items, null, 2, null);
    }

}
