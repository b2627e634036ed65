/*
 * Marks a scheduled delivery time in the ready-time selector entries of a review order list.
 * filterItems keeps every entry in order. It sends each entry of item type 15 through
 * ScheduledTimeMapper, which sets the time index to the position of deliveryDate in that entry's
 * readyTimes and carries the isSelected flag into the copy. The base reduce runs this filter
 * before it validates.
 */
package app.ixletra.review;

import app.revieworder.OrderListEntry;

import java.util.Date;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScheduledTimeReducer extends ViewStateReducer {
    public final Date deliveryDate;
    public boolean isSelected;

    public ScheduledTimeReducer(Date date, boolean isSelected) {
        this.deliveryDate = date;
        this.isSelected = isSelected;
    }

    @Override
    public final List<OrderListEntry> filterItems(List<? extends OrderListEntry> items) {
        List<OrderListEntry> mapMatching;
        Intrinsics.checkNotNullParameter(items, "items");
        mapMatching = mapMatching(items, ScheduledTypePredicate.INSTANCE, new ScheduledTimeMapper());
        return mapMatching;
    }

    final class ScheduledTimeMapper extends Lambda implements Function1 {
        ScheduledTimeMapper() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            OrderListEntry.ReadyTimeSelectorItem copy;
            OrderListEntry.ReadyTimeSelectorItem item = (OrderListEntry.ReadyTimeSelectorItem) obj;
            Intrinsics.checkNotNullParameter(item, "it");
            ScheduledTimeReducer scheduledTimeReducer = ScheduledTimeReducer.this;
            boolean selected = scheduledTimeReducer.isSelected;
            // indexOf compares with equals, so deliveryDate must equal one of the listed Date
            // values exactly. A date that is not in readyTimes gives index -1, and the copy still
            // records it.
            copy = OrderListEntry.ReadyTimeSelectorItem.copy(item, 0, kotlin.collections.CollectionsKt.indexOf(item.readyTimes, scheduledTimeReducer.deliveryDate), null, selected, 237);
            return copy;
        }
    }
}
