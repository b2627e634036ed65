/*
 * Base reducer for the review order screen. filterItems is the hook that subclasses override to
 * rewrite the item list. reduce runs that hook, then derives a single error state from the
 * filtered list. It finds the first entry of item type 13 and the first of item type 22, tests
 * phone and vehicle fields for blank text, and picks an error by fixed priority. mapMatching is
 * the shared helper subclasses use to rewrite only the entries a predicate accepts.
 */
package app.ixletra.review;

import app.revieworder.IxleTraError;
import app.revieworder.OrderListEntry;
import app.revieworder.ReviewOrderViewState;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class ViewStateReducer {
    /**
     * The default returns the same list, only cast, so the base reducer leaves items as they are.
     */
    public List<OrderListEntry> filterItems(List<? extends OrderListEntry> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        return (List<OrderListEntry>) items;
    }

    public ReviewOrderViewState reduce(ReviewOrderViewState viewState) {
        boolean isBlank;
        String vehicleMake;
        Intrinsics.checkNotNullParameter(viewState, "viewState");
        List items = viewState.items;
        List<OrderListEntry> filterItems = filterItems(items);
        boolean hasCards = viewState.hasCards;
        // Finds the first entry of item type 13. If there is no such entry, or it is not a
        // PhoneNumberItem, the phone check is skipped.
        Iterator<OrderListEntry> phoneIterator = filterItems.iterator();
        OrderListEntry phoneEntry;
        while (true) {
            if (!phoneIterator.hasNext()) {
                phoneEntry = null;
                break;
            } else {
                phoneEntry = phoneIterator.next();
                if (phoneEntry.itemType == 13) {
                    break;
                }
            }
        }
        OrderListEntry.PhoneNumberItem phoneNumberItem;
        if ((phoneEntry instanceof OrderListEntry.PhoneNumberItem)) {
            phoneNumberItem = (OrderListEntry.PhoneNumberItem) phoneEntry;
        } else {
            phoneNumberItem = null;
        }
        boolean contactInfoMissing;
        // A phone entry whose number is null or whitespace only counts as missing contact info;
        // without a phone entry the check passes.
        if (phoneNumberItem != null) {
            String phoneNumber = phoneNumberItem.phoneNumber;
            if (phoneNumber != null) {
                isBlank = kotlin.text.StringsKt.isBlank(phoneNumber);
            } else {
                isBlank = true;
            }
            contactInfoMissing = isBlank;
        } else {
            contactInfoMissing = false;
        }
        Iterator<OrderListEntry> curbsideIterator = filterItems.iterator();
        OrderListEntry curbsideEntry = null;
        while (curbsideIterator.hasNext()) {
            OrderListEntry next = curbsideIterator.next();
            if (next.itemType == 22) {
                curbsideEntry = next;
                break;
            }
        }
        // The first entry of item type 22 is cast directly, so an entry of that type that is not a
        // CurbsidePickupItem throws ClassCastException.
        OrderListEntry.CurbsidePickupItem curbsideItem = (OrderListEntry.CurbsidePickupItem) curbsideEntry;
        boolean vehicleDetailsMissing = false;
        // Vehicle details are required only when curbside pickup is enabled. Model, make and color
        // are tested in that order, and the first null or blank one stops the checks. For example,
        // model "Sedan" with make " " marks the details missing without reading color.
        if (curbsideItem != null && curbsideItem.enabled) {
            String vehicleModel = curbsideItem.model;
            if (vehicleModel == null) {
                isBlank = true;
            } else {
                isBlank = kotlin.text.StringsKt.isBlank(vehicleModel);
            }
            if (isBlank) {
                vehicleDetailsMissing = true;
            } else {
                vehicleMake = curbsideItem.make;
                if (vehicleMake == null) {
                    isBlank = true;
                } else {
                    isBlank = kotlin.text.StringsKt.isBlank(vehicleMake);
                }
                if (isBlank) {
                    vehicleDetailsMissing = true;
                } else {
                    String vehicleColor = curbsideItem.color;
                    if (vehicleColor == null) {
                        isBlank = true;
                    } else {
                        isBlank = kotlin.text.StringsKt.isBlank(vehicleColor);
                    }
                    if (isBlank) {
                        vehicleDetailsMissing = true;
                    }
                }
            }
        }
        // Missing cards come first, then a blank phone number, then incomplete vehicle details
        IxleTraError error;
        // Without cards the state is Cleared whatever the other checks found, so a blank phone
        // number then yields no message.
        if (!hasCards) {
            error = IxleTraError.Cleared.INSTANCE;
        } else if (contactInfoMissing) {
            error = new IxleTraError.InvalidState(Integer.valueOf(R.string.levelup_order_ahead_review_order_contact_info_required_message), 1);
        } else if (vehicleDetailsMissing) {
            error = new IxleTraError.InvalidState(Integer.valueOf(R.string.levelup_order_ahead_review_order_vehicle_details_required), 1);
        } else {
            error = IxleTraError.Valid.INSTANCE;
        }
        // The returned state carries the filtered list, so a subclass's rewrites reach the view
        // together with the error they were checked against.
        return ReviewOrderViewState.copy(viewState, null, error, filterItems, null, null, false, 57);
    }

    // Replaces each item the predicate accepts with the mapper's result, keeping the others
    public final <T> List<T> mapMatching(List<? extends T> items, Function1<? super T, Boolean> predicate,
            Function1<? super T, ? extends T> mapper) {
        Intrinsics.checkNotNullParameter(items, "<this>");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        // Presized to the input's size, or to 10 when the input is not a Collection. The result is
        // always a new list with the same length and order as the input.
        ArrayList<T> result = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
        for (T item : items) {
            // The mapper runs only for accepted items. For example, with items [a, b] where only b
            // matches, the result is [a, mapper(b)].
            if (predicate.invoke(item).booleanValue()) {
                item = mapper.invoke(item);
            }
            result.add(item);
        }
        return result;
    }

    /**
     * True only for item types 1 to 4, 11 to 13 and 17 to 19, so types 15 and 22, for example,
     * give false.
     */
    public final boolean isRewardItemType(int itemType) {
        if ((((itemType == 1) || (itemType == 2)) || (itemType == 3)) || (itemType == 4)) {
            return true;
        }
        switch (itemType) {
            case 11:
            case 12:
            case 13:
                return true;
            default:
                switch (itemType) {
                    case 17:
                    case 18:
                    case 19:
                        return true;
                    default:
                        return false;
                }
        }
    }
}
