/*
 * Holds one recently completed order row as an immutable value with sixteen fields. These include
 * the order and location text, timing as long values, nullable feedback held in boxed types, and a
 * FulfillmentType. The constructor rejects null for locationSubtitle, locationTitle, merchantName,
 * orderNumber, orderUrl and fulfillmentType. equals and hashCode walk the fields in constructor
 * order, and toString prints them in that order. The nested FulfillmentTypeLabels carries the
 * SQLDelight ColumnAdapter that maps FulfillmentType to and from a String column.
 */
package app.campaign;

import com.meldelia.levelup.core.model.ixletra.OrderConveyance.FulfillmentType;
import com.squareup.sqldelight.ColumnAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Fields are declared alphabetically, but the constructor, hashCode, equals and toString all use
 * constructor order, with fulfillmentType near the end.
 */
public final class RecentlyCompletedOrderEntity {
    public final String commentsFeedback;
    public final String deliveryConfirmationCode;
    /**
     * Boxed, so null (no estimate) stays distinct from 0.
     */
    public final Long estimatedDropoffAt;
    public final boolean feedbackSubmitted;
    public final FulfillmentType fulfillmentType;
    public final long id;
    public final boolean isManagedDeliveryOrder;
    public final String locationSubtitle;
    public final String locationTitle;
    public final String merchantName;
    /**
     * Boxed Boolean, so three states are kept: null, false and true; the same applies to
     * ratingsFeedback as a nullable Integer.
     */
    public final Boolean onTimeFeedback;
    public final String orderNumber;
    public final String orderUrl;
    public final Integer ratingsFeedback;
    public final long readyTime;
    public final String timeZone;

    /**
     * All six null checks run before any assignment. fulfillmentType is the fourteenth argument
     * even though it is declared near the top.
     */
    public RecentlyCompletedOrderEntity(long id, String commentsFeedback, Long estimatedDropoffAt, boolean feedbackSubmitted, boolean isManagedDeliveryOrder, String locationSubtitle, String locationTitle, String merchantName, Boolean onTimeFeedback, String orderNumber, String orderUrl, Integer ratingsFeedback, long readyTime, FulfillmentType fulfillmentType, String timeZone, String deliveryConfirmationCode) {
        Intrinsics.checkNotNullParameter(locationSubtitle, "locationSubtitle");
        Intrinsics.checkNotNullParameter(locationTitle, "locationTitle");
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(orderNumber, "orderNumber");
        Intrinsics.checkNotNullParameter(orderUrl, "orderUrl");
        Intrinsics.checkNotNullParameter(fulfillmentType, "fulfillmentType");
        this.id = id;
        this.commentsFeedback = commentsFeedback;
        this.estimatedDropoffAt = estimatedDropoffAt;
        this.feedbackSubmitted = feedbackSubmitted;
        this.isManagedDeliveryOrder = isManagedDeliveryOrder;
        this.locationSubtitle = locationSubtitle;
        this.locationTitle = locationTitle;
        this.merchantName = merchantName;
        this.onTimeFeedback = onTimeFeedback;
        this.orderNumber = orderNumber;
        this.orderUrl = orderUrl;
        this.ratingsFeedback = ratingsFeedback;
        this.readyTime = readyTime;
        this.fulfillmentType = fulfillmentType;
        this.timeZone = timeZone;
        this.deliveryConfirmationCode = deliveryConfirmationCode;
    }

    /**
     * Worked start: id 1 gives 31; a null commentsFeedback gives (31+0)*31 = 961; a null
     * estimatedDropoffAt gives 961*31 = 29791; feedbackSubmitted true then gives (29791+1)*31 =
     * 923552.
     */
    public int hashCode() {
        // Each field is folded in with a multiplier of 31; null fields count as 0.
        int result = Long.hashCode(this.id) * 31;
        result = (result + (this.commentsFeedback == null ? 0 : this.commentsFeedback.hashCode())) * 31;
        // Boxed values hash by content, so two distinct Long objects holding the same time hash
        // alike.
        result = (result + (this.estimatedDropoffAt == null ? 0 : this.estimatedDropoffAt.hashCode())) * 31;
        result = (result + (this.feedbackSubmitted ? 1 : 0)) * 31;
        result = (result + (this.isManagedDeliveryOrder ? 1 : 0)) * 31;
        result = (this.locationSubtitle.hashCode() + result) * 31;
        result = (this.locationTitle.hashCode() + result) * 31;
        result = (this.merchantName.hashCode() + result) * 31;
        result = (result + (this.onTimeFeedback == null ? 0 : this.onTimeFeedback.hashCode())) * 31;
        result = (this.orderNumber.hashCode() + result) * 31;
        result = (this.orderUrl.hashCode() + result) * 31;
        result = (result + (this.ratingsFeedback == null ? 0 : this.ratingsFeedback.hashCode())) * 31;
        result = (Long.hashCode(this.readyTime) + result) * 31;
        // Dereferenced directly because the constructor has rejected a null fulfillmentType.
        result = (this.fulfillmentType.hashCode() + result) * 31;
        result = (result + (this.timeZone == null ? 0 : this.timeZone.hashCode())) * 31;
        // deliveryConfirmationCode is added last without a further multiply.
        return result + (this.deliveryConfirmationCode == null ? 0 : this.deliveryConfirmationCode.hashCode());
    }

    /**
     * trimMargin removes the | margins and the blank first and last lines, giving
     * "RecentlyCompletedOrderEntity [", one indented line per field, then "]"; a null field prints
     * as null.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("\n  |RecentlyCompletedOrderEntity [\n  |  id: ");
        builder.append(this.id);
        builder.append("\n  |  commentsFeedback: ");
        builder.append(this.commentsFeedback);
        builder.append("\n  |  estimatedDropoffAt: ");
        builder.append(this.estimatedDropoffAt);
        builder.append("\n  |  feedbackSubmitted: ");
        builder.append(this.feedbackSubmitted);
        builder.append("\n  |  isManagedDeliveryOrder: ");
        builder.append(this.isManagedDeliveryOrder);
        builder.append("\n  |  locationSubtitle: ");
        builder.append(this.locationSubtitle);
        builder.append("\n  |  locationTitle: ");
        builder.append(this.locationTitle);
        builder.append("\n  |  merchantName: ");
        builder.append(this.merchantName);
        builder.append("\n  |  onTimeFeedback: ");
        builder.append(this.onTimeFeedback);
        builder.append("\n  |  orderNumber: ");
        builder.append(this.orderNumber);
        builder.append("\n  |  orderUrl: ");
        builder.append(this.orderUrl);
        builder.append("\n  |  ratingsFeedback: ");
        builder.append(this.ratingsFeedback);
        builder.append("\n  |  readyTime: ");
        builder.append(this.readyTime);
        builder.append("\n  |  fulfillmentType: ");
        builder.append(this.fulfillmentType);
        builder.append("\n  |  timeZone: ");
        builder.append(this.timeZone);
        builder.append("\n  |  deliveryConfirmationCode: ");
        builder.append(this.deliveryConfirmationCode);
        builder.append("\n  |]\n  ");
        return StringsKt.trimMargin(builder.toString(), "|");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentlyCompletedOrderEntity)) {
            return false;
        }
        RecentlyCompletedOrderEntity recentlyCompletedOrderEntity = (RecentlyCompletedOrderEntity) obj;
        // The boxed estimatedDropoffAt, onTimeFeedback and ratingsFeedback go through
        // Intrinsics.areEqual, which compares by value and treats two nulls as equal.
        if (this.id != recentlyCompletedOrderEntity.id || !Intrinsics.areEqual(this.commentsFeedback, recentlyCompletedOrderEntity.commentsFeedback) || !Intrinsics.areEqual(this.estimatedDropoffAt, recentlyCompletedOrderEntity.estimatedDropoffAt) || this.feedbackSubmitted != recentlyCompletedOrderEntity.feedbackSubmitted || this.isManagedDeliveryOrder != recentlyCompletedOrderEntity.isManagedDeliveryOrder || !Intrinsics.areEqual(this.locationSubtitle, recentlyCompletedOrderEntity.locationSubtitle) || !Intrinsics.areEqual(this.locationTitle, recentlyCompletedOrderEntity.locationTitle) || !Intrinsics.areEqual(this.merchantName, recentlyCompletedOrderEntity.merchantName) || !Intrinsics.areEqual(this.onTimeFeedback, recentlyCompletedOrderEntity.onTimeFeedback) || !Intrinsics.areEqual(this.orderNumber, recentlyCompletedOrderEntity.orderNumber) || !Intrinsics.areEqual(this.orderUrl, recentlyCompletedOrderEntity.orderUrl) || !Intrinsics.areEqual(this.ratingsFeedback, recentlyCompletedOrderEntity.ratingsFeedback) || this.readyTime != recentlyCompletedOrderEntity.readyTime || this.fulfillmentType != recentlyCompletedOrderEntity.fulfillmentType || !Intrinsics.areEqual(this.timeZone, recentlyCompletedOrderEntity.timeZone) || !Intrinsics.areEqual(this.deliveryConfirmationCode, recentlyCompletedOrderEntity.deliveryConfirmationCode)) {
            return false;
        }
        return true;
    }

    /**
     * Wraps one ColumnAdapter whose encode turns a FulfillmentType into the stored String and
     * whose decode reverses it.
     */
    public static final class FulfillmentTypeLabels {
        public final ColumnAdapter<FulfillmentType, String> labels;

        public FulfillmentTypeLabels(ColumnAdapter<FulfillmentType, String> labels) {
            this.labels = labels;
        }
    }
}
