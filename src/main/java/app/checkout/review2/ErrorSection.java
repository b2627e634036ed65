/*
 * Turns a list of checkout errors into the rows that display them in the review list. With no
 * errors it yields an empty list. Otherwise duplicates are dropped, each distinct error becomes an
 * alert banner with an information icon, and the banners are wrapped in one vertical group with a
 * spacer above and below.
 */
package app.checkout.review2;

import com.kurejuicebar.kurejuicebar.android.app.R;

import app.image.FlexImage;

import app.checkout.CheckoutError;

import ui.feed.AlertInsetBannerErrorItem;
import ui.feed.ListItem;
import ui.feed.SpacerItem;
import ui.feed.VerticalItemGroup;

import listing.ItemsProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class ErrorSection implements ItemsProvider {
    public final List<CheckoutError> errors;

    public ErrorSection(List<? extends CheckoutError> list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "errors");
        this.errors = (List<CheckoutError>) list;
    }

    @Override
    public final List<ListItem> items() {
        List list;
        if (!this.errors.isEmpty()) {
            ArrayList arrayList2 = new ArrayList();
            // distinct compares with CheckoutError's equals and keeps first-seen order, so errors
            // [A, B, A] yield banners for A then B; because the list is distinct, only the final
            // entry matches last() in the spacer check below.
            List<CheckoutError> distinctErrors = CollectionsKt.distinct(this.errors);
            for (CheckoutError checkoutError : distinctErrors) {
                AlertInsetBannerErrorItem errorItem = new AlertInsetBannerErrorItem(checkoutError.getMessage(), new FlexImage(null, Integer.valueOf(R.drawable.levelup_information_16), null, null, 13));
                arrayList2.add(errorItem);
                // Errors are separated by a spacer, none after the last one.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(checkoutError, CollectionsKt.last(distinctErrors))) {
                    arrayList2.add(new SpacerItem(R.dimen.margin_2));
                }
            }
            // Example: two distinct errors give spacer, group(banner, spacer, banner), spacer,
            // which is three items at the top level.
            list = kotlin.collections.CollectionsKt.listOf(new ListItem[]{new SpacerItem(R.dimen.margin_1), new VerticalItemGroup(arrayList2, R.dimen.padding_2, R.dimen.padding_1, "ErrorGroup"), new SpacerItem(R.dimen.margin_1)});
        } else {
            list = EmptyList.INSTANCE;
        }
        return list;
    }
}
