/*
 * Builds the state of the menu landing screen from the result of loading the cart, location or
 * address. mapToViewState picks one branch per result type. The pickup and delivery success
 * branches combine text built here with sections made by the injected factories: location title
 * and name, open-state icon, availability or delivery-fee labels, map, past orders and ready time.
 * Get-started, error and Empty results are routed through createGetStartedState or
 * createDialogState. Both success branches call isReadyTimeSelectable, which reads the ready-time
 * picker flag and menu settings through the ready-time factory and compares against the current
 * clock. The analytics state must be mapped before the orders section, because the orders section
 * reads its fulfillment type and location id.
 */
package app.cart;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.hours.OpenHours;
import com.meldelia.levelup.core.model.ixletra.Cart;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;
import com.meldelia.levelup.core.net.api.ApiException;

import config.BooleanKey;
import config.ConfigurationStorage;

import checkout.ixletra.SelbeRenResult;

import levelup.ui.EmptyStateMessageViewState;

import text.TextStyle;

import app.menu.landing.ClearCartDialogFactory;
import app.menu.landing.CoordinatesStateFactory;
import app.menu.landing.DeliveryFeeLabelFactory;
import app.menu.landing.FulfillmentOptionFactory;
import app.menu.landing.LocationAvailabilityLabeler;
import app.menu.landing.OrdersStateFactory;
import app.menu.landing.ReadyTimeStateFactory;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import mapping.AppStateMapper;
import mapping.ViewStateMapper;

import app.config.OrderingSettings;

import app.ixletra.picker.NavigationEvent;

import app.pickup.PickupFormatter;

import readytime.ReadyTimeAvailability;

import text.TextBinder;
import text.TextResource;

import app.cart2.CartEvent;
import app.cart2.SelbeRenViewState;
import app.cart2.SelbeRenViewState.AnalyticsState;
import app.cart2.SelbeRenViewState.ErrorMessage;
import app.cart2.SelbeRenViewState.FulfillmentInfo;
import app.cart2.SelbeRenViewState.LocationInfo;
import app.cart2.SelbeRenViewState.MapInfo;
import app.cart2.SelbeRenViewState.MyOrdersInfo;
import app.cart2.SelbeRenViewState.ReadyTimeInfo;

/**
 * Maps each SelbeRenResult to the SelbeRenViewState of the menu landing screen, with one
 * branch per result type.
 */
public final class LandingStateReducer implements ViewStateMapper {

   /**
    * Used only by the delivery success branch, both to decide which of the minimum and fee labels
    * apply and to format them.
    */
   public final DeliveryFeeLabelFactory deliveryAdditionalInfoHelper;

   /**
    * Builds the past-orders section for both success branches, and an empty one for the
    * get-started and no-delivery-location states.
    */
   public final OrdersStateFactory myOrdersInfoHelper;

   /**
    * Gives the open-hours availability label, and its distanceCalculator gives the pickup distance
    * in miles.
    */
   public final LocationAvailabilityLabeler locationInfoHelper;

   /**
    * Builds the map section: centred on the store for pickup, on the user's address for delivery,
    * and on zero coordinates for get-started.
    */
   public final CoordinatesStateFactory mapInfoHelper;

   public final FulfillmentOptionFactory fulfillmentInfoHelper;

   /**
    * Supplies the fulfillment, location and address dialog events; the location and address events
    * depend on whether the cart is empty.
    */
   public final ClearCartDialogFactory navigationEventInfoHelper;

   /**
    * Besides building the ready-time section, its orderConfiguration storage and menuConfiguration
    * are what isReadyTimeSelectable reads.
    */
   public final ReadyTimeStateFactory readyTimeInfoHelper;

   /**
    * Read here only to decide whether curbside pickup is offered.
    */
   public final OrderingSettings orderConfiguration;

   /**
    * Its result is put into the success view states and also supplies the fulfillment type and
    * location id for the orders section.
    */
   public final AppStateMapper<SelbeRenResult, AnalyticsState> analyticsStateReducer;

   public final PickupFormatter pickupFormatter;

   /**
    * Stores each collaborator as given, with no null checks, so a missing collaborator fails only
    * when a branch first uses it.
    */
   public LandingStateReducer(PickupFormatter pickupFormatter,
                              DeliveryFeeLabelFactory deliveryAdditionalInfoHelper,
                              FulfillmentOptionFactory fulfillmentInfoHelper,
                              LocationAvailabilityLabeler locationInfoHelper,
                              CoordinatesStateFactory mapInfoHelper,
                              OrdersStateFactory myOrdersInfoHelper,
                              ClearCartDialogFactory navigationEventInfoHelper,
                              ReadyTimeStateFactory readyTimeInfoHelper,
                              OrderingSettings orderConfiguration,
                              AppStateMapper<SelbeRenResult, AnalyticsState> analyticsStateReducer) {
      this.pickupFormatter = pickupFormatter;
      this.deliveryAdditionalInfoHelper = deliveryAdditionalInfoHelper;
      this.fulfillmentInfoHelper = fulfillmentInfoHelper;
      this.locationInfoHelper = locationInfoHelper;
      this.mapInfoHelper = mapInfoHelper;
      this.myOrdersInfoHelper = myOrdersInfoHelper;
      this.navigationEventInfoHelper = navigationEventInfoHelper;
      this.readyTimeInfoHelper = readyTimeInfoHelper;
      this.orderConfiguration = orderConfiguration;
      this.analyticsStateReducer = analyticsStateReducer;
   }

   /**
    * The input arrives as Object because of the mapper contract. A value that is not a
    * SelbeRenResult fails at the cast with ClassCastException.
    */
   @Override
   public final Object mapToViewState(Object o) {
      SelbeRenResult domainState = (SelbeRenResult) o;
      SelbeRenViewState viewState;
      if (domainState instanceof SelbeRenResult.PickUpSuccess) {
         OrderConveyance.FulfillmentType fulfillmentType = OrderConveyance.FulfillmentType.PICKUP;
         SelbeRenResult.PickUpSuccess pickUpSuccessState = (SelbeRenResult.PickUpSuccess) domainState;
         Location location = pickUpSuccessState.location;
         Cart cart = pickUpSuccessState.cart;
         // May be null when no ready time has been chosen. It feeds both the ready-time section
         // and isReadyTimeSelectable.
         Long selectedTime = cart.getConfiguration().getSelectedReadyTime();
         TextResource locationTitleText = TextResource.Companion.fromResource(R.string.levelup_menu_landing_pickup_title, new Object[0]);
         // The location's name, or else its address laid out by which parts are present
         TextResource locationNameText;
         String name = location.getName();
         // A non-empty name wins outright, and none of the address parts are read then.
         if (name != null && name.length() != 0) {
            locationNameText = new TextResource(null, name, null, null, null, 29);
         } else {
            String streetAddress = location.getStreetAddress();
            String extendedAddress = location.getExtendedAddress();
            String locality = location.getLocality();
            String region = location.getRegion();
            boolean hasStreetAddress = streetAddress != null && streetAddress.length() != 0;
            boolean hasExtendedAddress = extendedAddress != null && extendedAddress.length() != 0;
            boolean hasLocality = locality != null && locality.length() != 0;
            boolean hasRegion = region != null && region.length() != 0;
            // Cases run from the most address parts present to the fewest, so the first match is
            // the fullest layout. For example, street "12 Main St", extended "Suite 4", locality
            // "Springfield" and region "IL" hit this four-part template in that order. Without the
            // extended part, the same address falls to the street-locality-region case.
            if (hasStreetAddress && hasExtendedAddress && hasRegion && hasLocality) {
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_two_top_two_bottom, ArraysKt.asList(new Object[]{streetAddress, extendedAddress, locality, region}), TextStyle.DEFAULT, 3);
            } else if (hasStreetAddress && hasExtendedAddress && hasRegion) {
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_two_top_one_bottom, ArraysKt.asList(new Object[]{streetAddress, extendedAddress, region}), TextStyle.DEFAULT, 3);
            } else if (hasStreetAddress && hasExtendedAddress && hasLocality) {
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_two_top_one_bottom, ArraysKt.asList(new Object[]{streetAddress, extendedAddress, locality}), TextStyle.DEFAULT, 3);
            } else if (hasStreetAddress && hasExtendedAddress) {
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_two_top, ArraysKt.asList(new Object[]{streetAddress, extendedAddress}), TextStyle.DEFAULT, 3);
            } else if (hasStreetAddress && hasLocality && hasRegion) {
               // A missing extended address drops to these one-top-two-bottom layouts, first with
               // the street line and then with the extended line in its place.
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_one_top_two_bottom, ArraysKt.asList(new Object[]{streetAddress, locality, region}), TextStyle.DEFAULT, 3);
            } else if (hasExtendedAddress && hasLocality && hasRegion) {
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_one_top_two_bottom, ArraysKt.asList(new Object[]{extendedAddress, locality, region}), TextStyle.DEFAULT, 3);
            } else if (hasLocality && hasRegion) {
               // With only locality "Springfield" and region "IL", this reuses the two-top
               // template with those two values.
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_two_top, ArraysKt.asList(new Object[]{locality, region}), TextStyle.DEFAULT, 3);
            } else if (hasStreetAddress && hasLocality) {
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_one_top_one_bottom, ArraysKt.asList(new Object[]{streetAddress, locality}), TextStyle.DEFAULT, 3);
            } else if (hasStreetAddress && hasRegion) {
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_one_top_one_bottom, ArraysKt.asList(new Object[]{streetAddress, region}), TextStyle.DEFAULT, 3);
            } else if (hasExtendedAddress && hasLocality) {
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_one_top_one_bottom, ArraysKt.asList(new Object[]{extendedAddress, locality}), TextStyle.DEFAULT, 3);
            } else if (hasExtendedAddress && hasRegion) {
               locationNameText = new TextResource(null, null, R.string.levelup_menu_landing_pickup_location_title_one_top_one_bottom, ArraysKt.asList(new Object[]{extendedAddress, region}), TextStyle.DEFAULT, 3);
            } else if (hasStreetAddress) {
               // When only one part is present, that part is used as plain text rather than
               // through a template.
               locationNameText = new TextResource(null, streetAddress, null, null, null, 29);
            } else if (hasExtendedAddress) {
               locationNameText = new TextResource(null, extendedAddress, null, null, null, 29);
            } else if (hasLocality) {
               locationNameText = new TextResource(null, locality, null, null, null, 29);
            } else if (hasRegion) {
               locationNameText = new TextResource(null, region, null, null, null, 29);
            } else {
               // No name and no address part at all leaves the name line empty.
               locationNameText = TextBinder.EMPTY;
            }
         }
         TextResource changeLocationText = TextResource.Companion.fromResource(R.string.levelup_menu_landing_change_location, new Object[0]);
         OpenHours openHours = pickUpSuccessState.openHours;
         Location.OpenState iconState = location.getOpenState();
         int openHoursIconRes;
         // Every known open state maps to an icon. OPENING_SOON and CLOSING_SOON share the
         // transitioning icon, and a null open state makes the switch throw NullPointerException.
         switch (iconState) {
            case OPEN:
               openHoursIconRes = R.drawable.levelup_location_availability_open;
               break;
            case OPENING_SOON:
            case CLOSING_SOON:
               openHoursIconRes = R.drawable.levelup_location_availability_transitioning;
               break;
            case CLOSED:
               openHoursIconRes = R.drawable.levelup_location_availability_closed;
               break;
            default:
               throw new IllegalStateException("Invalid Open State");
         }
         TextResource openHoursLabel = locationInfoHelper.availabilityLabel(location, pickUpSuccessState.openHours);
         Location.OpenState openState = location.getOpenState();
         android.location.Location geoLocation = pickUpSuccessState.geoLocation;
         Location merchantLocation = pickUpSuccessState.location;
         TextResource distance;
         // Without a device location the distance line is empty. Otherwise the miles value is
         // formatted with two decimals in Locale.US, so 0.5 becomes "0.50" with a dot whatever the
         // device locale.
         if (geoLocation != null) {
            float distanceValue = locationInfoHelper.distanceCalculator.distanceInMiles(geoLocation.getLatitude(), geoLocation.getLongitude(), merchantLocation.getLatitude(), merchantLocation.getLongitude());
            String formattedDistance = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Float.valueOf(distanceValue)}, 1));
            distance = new TextResource(null, null, R.string.levelup_menu_landing_distance, ArraysKt.asList(new Object[]{formattedDistance}), TextStyle.DEFAULT, 3);
         } else {
            distance = TextBinder.EMPTY;
         }
         String locationTimeZone = location.getTimeZone();
         // Pickup passes true in the visibility slot, where delivery passes openHoursIsVisible, so
         // pickup keeps its open-hours row.
         LocationInfo locationInfo = new LocationInfo(locationTitleText, locationNameText, changeLocationText, openHours, openHoursIconRes, openHoursLabel, openState, distance, true, locationTimeZone);
         AnalyticsState analyticsState = analyticsStateReducer.map(pickUpSuccessState);
         // Curbside is offered only when the location supports it and the ordering configuration
         // enables it. If either is false it is off.
         FulfillmentInfo fulfillmentInfo = fulfillmentInfoHelper.buildFulfillmentOption(R.string.levelup_menu_landing_pickup_label, fulfillmentType, location.getSupportsCurbsidePickup() && orderConfiguration.isCurbsidePickupEnabled());
         NavigationEvent fulfillmentOptionDialog = navigationEventInfoHelper.fulfillmentDialog(cart);
         NavigationEvent locationEvent = navigationEventInfoHelper.locationDialog(cart.isEmpty());
         MapInfo mapInfo = CoordinatesStateFactory.create(mapInfoHelper, location.getLatitude(), location.getLongitude(), false, 12);
         // Needs analyticsState from the line above. When there are no ready times, firstOrNull
         // hands the orders section null instead of throwing.
         MyOrdersInfo myOrdersInfo = OrdersStateFactory.buildOrdersState(myOrdersInfoHelper, pickUpSuccessState.pastOrder, isReadyTimeSelectable(locationInfo, pickUpSuccessState.readyTimes, selectedTime), CollectionsKt.firstOrNull(pickUpSuccessState.readyTimes.getReadyTimes()), analyticsState.fulfillmentType, analyticsState.locationId, 2);
         ReadyTimes readyTimes = pickUpSuccessState.readyTimes;
         ReadyTimeInfo readyTimeState = ReadyTimeStateFactory.readyTimeState(this.readyTimeInfoHelper, selectedTime, location, 2);
         boolean isReadyTimeSelectable = isReadyTimeSelectable(locationInfo, pickUpSuccessState.readyTimes, selectedTime);
         // The same selectability check is computed again here for the view state's own flag, with
         // the same inputs as the orders section.
         viewState = new SelbeRenViewState(null, fulfillmentInfo, fulfillmentOptionDialog, locationInfo, locationEvent, mapInfo, null, myOrdersInfo, readyTimes, readyTimeState, false, isReadyTimeSelectable, true, analyticsState, 2179);
      } else if (domainState instanceof SelbeRenResult.DeliverySuccess) {
         OrderConveyance.FulfillmentType fulfillmentType = OrderConveyance.FulfillmentType.DELIVERY;
         SelbeRenResult.DeliverySuccess successDeliveryState = (SelbeRenResult.DeliverySuccess) domainState;
         UserAddress userAddress = successDeliveryState.userAddress;
         Location location = successDeliveryState.location;
         Cart cart = successDeliveryState.cart;
         Long selectedTime = cart.getConfiguration().getSelectedReadyTime();
         boolean isDeliveryLocation;
         // Counts as a delivery location only when an estimate exists and is non-zero. For
         // example, 30 gives true, while 0 or no estimate gives false and leads to the
         // availability label below.
         if (location.getDeliveryTimeEstimateInMinutes() != null) {
            Integer estimate = location.getDeliveryTimeEstimateInMinutes();
            isDeliveryLocation = estimate == null || estimate.intValue() != 0;
         } else {
            isDeliveryLocation = false;
         }
         TextResource locationTitleText = TextResource.Companion.fromResource(R.string.levelup_menu_landing_deliver_title, new Object[0]);
         TextResource locationNameText = new TextResource(null, getAddressText(userAddress), null, null, null, 29);
         TextResource changeAddressText = TextResource.Companion.fromResource(R.string.levelup_menu_landing_change_address, new Object[0]);
         OpenHours openHours = successDeliveryState.openHours;
         TextResource openHoursLabel;
         // An estimate of 25 passes the arguments 25 and 35 to the estimate template.
         if (isDeliveryLocation) {
            Integer estimate = location.getDeliveryTimeEstimateInMinutes();
            if (estimate != null && estimate.intValue() != 0) {
               // shown as a range from the estimate to ten minutes later
               Object[] estimateArgs = {estimate, estimate.intValue() + 10};
               openHoursLabel = new TextResource(null, null, R.string.levelup_menu_landing_delivery_estimate, ArraysKt.asList(estimateArgs), TextStyle.DEFAULT, 3);
            } else {
               openHoursLabel = TextBinder.EMPTY;
            }
         } else {
            // Without a usable estimate, delivery falls back to the same availability label that
            // pickup uses.
            openHoursLabel = locationInfoHelper.availabilityLabel(location, openHours);
         }
         Location.OpenState openState = location.getOpenState();
         int openHoursIconRes;
         // Same icon mapping as the pickup branch, with the cases in a different order.
         switch (openState) {
            case OPEN:
               openHoursIconRes = R.drawable.levelup_location_availability_open;
               break;
            case CLOSED:
               openHoursIconRes = R.drawable.levelup_location_availability_closed;
               break;
            case OPENING_SOON:
            case CLOSING_SOON:
               openHoursIconRes = R.drawable.levelup_location_availability_transitioning;
               break;
            default:
               throw new IllegalStateException("Invalid Open State");
         }
         Location.OpenState openHoursState = location.getOpenState();
         TextResource additionalInfoText;
         // Four outcomes. A non-zero minimum and a chargeable fee give the combined template. A
         // minimum alone gives the minimum label, and a fee alone gives the fee label. Neither
         // gives empty text. The helpers are called again in each test, so every test reads the
         // location's amounts afresh.
         if (deliveryAdditionalInfoHelper.hasNonZeroAmount(location.getDeliveryMinimumAmount()) && deliveryAdditionalInfoHelper.isChargeable(location.getDeliveryFeeAmount())) {
            Object[] feeArgs = {deliveryAdditionalInfoHelper.deliveryMinimumLabel(location.getDeliveryMinimumAmount()), deliveryAdditionalInfoHelper.deliveryFeeLabel(location.getDeliveryFeeAmount())};
            additionalInfoText = new TextResource(null, null, R.string.levelup_menu_landing_delivery_fee_and_minimum, ArraysKt.asList(feeArgs), TextStyle.DEFAULT, 3);
         } else if (deliveryAdditionalInfoHelper.hasNonZeroAmount(location.getDeliveryMinimumAmount()) && !deliveryAdditionalInfoHelper.isChargeable(location.getDeliveryFeeAmount())) {
            additionalInfoText = deliveryAdditionalInfoHelper.deliveryMinimumLabel(location.getDeliveryMinimumAmount());
         } else if (deliveryAdditionalInfoHelper.isChargeable(location.getDeliveryFeeAmount()) && !deliveryAdditionalInfoHelper.hasNonZeroAmount(location.getDeliveryMinimumAmount())) {
            additionalInfoText = deliveryAdditionalInfoHelper.deliveryFeeLabel(location.getDeliveryFeeAmount());
         } else {
            additionalInfoText = TextBinder.EMPTY;
         }
         // Open hours are hidden exactly when the delivery estimate is shown in their place.
         boolean openHoursIsVisible = !isDeliveryLocation;
         String locationTimeZone = location.getTimeZone();
         LocationInfo locationInfo = new LocationInfo(locationTitleText, locationNameText, changeAddressText, openHours, openHoursIconRes, openHoursLabel, openHoursState, additionalInfoText, openHoursIsVisible, locationTimeZone);
         AnalyticsState analyticsState = analyticsStateReducer.map(successDeliveryState);
         // Delivery uses deliverOption, which takes no curbside flag, unlike the pickup branch.
         FulfillmentInfo fulfillmentInfo = FulfillmentOptionFactory.deliverOption(fulfillmentInfoHelper, fulfillmentType);
         NavigationEvent fulfillmentOptionDialog = navigationEventInfoHelper.fulfillmentDialog(cart);
         // Delivery opens the address dialog, not the location dialog, from the change action.
         NavigationEvent addressEvent = navigationEventInfoHelper.addressDialog(cart.isEmpty());
         // The map centres on the user's address, not on the store location.
         MapInfo mapInfo = CoordinatesStateFactory.create(mapInfoHelper, userAddress.getLatitude(), userAddress.getLongitude(), false, 12);
         MyOrdersInfo myOrdersInfo = OrdersStateFactory.buildOrdersState(myOrdersInfoHelper, successDeliveryState.pastOrder, isReadyTimeSelectable(locationInfo, successDeliveryState.readyTimes, selectedTime), CollectionsKt.firstOrNull(successDeliveryState.readyTimes.getReadyTimes()), analyticsState.fulfillmentType, analyticsState.locationId, 2);
         ReadyTimes readyTimes = successDeliveryState.readyTimes;
         ReadyTimeInfo readyTimeState = ReadyTimeStateFactory.readyTimeState(this.readyTimeInfoHelper, selectedTime, location, 2);
         boolean isReadyTimeSelectable = isReadyTimeSelectable(locationInfo, successDeliveryState.readyTimes, selectedTime);
         viewState = new SelbeRenViewState(null, fulfillmentInfo, fulfillmentOptionDialog, locationInfo, addressEvent, mapInfo, null, myOrdersInfo, readyTimes, readyTimeState, false, isReadyTimeSelectable, openHoursIsVisible, analyticsState, 2179);
      } else if (domainState instanceof SelbeRenResult.EmptyPickupLocation) {
         SelbeRenResult.EmptyPickupLocation pickUpEmptyState = (SelbeRenResult.EmptyPickupLocation) domainState;
         NavigationEvent locationInfo = navigationEventInfoHelper.locationDialog(pickUpEmptyState.cart.isEmpty());
         // Pickup with no location chosen yields the get-started state, fixed to the PICKUP label.
         viewState = createGetStartedState(OrderConveyance.FulfillmentType.PICKUP, locationInfo, R.string.levelup_menu_landing_add_pick_up_location, R.string.levelup_menu_landing_change_location_empty);
      } else if (domainState instanceof SelbeRenResult.EmptyAddress) {
         SelbeRenResult.EmptyAddress deliveryEmptyState = (SelbeRenResult.EmptyAddress) domainState;
         // The label comes from the cart's configured fulfillment type rather than a fixed
         // DELIVERY. So it may read deliver, pickup or unknown, depending on the cart.
         OrderConveyance.FulfillmentType fulfillmentType = deliveryEmptyState.cart.getConfiguration().getFulfillmentType();
         NavigationEvent addressInfo = navigationEventInfoHelper.addressDialog(deliveryEmptyState.cart.isEmpty());
         viewState = createGetStartedState(fulfillmentType, addressInfo, R.string.levelup_menu_landing_add_delivery_address, R.string.levelup_menu_landing_change_address_empty);
      } else if (domainState instanceof SelbeRenResult.EmptyDeliveryLocation) {
         // There is an address but no location delivers to it. The address is still shown together
         // with an error message, while every location-dependent section is left empty.
         SelbeRenResult.EmptyDeliveryLocation delivery = (SelbeRenResult.EmptyDeliveryLocation) domainState;
         UserAddress userAddress = delivery.address;
         TextResource errorText = TextResource.Companion.fromResource(R.string.levelup_menu_landing_no_delivery_locations, new Object[0]);
         ErrorMessage errorMessage = new ErrorMessage(errorText);
         NavigationEvent addressEvent = navigationEventInfoHelper.addressDialog(delivery.cart.isEmpty());
         TextResource locationTitleText = TextResource.Companion.fromResource(R.string.levelup_menu_landing_deliver_title, new Object[0]);
         TextResource locationNameText = new TextResource(null, getAddressText(userAddress), null, null, null, 29);
         TextResource changeAddressText = TextResource.Companion.fromResource(R.string.levelup_menu_landing_change_address, new Object[0]);
         // This short constructor sets only the title, name and change-action texts. It carries no
         // open state or time zone.
         LocationInfo locationInfo = new LocationInfo(locationTitleText, locationNameText, changeAddressText, 1016);
         OrderConveyance.FulfillmentType fulfillmentType = OrderConveyance.FulfillmentType.DELIVERY;
         FulfillmentInfo fulfillmentInfo = FulfillmentOptionFactory.deliverOption(fulfillmentInfoHelper, fulfillmentType);
         // Unlike the success branches, the fulfillment picker is built directly for DELIVERY
         // instead of through navigationEventInfoHelper from the cart.
         NavigationEvent fulfillmentOptionDialog = new NavigationEvent.FulfillmentPicker(fulfillmentType);
         MapInfo mapInfo = CoordinatesStateFactory.create(mapInfoHelper, userAddress.getLatitude(), userAddress.getLongitude(), false, 12);
         MyOrdersInfo myOrdersInfo = OrdersStateFactory.buildOrdersState(myOrdersInfoHelper, null, false, null, null, 0L, 60);
         ReadyTimeInfo readyTimeState = ReadyTimeStateFactory.readyTimeState(this.readyTimeInfoHelper, null, null, 4);
         viewState = new SelbeRenViewState(errorMessage, fulfillmentInfo, fulfillmentOptionDialog, locationInfo, addressEvent, mapInfo, null, myOrdersInfo, null, readyTimeState, false, false, false, null, 31360);
      } else if (domainState instanceof SelbeRenResult.AddressError) {
         SelbeRenResult.AddressError addressError = (SelbeRenResult.AddressError) domainState;
         // A message extracted from the API error is preferred. When extraction yields null, the
         // generic address-error string is used.
         com.meldelia.levelup.core.model.Error error = ApiException.ErrorExtractor.extractError(addressError.exception);
         TextResource errorMessageBody;
         if (error != null) {
            errorMessageBody = new TextResource(null, error.getMessage(), null, null, null, 29);
         } else {
            errorMessageBody = new TextResource(null, null, R.string.levelup_menu_landing_error_address, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
         }
         TextResource errorMessageAction = new TextResource(null, null, R.string.levelup_generic_retry, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
         // Gives a dialog whose single retry action sends InitEvent.
         viewState = createActionState(this, errorMessageBody, errorMessageAction);
      } else if (domainState instanceof SelbeRenResult.LocationError) {
         SelbeRenResult.LocationError locationError = (SelbeRenResult.LocationError) domainState;
         com.meldelia.levelup.core.model.Error error = ApiException.ErrorExtractor.extractError(locationError.exception);
         TextResource errorMessageBody;
         // Same message choice as the address error, but with the location-error string as the
         // fallback.
         if (error != null) {
            errorMessageBody = new TextResource(null, error.getMessage(), null, null, null, 29);
         } else {
            errorMessageBody = new TextResource(null, null, R.string.levelup_menu_landing_error_location, ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
         }
         TextResource errorMessageAction = TextResource.Companion.fromResource(R.string.levelup_generic_retry, new Object[0]);
         TextResource errorMessageRetry = TextResource.Companion.fromResource(R.string.levelup_menu_landing_error_location_clear_action, new Object[0]);
         // Unlike the other errors, this dialog has two actions: retry sends InitEvent, and the
         // clear-location text is paired with NoOpEvent.
         viewState = createDialogState(errorMessageBody, errorMessageAction, errorMessageRetry, CartEvent.InitEvent.INSTANCE, CartEvent.NoOpEvent.INSTANCE);
      } else if (domainState instanceof SelbeRenResult.Unavailable) {
         // Every section is null here. The one boolean set to true is a flag that every other
         // branch leaves false.
         viewState = new SelbeRenViewState(null, null, null, null, null, null, null, null, null, null, true, false, false, null, 30719);
      } else {
         // Empty is the last accepted result. Any other SelbeRenResult, or a null input, throws
         // here, so a new result type needs its own branch above.
         if (!Objects.equals(domainState, SelbeRenResult.Empty.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }
         // The Empty result gets the generic error text with a retry action.
         TextResource errorMessageText = TextResource.Companion.fromResource(R.string.levelup_generic_error, new Object[0]);
         TextResource errorMessageAction = TextResource.Companion.fromResource(R.string.levelup_generic_retry, new Object[0]);
         viewState = createActionState(this, errorMessageText, errorMessageAction);
      }
      return viewState;
   }

   /**
    * Returns the nickname when it is non-empty, else the street address, which may itself be null.
    * For example, nickname "" and street "1 Elm St" give "1 Elm St". A null userAddress throws
    * NullPointerException.
    */
   public final String getAddressText(UserAddress userAddress) {
      String resource = userAddress.getNickname();
      if (resource == null || resource.length() == 0) {
         resource = userAddress.getStreetAddress();
      }
      return resource;
   }

   /**
    * With the picker flag on and at least one ready time, the result is true only if menu
    * timescoping is on and the selected time is either null or equal to the first ready time. In
    * that case ReadyTimeAvailability decides, using the first ready time, the current time, the
    * location's open state and time zone, and the device time zone id. For example, selected 1000
    * against a first time of 2000 returns false. If the flag is off, or ready times are null or
    * empty, the open-state rule applies instead.
    */
   public final boolean isReadyTimeSelectable(LocationInfo locationInfo, ReadyTimes readyTimes, Long selectedReadyTime) {
      ConfigurationStorage configurationStorage = readyTimeInfoHelper.orderConfiguration.storage;
      BooleanKey readyTimesKey = OrderingSettings.OrderingKeys.readyTimePickerFlag;
      // With ready times on, the first ready time decides; otherwise a closed or not yet open location allows picking a time
      if (configurationStorage.getBoolean(readyTimesKey, false) && readyTimes != null && !readyTimes.getReadyTimes().isEmpty()) {
         // Timescoping off, with the flag on and ready times present, reaches the final return
         // false.
         if (readyTimeInfoHelper.menuConfiguration.menuTimescopingEnabled) {
            long firstReadyTime = CollectionsKt.first(readyTimes.getReadyTimes()).getTime();
            // Parsed as (selected not null and equal to the first time) or selected null, so
            // leaving the time unselected also counts as choosing the first one.
            if (selectedReadyTime != null && firstReadyTime == selectedReadyTime.longValue() || selectedReadyTime == null) {
               return ReadyTimeAvailability.Companion.isSelectable(CollectionsKt.first(readyTimes.getReadyTimes()), java.util.Calendar.getInstance().getTime(), locationInfo.openState, locationInfo.timeZone, java.util.Calendar.getInstance().getTimeZone().getID());
            }
         }
      } else {
         Location.OpenState locationOpenState = locationInfo.openState;
         // OPEN and CLOSING_SOON return false. Only CLOSED and OPENING_SOON allow picking.
         if (locationOpenState == Location.OpenState.CLOSED || locationOpenState == Location.OpenState.OPENING_SOON) {
            return true;
         }
         return false;
      }
      return false;
   }

   /**
    * A static helper that takes the reducer explicitly. It gives a one-action dialog: empty
    * secondary text and a null secondary event, with the primary action sending InitEvent.
    */
   public static SelbeRenViewState createActionState(LandingStateReducer reducer, TextResource errorText, TextResource errorRetryText) {
      return reducer.createDialogState(errorText, errorRetryText, TextBinder.EMPTY, CartEvent.InitEvent.INSTANCE, null);
   }

   /**
    * The title reads "to get started", titleRes supplies the name line, and the optional action
    * resource supplies the description, or empty text when action is null.
    */
   public final SelbeRenViewState createGetStartedState(OrderConveyance.FulfillmentType fulfillmentType, NavigationEvent navigationEvent, int titleRes, Integer action) {
      TextResource descriptionText;
      TextResource locationTitleText = TextResource.Companion.fromResource(R.string.levelup_menu_landing_to_get_started, new Object[0]);
      TextResource locationNameText = TextResource.Companion.fromResource(titleRes, new Object[0]);
      if (action != null) {
         descriptionText = TextResource.Companion.fromResource(action.intValue(), new Object[0]);
      } else {
         descriptionText = TextBinder.EMPTY;
      }
      LocationInfo locationInfo = new LocationInfo(locationTitleText, locationNameText, descriptionText, 1016);
      int fulfillmentLabelRes;
      // UNKNOWN gets its own label, and any other fulfillment type throws
      // NoWhenBranchMatchedException. So EmptyAddress depends on the cart's type being one of
      // these three.
      switch (fulfillmentType) {
         case DELIVERY:
            fulfillmentLabelRes = R.string.levelup_menu_landing_deliver_label;
            break;
         case PICKUP:
            fulfillmentLabelRes = R.string.levelup_menu_landing_pickup_label;
            break;
         case UNKNOWN:
            fulfillmentLabelRes = R.string.levelup_menu_landing_unknown_label;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }
      // The map uses zero coordinates, curbside is off, and orders, ready time and analytics are
      // empty. The given event fills the slot used by the location or address event in the success
      // states.
      return new SelbeRenViewState(null, fulfillmentInfoHelper.buildFulfillmentOption(fulfillmentLabelRes, fulfillmentType, false), new NavigationEvent.FulfillmentPicker(fulfillmentType), locationInfo, navigationEvent, CoordinatesStateFactory.create(mapInfoHelper, 0.0D, 0.0D, true, 3), null, OrdersStateFactory.buildOrdersState(myOrdersInfoHelper, null, false, null, null, 0L, 60), null, ReadyTimeStateFactory.readyTimeState(readyTimeInfoHelper, null, null, 4), false, false, false, null, 31362);
   }

   /**
    * Wraps the texts and their events into one empty-state message. It sets only the dialog slot
    * of the view state and leaves every other section null or false.
    */
   public final SelbeRenViewState createDialogState(TextResource errorText, TextResource errorRetryText, TextResource secondaryActionText, CartEvent errorRetry, CartEvent secondaryAction) {
      EmptyStateMessageViewState dialogState = new EmptyStateMessageViewState(errorText, errorRetry, errorRetryText, secondaryAction, secondaryActionText, null, true, 480);
      return new SelbeRenViewState(null, null, null, null, null, null, dialogState, null, null, null, false, false, false, null, 32638);
   }
}
