/*
 * Turns each completed-order state into an order confirmation view state. Loading gives a bare
 * loading state, and an error gives one detailed error row plus a message. Success builds the
 * screen's item list, a contact phone choice and a map state. For any fulfillment type other than
 * delivery the map shows only the store; for delivery it shows the store, the user address and the
 * courier, framed by boundsOf. The configuration passed in only decides whether a logo item
 * follows the sections.
 */
package app.orderconfirmation5;

import app.deliveredby.NullItem;
import app.image.FlexImage;
import app.image.ItemImageField;
import app.orderconfirmation6.ConveyanceSection;
import app.orderconfirmation6.DeliveryStatusSection;
import app.orderconfirmation6.InstructionsSection;
import app.orderconfirmation6.OrderItemsSection;
import app.orderstatus2.CompletedOrderState;
import kotlin.text.StringsKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.DeliveryCourier;
import com.meldelia.levelup.core.model.DeliveryState;
import com.meldelia.levelup.core.model.DeliveryStatus;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.ixletra.CompletedOrder;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.net.api.ApiException;

import config.DeliveryConfiguration;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

import mapping.ViewStateMapper;

import orderconfirmation.OrderConfirmationViewState;

import kotlin.jvm.internal.Intrinsics;

import textfield.ItemTextField;

import text.TextStyle;

import ui.feed.SpacerItem;
import ui.feed.TableRowItemDetailed;

import text.TextResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DomainStateMapper implements ViewStateMapper {
    /**
     * Read only for its logo flag, when a success state is built.
     */
    public final DeliveryConfiguration configuration;

    public DomainStateMapper(DeliveryConfiguration deliveryConfiguration) {
        Intrinsics.checkNotNullParameter(deliveryConfiguration, "managedDeliveryConfiguration");
        this.configuration = deliveryConfiguration;
    }

    /** Smallest bounds holding every shown point; (0, 0) corners when none is shown. */
    public final LatLngBounds boundsOf(List<OrderConfirmationViewState.Coordinates> list) {
        // Latitudes and longitudes go into separate lists, so each axis gets its own minimum and
        // maximum. For shown points (1, 5) and (3, 2) the corners are south-west (1, 2) and
        // north-east (3, 5). Hidden points add nothing.
        ArrayList<Double> arrayList = new ArrayList<>();
        ArrayList<Double> arrayList2 = new ArrayList<>();
        Iterator<OrderConfirmationViewState.Coordinates> it = list.iterator();
        while (it.hasNext()) {
            OrderConfirmationViewState.Coordinates coordinates = it.next();
            if (coordinates.show) {
                arrayList.add(Double.valueOf(coordinates.latLng.latitude));
                arrayList2.add(Double.valueOf(coordinates.latLng.longitude));
            }
        }
        Double maxLatitude = CollectionsKt.maxOrNull(arrayList);
        double northLatitude = maxLatitude != null ? maxLatitude.doubleValue() : 0.0d;
        Double maxLongitude = CollectionsKt.maxOrNull(arrayList2);
        LatLng latLng = new LatLng(northLatitude, maxLongitude != null ? maxLongitude.doubleValue() : 0.0d);
        Double minLatitude = CollectionsKt.minOrNull(arrayList);
        double southLatitude = minLatitude != null ? minLatitude.doubleValue() : 0.0d;
        Double minLongitude = CollectionsKt.minOrNull(arrayList2);
        return new LatLngBounds(new LatLng(southLatitude, minLongitude != null ? minLongitude.doubleValue() : 0.0d), latLng);
    }

    @Override
    public final Object mapToViewState(Object domainState) {
        // The cast comes before the null check, so a null state passes the cast and is then
        // rejected by the check.
        CompletedOrderState completedOrderState = (CompletedOrderState) domainState;
        Intrinsics.checkNotNullParameter(completedOrderState, "domainState");
        if (Intrinsics.areEqual(completedOrderState, CompletedOrderState.LoadingState.instance)) {
            // The loading state carries no items, order or map, and its second flag is true only
            // here.
            return new OrderConfirmationViewState(false, true, null, false, false, null, null, null, null, null, null, 2045);
        }
        // Loading, error and success are the only states handled; anything else throws
        // NoWhenBranchMatchedException.
        if (!(completedOrderState instanceof CompletedOrderState.ErrorState)) {
            if (!(completedOrderState instanceof CompletedOrderState.SuccessState)) {
                throw new NoWhenBranchMatchedException();
            }
            CompletedOrderState.SuccessState successState = (CompletedOrderState.SuccessState) completedOrderState;
            AppConstants appConstants = successState.appConstants;
            CompletedOrder completedOrder = successState.completedOrder;
            DeliveryStatus deliveryStatus = successState.deliveryStatus;
            String timeZone = successState.timeZone;
            User user = successState.user;
            UserAddress userAddress = successState.userAddress;
            Throwable error = successState.error;
            // Tracking needs both a user and an address, plus either a delivery status or an
            // error. With user and address present, a null status with a non-null error still
            // counts, and error != null is then passed on to DeliveryStatusSection.
            boolean hasDeliveryTracking = (user == null || userAddress == null || (deliveryStatus == null && error == null)) ? false : true;
            // Section items are joined in a fixed order: delivery status, conveyance, order items,
            // then instructions.
            List sectionItems = CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(new DeliveryStatusSection(completedOrder, deliveryStatus, hasDeliveryTracking, error != null, timeZone).items(), new ConveyanceSection(completedOrder, userAddress).items()), new OrderItemsSection(completedOrder).items()), new InstructionsSection(completedOrder, userAddress).items());
            DeliveryConfiguration deliveryConfiguration = this.configuration;
            Intrinsics.checkNotNullParameter(deliveryConfiguration, "configuration");
            // The logo item follows the sections only when tracking is on and the configuration
            // flag is set. A spacer always ends the list.
            List listItems = CollectionsKt.plus(CollectionsKt.plus(sectionItems, (!hasDeliveryTracking || !deliveryConfiguration.enablePoweredByGrubhubLogo) ? EmptyList.INSTANCE : kotlin.collections.CollectionsKt.listOf(NullItem.INSTANCE)), new SpacerItem(R.dimen.size_10));
            Pair pair;
            // pair holds whether a phone is available and the phone itself. With tracking the
            // number comes from the app constants' daas_phone custom attribute, otherwise from the
            // order. A missing or blank number gives false, yet a blank string such as "  " is
            // still passed on as the second value.
            if (hasDeliveryTracking) {
                Map<String, String> customAttributes = appConstants != null ? appConstants.getCustomAttributes() : null;
                String daasPhone = customAttributes != null ? customAttributes.get("daas_phone") : null;
                pair = new Pair(Boolean.valueOf(!(daasPhone == null || StringsKt.isBlank(daasPhone))), daasPhone);
            } else {
                String phone = completedOrder.getPhone();
                pair = new Pair(Boolean.valueOf(!(phone == null || StringsKt.isBlank(phone))), completedOrder.getPhone());
            }
            // Every fulfillment type except delivery gets a store-only map and no courier. Its
            // first flag is false whatever hasDeliveryTracking is.
            if (completedOrder.getConveyance().getFulfillmentType() != OrderConveyance.FulfillmentType.DELIVERY) {
                Double latitude = completedOrder.getLatitude();
                Double longitude = completedOrder.getLongitude();
                // The store point is hidden when either coordinate is missing or exactly 0.0, so a
                // store at latitude 0.0 and longitude 10.0 is not shown.
                OrderConfirmationViewState.Coordinates storeCoords = (latitude == null || longitude == null || latitude.doubleValue() == 0.0d || longitude.doubleValue() == 0.0d) ? new OrderConfirmationViewState.Coordinates(false, null, 3, null) : new OrderConfirmationViewState.Coordinates(new LatLng(latitude.doubleValue(), longitude.doubleValue()));
                return new OrderConfirmationViewState(
                        false,
                        false,
                        listItems,
                        ((Boolean) pair.getFirst()).booleanValue(),
                        false,
                        null,
                        timeZone,
                        (String) pair.getSecond(),
                        null,
                        completedOrder,
                        new OrderConfirmationViewState.MapState(storeCoords, boundsOf(kotlin.collections.CollectionsKt.listOf(storeCoords)), 21),
                        306);
            }
            // courier is null when there is no delivery status or the status has no courier.
            DeliveryCourier courier = deliveryStatus != null ? deliveryStatus.getCourier() : null;
            OrderConfirmationViewState.Coordinates courierCoords = OrderConfirmationViewState.coordinatesFactory.toCoordinates(courier != null ? courier.getLatitude() : null, courier != null ? courier.getLongitude() : null);
            OrderConfirmationViewState.Coordinates userAddressCoords = OrderConfirmationViewState.coordinatesFactory.toCoordinates(userAddress != null ? Double.valueOf(userAddress.getLatitude()) : null, userAddress != null ? Double.valueOf(userAddress.getLongitude()) : null);
            // The store is only shown until the courier is on the way.
            OrderConfirmationViewState.Coordinates coordinates = ((deliveryStatus != null ? deliveryStatus.getState() : null) == DeliveryState.IN_TRANSIT || (deliveryStatus != null ? deliveryStatus.getState() : null) == DeliveryState.DELIVERED) ? new OrderConfirmationViewState.Coordinates(false, null, 3, null) : (completedOrder.getLatitude() == 0.0d || completedOrder.getLongitude() == 0.0d) ? new OrderConfirmationViewState.Coordinates(false, null, 3, null) : new OrderConfirmationViewState.Coordinates(new LatLng(completedOrder.getLatitude(), completedOrder.getLongitude()));
            // The bounds cover whichever of store, user address and courier are shown. The vehicle
            // icon is the bike drawable only for vehicle type "bike", and the car drawable for any
            // other type of a present courier, null included. It is null when there is no status
            // or no courier.
            OrderConfirmationViewState.MapState mapState = new OrderConfirmationViewState.MapState(courierCoords, coordinates, userAddressCoords, boundsOf(kotlin.collections.CollectionsKt.listOf(new OrderConfirmationViewState.Coordinates[]{coordinates, userAddressCoords, courierCoords})), (deliveryStatus == null || (courier = deliveryStatus.getCourier()) == null) ? null : Integer.valueOf(Intrinsics.areEqual(courier.getVehicleType(), "bike") ? R.drawable.levelup_ic_bike_24 : R.drawable.levelup_ic_car_24));
            // Only this branch passes hasDeliveryTracking as the first flag, along with the
            // courier from the status.
            return new OrderConfirmationViewState(
                    hasDeliveryTracking,
                    false,
                    listItems,
                    ((Boolean) pair.getFirst()).booleanValue(),
                    false,
                    null,
                    timeZone,
                    (String) pair.getSecond(),
                    deliveryStatus != null ? deliveryStatus.getCourier() : null,
                    completedOrder,
                    mapState,
                    50);
        }
        CompletedOrderState.ErrorState errorState = (CompletedOrderState.ErrorState) completedOrderState;
        // The error branch shows one detailed row with a title, a subtitle and an information
        // icon, all taken from resources.
        ItemTextField itemTextField = new ItemTextField(TextResource.Companion.fromResource(R.string.levelup_order_confirmation_error_item_title, new Object[0]), true);
        ItemTextField itemTextField2 = new ItemTextField(TextResource.Companion.fromResource(R.string.levelup_order_confirmation_error_item_subtitle, new Object[0]), true);
        ItemImageField itemImageField = new ItemImageField(new FlexImage(null, Integer.valueOf(R.drawable.levelup_information_24), null, null, 13), true);
        List items = kotlin.collections.CollectionsKt.listOf(new TableRowItemDetailed(null, null, null, itemImageField, true, itemTextField, 0.0f, null, null, itemTextField2, false, false, null, 31639));
        // The shown message is the API error's own text when an error can be extracted and has a
        // message. Otherwise the generic error string resource is used.
        com.meldelia.levelup.core.model.Error apiError = ApiException.ErrorExtractor.extractError(errorState.error);
        String message;
        TextResource errorMessage;
        if (apiError == null || (message = apiError.getMessage()) == null) {
            errorMessage = new TextResource(null, null, Integer.valueOf(R.string.levelup_generic_error), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        } else {
            errorMessage = new TextResource(null, message, null, null, null, 29);
        }
        // The fifth flag is true only in this branch, and no map, order or time zone is passed.
        return new OrderConfirmationViewState(false, false, items, false, true, errorMessage, null, null, null, null, null, 1995);
    }
}
