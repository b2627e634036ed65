/*
 * Binds the select-delivery-address screen: an addresses list and a places list, each with its own
 * adapter, an embedded message and a query field. Edits to the query field reach dispatch through
 * SearchTextWatcher as trimmed search queries, and any event from the embedded message dispatches
 * a refresh. Focus on the query field swaps the visible layout. render applies a view state: the
 * message, both lists' items, which layout shows, and whether that layout shows its progress bar
 * or its list.
 */
package app.selectdeliveryaddress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import address.search.AddressSearchEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.deliveryaddress2.ScopedCreator;
import app.message.BoundStateHolder;
import app.message.ViewStateFactory;
import app.ordering.KeyboardUtils;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;

import com.meldelia.levelup.ui.databinding.LevelupFragmentSelectDeliveryAddressBinding;
import com.meldelia.levelup.ui.databinding.LevelupLayoutEmbeddedMessageBinding;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import ui.feed.CardGroupAdapter;
import app.ui.base2.AppUtils;

public final class SelectDeliveryAddressView extends BaseViewHolder implements SelectDeliveryAddressContract {
    public final CardGroupAdapter addressesAdapter;
    public final CardGroupAdapter placesAdapter;
    /**
     * Holder for the embedded message binding, bound again on each render.
     */
    public final BoundStateHolder<Object, ?> messageView;

    public SelectDeliveryAddressView(LayoutInflater layoutInflater, ViewGroup viewGroup, ViewStateFactory viewStateFactory, CardGroupAdapter cardGroupAdapter, CardGroupAdapter cardGroupAdapter2) {
        // The base class keeps the inflated binding in binding, which the rest of this class casts
        // to the fragment binding type.
        super(AppUtils.inflateBinding(layoutInflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentSelectDeliveryAddressBinding.class)));
        this.addressesAdapter = cardGroupAdapter;
        this.placesAdapter = cardGroupAdapter2;
        LevelupLayoutEmbeddedMessageBinding levelupLayoutEmbeddedMessageBinding = ((LevelupFragmentSelectDeliveryAddressBinding) this.binding).embeddedMessage;
        Intrinsics.checkNotNullExpressionValue(levelupLayoutEmbeddedMessageBinding, "binding.levelupEmbeddedMessageContainer");
        // The factory must be a ScopedCreator; any other ViewStateFactory fails this cast.
        BoundStateHolder boundStateHolder = ((ScopedCreator) viewStateFactory).create(levelupLayoutEmbeddedMessageBinding);
        // Every message event dispatches the same refresh, whatever its payload.
        boundStateHolder.listener = new EventListener2<Object>() {
            @Override
            public final void onEvent(Object obj) {
                SelectDeliveryAddressView.this.dispatch(AddressSearchEvent.AddressSearchRefresh.instance);
            }
        };
        this.messageView = boundStateHolder;
        LevelupFragmentSelectDeliveryAddressBinding binding = (LevelupFragmentSelectDeliveryAddressBinding) this.binding;
        RecyclerView recyclerView = binding.addressesList;
        recyclerView.getContext();
        // Orientation 1 is vertical, and the layout is not reversed; the addresses list shows the
        // cardGroupAdapter items.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(cardGroupAdapter);
        // A null item animator turns off item animations when render resubmits the list.
        recyclerView.setItemAnimator(null);
        RecyclerView recyclerView2 = binding.placesList;
        recyclerView2.getContext();
        recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext(), 1, false));
        recyclerView2.setAdapter(cardGroupAdapter2);
        recyclerView2.setItemAnimator(null);
        ((LevelupFragmentSelectDeliveryAddressBinding) this.binding).queryEditText.setOnFocusChangeListener((view, hasFocus) -> {
            // The two layouts always have opposite visibility: focus shows places and hides
            // addresses.
            binding.placesLayout.setVisibility(!hasFocus ? View.GONE : View.VISIBLE);
            binding.addressesLayout.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
        });
        ((LevelupFragmentSelectDeliveryAddressBinding) this.binding).queryEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public final void clearFocus() {
        TextView queryEditText = ((LevelupFragmentSelectDeliveryAddressBinding) this.binding).queryEditText;
        KeyboardUtils.hideKeyboard(queryEditText);
        queryEditText.setCursorVisible(false);
    }

    @Override
    public final void render(Object state) {
        // The cast comes before the null check, so a null state is rejected by the check, while a
        // wrong type throws ClassCastException.
        SelectDeliveryAddressViewState selectDeliveryAddressViewState = (SelectDeliveryAddressViewState) state;
        Intrinsics.checkNotNullParameter(selectDeliveryAddressViewState, "state");
        this.messageView.bind(selectDeliveryAddressViewState.messageViewState);
        // Both adapters get their items on every render, including the one whose layout is hidden.
        CardGroupAdapter.submitItems(this.addressesAdapter, selectDeliveryAddressViewState.addresses, null, 2, null);
        CardGroupAdapter.submitItems(this.placesAdapter, selectDeliveryAddressViewState.places, null, 2, null);
        LevelupFragmentSelectDeliveryAddressBinding levelupFragmentSelectDeliveryAddressBinding = (LevelupFragmentSelectDeliveryAddressBinding) this.binding;
        View addressesLayout = levelupFragmentSelectDeliveryAddressBinding.addressesLayout;
        Intrinsics.checkNotNullExpressionValue(addressesLayout, "levelupFragmentSelectDel…eryAddressAddressesLayout");
        // showList is cleared while loading, so within the visible layout the list and its
        // progress bar always have opposite visibility.
        boolean showList = true;
        // Here visibility follows showAddresses and overrides whatever the focus listener last
        // set. As in that listener, the two layouts always end with opposite visibility.
        addressesLayout.setVisibility(selectDeliveryAddressViewState.showAddresses ? View.VISIBLE : View.GONE);
        View placesLayout = levelupFragmentSelectDeliveryAddressBinding.placesLayout;
        Intrinsics.checkNotNullExpressionValue(placesLayout, "levelupFragmentSelectDeliveryAddressPlacesLayout");
        placesLayout.setVisibility(selectDeliveryAddressViewState.showAddresses ? View.GONE : View.VISIBLE);
        // Only the visible layout's progress bar and list are updated; the hidden layout's keep
        // whatever an earlier render set. With showAddresses true and showLoading true, the
        // addresses progress bar shows and the addresses list is gone.
        if (selectDeliveryAddressViewState.showAddresses) {
            View progressBar = levelupFragmentSelectDeliveryAddressBinding.addressesLayout.findViewById(android.R.id.progress);
            Intrinsics.checkNotNullExpressionValue(progressBar, "levelupFragmentSelectDel…w>(android.R.id.progress)");
            progressBar.setVisibility(selectDeliveryAddressViewState.showLoading ? View.VISIBLE : View.GONE);
            View recyclerView = levelupFragmentSelectDeliveryAddressBinding.addressesList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "levelupFragmentSelectDeliveryAddressAddressesList");
            if (selectDeliveryAddressViewState.showLoading) {
                showList = false;
            }
            recyclerView.setVisibility(showList ? View.VISIBLE : View.GONE);
            return;
        }
        // The bar is looked up under android.R.id.progress within placesLayout rather than the
        // whole screen, so this is the places bar and not the addresses one.
        View progressBar2 = levelupFragmentSelectDeliveryAddressBinding.placesLayout.findViewById(android.R.id.progress);
        Intrinsics.checkNotNullExpressionValue(progressBar2, "levelupFragmentSelectDel…w>(android.R.id.progress)");
        progressBar2.setVisibility(selectDeliveryAddressViewState.showLoading ? View.VISIBLE : View.GONE);
        View recyclerView2 = levelupFragmentSelectDeliveryAddressBinding.placesList;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "levelupFragmentSelectDeliveryAddressPlacesList");
        if (selectDeliveryAddressViewState.showLoading) {
            showList = false;
        }
        recyclerView2.setVisibility(showList ? View.VISIBLE : View.GONE);
    }
}
