/*
 * Shows the scan type picker list. The constructor inflates the binding, attaches the feed
 * adapter, and makes the listener holder forward each input, cast to PayScreenInput, to dispatch.
 * render only replaces the adapter's items; the state's finish flag is not read here.
 */
package app.payscreen4;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import app.payscreen3.PayScreenInput;
import app.ui.base2.BaseViewHolder;
import app.ui.base2.EventListener2;

import com.meldelia.levelup.ui.databinding.LevelupFragmentScanTypePickerBinding;

import navigation4.ListenerHolder;

import ui.feed.FeedAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;
import app.ui.base2.AppUtils;

public final class ScanTypePickerFragment extends BaseViewHolder {
    public final FeedAdapter adapter;

    @Override // app.ui.base2.BaseViewHolder
    public final void render(Object obj) {
        ScanTypePickerViewState scanTypePickerViewState = (ScanTypePickerViewState) obj;
        Intrinsics.checkNotNullParameter(scanTypePickerViewState, "state");
        FeedAdapter.setItems(this.adapter, scanTypePickerViewState.items, null, 2, null);
    }

    public ScanTypePickerFragment(LayoutInflater inflater, ViewGroup viewGroup, ListenerHolder listHolder, FeedAdapter adapter) {
        super(AppUtils.inflateBinding(inflater, viewGroup, Reflection.getOrCreateKotlinClass(LevelupFragmentScanTypePickerBinding.class)));
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(listHolder, "actionRouter");
        this.adapter = adapter;
        ((LevelupFragmentScanTypePickerBinding) this.binding).recyclerView.setAdapter(adapter);
        // An event that is not a PayScreenInput throws ClassCastException at the cast.
        listHolder.listener = new EventListener2<Object>() {
            @Override // app.ui.base2.EventListener2
            public final void onEvent(Object obj) {
                PayScreenInput payScreenInput = (PayScreenInput) obj;
                Intrinsics.checkNotNullParameter(payScreenInput, "it");
                ScanTypePickerFragment.this.dispatch(payScreenInput);
            }
        };
    }
}
