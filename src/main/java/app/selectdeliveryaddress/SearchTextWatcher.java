/*
 * Sends every change to the address query field to the view as an AddressSearchQuery event.
 * Leading and trailing whitespace is trimmed, so " main " and "main" give the same query, and the
 * change positions are ignored.
 */
package app.selectdeliveryaddress;

import address.search.AddressSearchEvent;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import text.SimpleTextWatcher;

public final class SearchTextWatcher extends SimpleTextWatcher {
    public final SelectDeliveryAddressView view;

    public SearchTextWatcher(SelectDeliveryAddressView selectDeliveryAddressView) {
        this.view = selectDeliveryAddressView;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "query");
        this.view.dispatch(new AddressSearchEvent.AddressSearchQuery(StringsKt.trim(charSequence).toString()));
    }
}
