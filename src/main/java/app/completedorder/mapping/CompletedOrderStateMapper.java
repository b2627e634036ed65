/*
 * Turns a CompletedOrderState into a CompletedOrderViewState for the completed-order screen. A
 * loading state gives a view state that only marks loading. An error state gives an embedded
 * message with retry text. A success state gives a flat list of rows gathered, in a fixed order,
 * from up to five ItemsProvider sources. The four injected collaborators sit in final fields and
 * are only read, so one mapper serves every call; the delivery ones go to DeliveryStatusRows, and
 * the ordering settings supply the curbside flag for the instruction rows.
 */
package app.completedorder.mapping;

import app.completedorder.CompletedOrderViewState;
import app.config.OrderingSettings;
import app.delivery.format.DeliveryProgressHelper;
import app.delivery.format.DeliveryTimeFormatter;
import app.message.EmbeddedMessageViewState;
import app.ixletra.receipt.CompletedOrderHeader;
import app.ixletra.receipt.CompletedOrderStatus;
import app.ixletra.receipt.CompletedOrderSummary;
import app.ixletra.receipt.DeliveryStatusRows;
import app.ixletra.receipt.OrderInstructionRows;
import app.ixletra.receipt.OrderItemRows;
import app.orderstatus2.CompletedOrderState;
import text.TextResource;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.DeliveryStatus;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import config.DeliveryConfiguration;
import kotlin.NoWhenBranchMatchedException;
import listing.ItemsProvider;
import mapping.ViewStateMapper;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class CompletedOrderStateMapper implements ViewStateMapper {
    /**
     * Passed only to DeliveryStatusRows, together with the two helpers below; the loading and
     * error branches never read any of the three.
     */
    public final DeliveryConfiguration configuration;
    public final DeliveryTimeFormatter courierRenderingInformationHelper;
    public final DeliveryProgressHelper deliveryProgressHelper;
    /**
     * Read once per success mapping, for the curbside pickup flag given to the instruction rows.
     */
    public final OrderingSettings orderConfiguration;

    /**
     * Each argument goes through an Intrinsics null check, so a null collaborator throws when the
     * mapper is built rather than later during mapping.
     */
    public CompletedOrderStateMapper(DeliveryConfiguration configuration, DeliveryTimeFormatter courierRenderingInformationHelper, DeliveryProgressHelper deliveryProgressHelper, OrderingSettings orderConfiguration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(courierRenderingInformationHelper, "courierRenderingInformationHelper");
        Intrinsics.checkNotNullParameter(deliveryProgressHelper, "deliveryProgressHelper");
        Intrinsics.checkNotNullParameter(orderConfiguration, "orderConfiguration");
        this.configuration = configuration;
        this.courierRenderingInformationHelper = courierRenderingInformationHelper;
        this.deliveryProgressHelper = deliveryProgressHelper;
        this.orderConfiguration = orderConfiguration;
    }

    @Override
    public Object mapToViewState(Object obj) {
        CompletedOrderViewState completedOrderViewState;
        boolean showDeliveryStatus;
        CompletedOrderState completedOrderState = (CompletedOrderState) obj;
        Intrinsics.checkNotNullParameter(completedOrderState, "domainState");
        // Loading is matched by equals against the shared instance, so the input must be that
        // object, or equal to it, to take this branch.
        if (Intrinsics.areEqual(completedOrderState, CompletedOrderState.LoadingState.instance)) {
            completedOrderViewState = new CompletedOrderViewState(true, null, null, 6);
        } else if (completedOrderState instanceof CompletedOrderState.ErrorState) {
            // The error's contents are not read: every ErrorState maps to the same message, built
            // from the generic retry string and the completed-order error string resources.
            TextResource fromResource = TextResource.Companion.fromResource(R.string.levelup_generic_retry, new Object[0]);
            completedOrderViewState = new CompletedOrderViewState(false, null, new EmbeddedMessageViewState(null, fromResource, TextResource.Companion.fromResource(R.string.levelup_order_ahead_completed_order_error, new Object[0]), true, true, 33), 3);
        } else if (completedOrderState instanceof CompletedOrderState.SuccessState) {
            CompletedOrderState.SuccessState successState = (CompletedOrderState.SuccessState) completedOrderState;
            AppConstants appConstants = successState.appConstants;
            CompletedOrder completedOrder = successState.completedOrder;
            DeliveryStatus deliveryStatus = successState.deliveryStatus;
            // Holds the state's timeZone field under this name; it is passed to both
            // DeliveryStatusRows and CompletedOrderStatus.
            String statusMessage = successState.timeZone;
            User user = successState.user;
            UserAddress userAddress = successState.userAddress;
            Throwable deliveryStatusError = successState.error;
            // Delivery rows need a user, an address and either a status or its error
            if (user == null || userAddress == null || (deliveryStatus == null && deliveryStatusError == null)) {
                showDeliveryStatus = false;
            } else {
                showDeliveryStatus = true;
            }
            // Example: with a user, an address and a status this picks DeliveryStatusRows; with a
            // null user it picks the plain CompletedOrderHeader, even when a status exists.
            ItemsProvider headerItem = showDeliveryStatus ? new DeliveryStatusRows(appConstants, completedOrder, this.configuration, this.courierRenderingInformationHelper, deliveryStatus, deliveryStatusError, this.deliveryProgressHelper, statusMessage, user, userAddress) : new CompletedOrderHeader(completedOrder);
            CompletedOrderStatus completedOrderStatus = null;
            // The separate status row is added whenever no delivery status arrived, even when
            // DeliveryStatusRows was chosen above because only the error was present; with a
            // status, this slot stays null.
            if (deliveryStatus == null) {
                completedOrderStatus = new CompletedOrderStatus(completedOrder, statusMessage);
            }
            ItemsProvider[] listingSelectionItemArr = new ItemsProvider[5];
            listingSelectionItemArr[0] = headerItem;
            listingSelectionItemArr[1] = completedOrderStatus;
            boolean isCurbsidePickupEnabled = this.orderConfiguration.isCurbsidePickupEnabled();
            // Without an address the instruction rows get null instructions instead of failing.
            String deliveryInstructions = userAddress != null ? userAddress.getDeliveryInstructions() : null;
            listingSelectionItemArr[2] = new OrderInstructionRows(completedOrder, isCurbsidePickupEnabled, deliveryInstructions);
            listingSelectionItemArr[3] = new OrderItemRows(completedOrder);
            listingSelectionItemArr[4] = new CompletedOrderSummary(completedOrder);
            // filterNotNull drops the empty status slot, so the list holds four or five providers
            // in slot order: header, status, instructions, items, summary.
            List<ItemsProvider> items = kotlin.collections.ArraysKt.filterNotNull(listingSelectionItemArr);
            ArrayList arrayList = new ArrayList();
            // Appends each provider's rows in that order, so the rows on screen follow the array
            // slots.
            for (ItemsProvider listingSelectionItem : items) {
                kotlin.collections.CollectionsKt.addAll(arrayList, listingSelectionItem.items());
            }
            completedOrderViewState = new CompletedOrderViewState(false, arrayList, null, 5);
        } else {
            // Reached by any CompletedOrderState subtype other than the three handled above.
            throw new NoWhenBranchMatchedException();
        }
        return completedOrderViewState;
    }
}
