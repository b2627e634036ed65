/*
 * Shows the pickup location's title and subtitle, plus a ready-time label worked out from how far
 * the item's soonest available time is from now. That distance is widened into a two-minute
 * window, and both ends are truncated to whole minutes to form a range. The wait-until or since
 * wording is chosen by whether that time is still ahead.
 */
package app.checkout.review;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import app.revieworder.OrderListEntry;
import app.revieworder.ViewEvent;
import app.ui.base.ItemViewHolder;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import views.ViewUtils;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * [ItemViewHolder] implementation for [OrderListEntry.ReadyTimeBannerItem].
 */
public final class ReadyTimeAndLocationViewHolder extends ItemViewHolder<OrderListEntry, ViewEvent> {

    public TextView locationSubtitle;

    public TextView locationTitle;

    public TextView readyTimeLabel;

    public ReadyTimeAndLocationViewHolder(
            ViewGroup viewGroup,
            Function1<? super ViewEvent, Unit> eventSender) {
        super(
                viewGroup,
                R.layout.levelup_order_ahead_review_order_ready_time_and_location,
                eventSender);
    }

    @Override
    public final void bind(OrderListEntry item) {
        // All three views are looked up again on every bind instead of being cached at
        // construction.
        locationSubtitle = (TextView) ViewUtils.getRequiredView(
                itemView,
                R.id.levelup_order_ahead_review_order_ready_time_and_location_location_subtitle);
        locationTitle = (TextView) ViewUtils.getRequiredView(
                itemView,
                R.id.levelup_order_ahead_review_order_ready_time_and_location_location_title);
        readyTimeLabel = (TextView) ViewUtils.getRequiredView(
                itemView,
                R.id.levelup_order_ahead_review_order_ready_time_and_location_ready_time);

        OrderListEntry.ReadyTimeBannerItem bannerItem = (OrderListEntry.ReadyTimeBannerItem) item;

        locationSubtitle.setText(bannerItem.locationSubtitle);
        locationTitle.setText(bannerItem.locationTitle);

        Resources resources = itemView.getResources();
        Date now = new Date();
        // The absolute difference lets past and future times share the same window math; the
        // direction is recovered later with now.before.
        long delta = Math.abs(bannerItem.soonestAvailable.getTime() - now.getTime());

        long lower;
        long upper;
        // The window is 120000 ms wide, so halfFuzz is 60000 ms on each side of delta.
        long fuzz = TimeUnit.MINUTES.toMillis(2);
        long halfFuzz = fuzz / 2;
        // For example, a delta of 330000 ms gives lower 270000 and upper 390000, which become 4
        // and 6 minutes.
        if (delta > halfFuzz) {
            lower = delta - halfFuzz;
            upper = delta + halfFuzz;
        } else {
            // A delta of one minute or less pins the window to 0 through 120000 ms instead of
            // letting lower go negative; for example, a delta of 30000 gives 0 and 2 minutes.
            lower = 0;
            upper = fuzz;
        }

        // TimeUnit.toMinutes truncates, so 270000 ms becomes 4 and not 4.5.
        long lowerMinutes = TimeUnit.MILLISECONDS.toMinutes(lower);
        long upperMinutes = TimeUnit.MILLISECONDS.toMinutes(upper);

        if (lowerMinutes == upperMinutes) {
            int lowerMinutesInt = (int) lowerMinutes;
            readyTimeLabel.setText(resources.getQuantityString(
                    now.before(bannerItem.soonestAvailable)
                            ? R.plurals.levelup_order_ahead_review_order_ready_time_wait_until_no_fuzz
                            : R.plurals.levelup_order_ahead_review_order_ready_time_since_no_fuzz,
                    lowerMinutesInt,
                    lowerMinutesInt));
        } else {
            // Both bounds are passed as longs; a future time picks the wait-until string, and an
            // equal or past time picks the since string.
            readyTimeLabel.setText(resources.getString(
                    now.before(bannerItem.soonestAvailable)
                            ? R.string.levelup_order_ahead_review_order_ready_time_wait_until
                            : R.string.levelup_order_ahead_review_order_ready_time_since,
                    lowerMinutes, upperMinutes));
        }
    }

}
