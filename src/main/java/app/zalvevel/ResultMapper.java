/*
 * Implements RxJava's Function as a single class whose int kind selects one of sixteen unrelated
 * conversions in apply. Each conversion is exposed as a shared static instance built in the static
 * initializer. apply casts the untyped input to whatever its kind expects, so giving a mapper the
 * wrong input throws ClassCastException. The conversions turn database rows into repository
 * results and turn address and place manager results into AddressSaveState. They also wrap other
 * values in state objects, while kind 15 and any unlisted value go to TelbeLioState's mapper.
 */
package app.zalvevel;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.campaign.RewardsStoreSpendCampaign;
import com.meldelia.levelup.core.model.ixletra.OrderConveyance;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;
import com.meldelia.levelup.core.net.api.ApiException;

import app.mapping.EntityMappers;
import address.state.AddressSaveState;
import app.campaign.AccessTokenEntity;
import app.campaign.RecentlyCompletedOrderEntity;
import app.campaign.UserEntity;
import app.campaign2.CampaignStatusLoader;
import app.checkout2.AddressManager;
import app.checkout2.CartStateUseCase;
import app.checkout2.PlacesManager;
import app.location.LocationLoader;
import app.recentorder.RecentlyCompletedOrderSource;
import app.rewards10.RewardsStoreSpendModel;
import app.telbelio.TelbeLioState;
import app.telbelio.RewardsTransferManager;
import checkout2.CheckoutViewModel;
import checkout2.PollState;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import text.TextStyle;
import io.reactivex.functions.Function;
import app.mapping.AccessTokenMapper;
import rewards.home.HomeViewState;
import text.TextResource;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

/**
 * A catch all class for mapping results from multiple sources.
 */
public final class ResultMapper implements Function {

    // #12
    public static final ResultMapper locationMapper;

    // #6
    public static final ResultMapper configurationMapper;

    // #15
    public static final ResultMapper defaultMapper;

    // #13
    public static final ResultMapper settingsMapper;

    // #3
    public static final ResultMapper addressMapper;

    // #14
    public static final ResultMapper campaignMapper;

    // #0
    public static final ResultMapper accessTokensMapper;

    // #11
    public static final ResultMapper placeMapper;

    // #8
    public static final ResultMapper orderStatusMapper;

    // #1
    public static final ResultMapper recentOrdersMapper;

    // #2
    public static final ResultMapper userMapper;

    // #5
    public static final ResultMapper timestampMapper;

    // #10
    public static final ResultMapper addressResultMapper;

    // #4
    public static final ResultMapper errorMapper;

    // #7
    public static final ResultMapper unitMapper;

    // #9
    public static final ResultMapper integerMapper;

    /**
     * Which mapping {@link #apply} performs.
     */
    public final int kind;

    /**
     * Constructor.
     */
    public ResultMapper(final int kind) {
        // kind is not range-checked; any value other than 0 to 14 reaches the default branch.
        this.kind  = kind;
    }

    @Override
    public Object apply(final Object o) {
        // Each case casts o to its own expected type without checking, so a mismatched input fails
        // at the cast.
        switch (kind) {
            case 0:
                // Kind 0 repeats the mapping in AccessTokenRepository.observeAccessToken: only the
                // first row is used, and an empty list yields the shared TokenIdle rather than an
                // error.
                AccessTokenRepository.TokenResult tokenResult;
                if (!((List<AccessTokenEntity>) o).isEmpty()) {
                    final AccessToken token =
                            AccessTokenMapper.toAccessToken((AccessTokenEntity) (((List<AccessTokenEntity>) o).get(0)));

                    tokenResult = new AccessTokenRepository.TokenResult.TokenLoaded(token);
                } else {
                    tokenResult = AccessTokenRepository.TokenResult.TokenIdle.INSTANCE;
                }
                return tokenResult;
            case 1:
                RecentOrderRepository.RecentOrderResult orderResult;
                final List<RecentlyCompletedOrderEntity> orderList =
                        (List<RecentlyCompletedOrderEntity>) o;
                // Only the first row counts; an empty list maps to the RecentOrderEmpty singleton.
                if (!orderList.isEmpty()) {
                    final RecentlyCompletedOrderEntity entity =
                            (RecentlyCompletedOrderEntity) CollectionsKt.first(orderList);
                    final String orderUuid = entity.orderUuid;
                    final String orderUrl = entity.orderUrl;
                    final Long fulfillmentId = entity.fulfillmentId;
                    final boolean favorite = entity.favorite;
                    final OrderConveyance.FulfillmentType fulfillmentType = entity.fulfillmentType;
                    final boolean reorderable = entity.reorderable;
                    final String imageUrl = entity.imageUrl;
                    final String locationAddress = entity.locationAddress;
                    final String locationName = entity.locationName;
                    final Boolean rated = entity.rated;
                    final String completedAt = entity.completedAt;
                    final String createdAt = entity.createdAt;
                    final Integer rating = entity.rating;
                    final long locationId = entity.locationId;
                    final String readyAt = entity.readyAt;
                    // Fields are read by name and then passed by position in the constructor's
                    // order (completedAt, createdAt, locationId, ...), which differs from the
                    // order they are read in. Reordering these arguments would silently swap
                    // same-typed values such as the String fields.
                    final RecentlyCompletedOrder recentOrder = new RecentlyCompletedOrder(completedAt,
                            createdAt, locationId, locationName, locationAddress, imageUrl, orderUuid, rated,
                            rating, favorite, reorderable, fulfillmentId, fulfillmentType, readyAt, orderUrl);

                    orderResult =
                            new RecentOrderRepository.RecentOrderResult.RecentOrderSuccess(recentOrder);
                } else {
                    orderResult = RecentOrderRepository.RecentOrderResult.RecentOrderEmpty.INSTANCE;
                }

                return orderResult;
            case 2:
                CurrentUserRepository.CurrentUserResult userResult;
                final List<UserEntity> userList =
                        (List<UserEntity>) o;

                // Same first-row rule: an empty list gives the shared Empty instance; otherwise
                // EntityMappers.toUser converts the first UserEntity.
                if (!userList.isEmpty()) {
                    final User user =
                            EntityMappers.toUser((UserEntity) (userList.get(0)));

                    userResult = new CurrentUserRepository.CurrentUserResult.Loaded(user);
                } else {
                    userResult = CurrentUserRepository.CurrentUserResult.Empty.instance;
                }

                return userResult;
            case 3:
                // Kind 3 wraps a UserAddress in the same Created result that kind 10 maps to
                // SuccessfulCreateOrUpdate.
                return new AddressManager.Result.Created((UserAddress) o);
            case 4:
                // Kind 4 wraps a Throwable in CampaignStatusLoader's StatusError.
                return (new CampaignStatusLoader.StatusResult.StatusError(((Throwable)
                        o)));
            case 5:
                // Kind 5 stamps the PollState with the wall-clock time of mapping, in milliseconds
                // since the epoch, so each emission records when it was mapped.
                long time = (new Date()).getTime();
                return new CheckoutViewModel.ScanState((PollState) o, time);
            case 6:
                // Kinds 6 and 13 perform the same projection from a CartState to its cart's
                // configuration.
                return ((CartStateUseCase.CartState) o).getCart().getConfiguration();
            case 7:
                // Kind 7 discards its input and always emits Unit.
                return Unit.INSTANCE;
            case 8:
                RecentlyCompletedOrderSource.RecentOrderState orderState;
                // Kind 8 turns the RecentOrderEmpty singleton into Failure and passes a
                // RecentOrderSuccess's order through to Success.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((RecentOrderRepository.RecentOrderResult) o),
                        RecentOrderRepository.RecentOrderResult.RecentOrderEmpty.INSTANCE)) {
                    orderState =
                            RecentlyCompletedOrderSource.RecentOrderState.Failure.INSTANCE;
                } else {
                    if (!(o instanceof RecentOrderRepository.RecentOrderResult.RecentOrderSuccess)) {
                        // Any other input, including null, fails both checks and throws
                        // NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                    }

                    orderState = new RecentlyCompletedOrderSource.RecentOrderState.Success(
                            ((RecentOrderRepository.RecentOrderResult.RecentOrderSuccess) o).order);
                }
                return orderState;
            case 9:
                // Kind 9 wraps an Integer in HomeViewState.SuccessState.
                return (new HomeViewState.SuccessState(((Integer)
                        o)));
            case 10:
                AddressSaveState saveState;
                // Kind 10 checks the AddressManager result cases in this order: Created, Loading,
                // Error, Deleted, Updated. Created and Updated become SuccessfulCreateOrUpdate,
                // Loading becomes Dismissed, Deleted becomes Idle, Error becomes an Error state,
                // and anything else becomes the generic error.
                if (o instanceof AddressManager.Result.Created) {

                    saveState = (new AddressSaveState.SuccessfulCreateOrUpdate(((AddressManager.Result.Created)
                            o).address));

                } else if (o instanceof AddressManager.Result.Loading) {
                    saveState = AddressSaveState.Dismissed.INSTANCE;
                } else if (o instanceof AddressManager.Result.Error) {
                    // The API error is extracted from the wrapped exception. If extraction yields
                    // null, or the message is null or only whitespace, the generic text is used
                    // instead; a message of only spaces, for example, takes the generic branch.
                    final com.meldelia.levelup.core.model.Error error =
                            ApiException.ERROR_EXTRACTOR
                                    .fromThrowable(((AddressManager.Result.Error) o).exception);

                    String message = null;
                    if (error != null) {
                        message = error.getMessage();
                    }
                    if (message != null && !StringsKt.isBlank(message)) {
                        final TextResource textResource = new TextResource(null,
                                message, null, null, null, 29);

                        saveState = new AddressSaveState.Error(textResource);
                    } else {
                        final TextStyle emptyArgs = TextStyle.DEFAULT;
                        // Generic text points at the levelup_error_dialog_msg_generic string
                        // resource, with no format arguments and the default TextStyle.
                        final TextResource genericText = new TextResource(
                                null, null,
                                com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_error_dialog_msg_generic,
                                ArraysKt.toList(new Object[0]), emptyArgs, 3);
                        saveState = (new AddressSaveState.Error(genericText));
                    }

                    return saveState;
                } else {
                    if (o instanceof AddressManager.Result.Deleted) {
                        saveState = AddressSaveState.Idle.INSTANCE;
                    } else if (o instanceof AddressManager.Result.Updated) {

                        saveState = (new AddressSaveState.SuccessfulCreateOrUpdate(((AddressManager.Result.Updated)
                                o).address));

                    } else {
                        final Object[] args = new Object[0];
                        final TextStyle emptyArgs = TextStyle.DEFAULT;
                        final TextResource genericText =
                                new TextResource(null, null,
                                        com.kurejuicebar.kurejuicebar.android.app.R.string.
                                                levelup_error_dialog_msg_generic,
                                        ArraysKt.toList(args), emptyArgs, 3);
                        saveState = new AddressSaveState.Error(genericText);
                    }

                    return saveState;
                }
                return saveState;
            case 11:
                AddressSaveState placeState;
                // Kind 11 maps a PlacesManager result: Cleared resets to Idle, PlaceSelected is
                // parsed into a SuccessfulPrediction, and any other result becomes the generic
                // error.
                if (o instanceof PlacesManager.Result.Cleared) {
                    placeState = AddressSaveState.Idle.INSTANCE;
                } else if (o instanceof PlacesManager.Result.PlaceSelected) {

                    final Place place = ((PlacesManager.Result.PlaceSelected) o).place;
                    AddressComponents addressComponents = place.getAddressComponents();

                    Iterable iterableAddressComponents = null;
                    if (addressComponents != null) {
                        iterableAddressComponents = addressComponents.asList();
                    }
                    // A place with no address components, whether the components object or its
                    // list is null, is treated as an empty list, which leaves every address field
                    // null.
                    if (iterableAddressComponents == null) {
                        iterableAddressComponents = EmptyList.INSTANCE;
                    }
                    final int listSize =
                            CollectionsKt.collectionSizeOrDefault(iterableAddressComponents, 10);
                    final ArrayList addressList = new ArrayList(listSize);
                    Object address1 = null;
                    Object unit = null;
                    Object city = null;
                    Object state = null;
                    Object zipCode = null;

                    // Each component is matched against the types in a fixed order and only the
                    // first match applies, so a component tagged with both locality and
                    // postal_code fills only city. A later component of the same type overwrites
                    // an earlier one.
                    for (AddressComponent address : (Iterable<AddressComponent>) iterableAddressComponents) {
                        if (address.getTypes().contains("street_number")) {
                            address1 = address.getName();
                        } else if (address.getTypes().contains("route")) {
                            // The route component's name is stored in unit, which is passed as the
                            // fourth constructor argument, after the two coordinates and address1.
                            unit = address.getName();
                        } else if (address.getTypes().contains("locality")) {
                            city = address.getName();
                        } else if (address.getTypes().contains(
                                "administrative_area_level_1")) {
                            // State prefers the component's short name and falls back to the full
                            // name when the short name is null.
                            state = address.getShortName();
                            if (state == null) {
                                state = address.getName();
                            }
                        } else if (address.getTypes().contains("postal_code")) {
                            zipCode = address.getName();
                        }

                        addressList.add(Unit.INSTANCE);
                    }

                    final LatLng latLng = place.getLatLng();
                    // Both coordinates default to 0.0 and are read under separate null checks, so
                    // a place with no LatLng yields 0.0, 0.0. The a field goes to latitude and the
                    // b field to longitude.
                    double longitude = 0.0D;
                    double latitude = 0.0D;
                    if (latLng != null) {
                        latitude = latLng.a;
                    }

                    final LatLng latLng1 = place.getLatLng();
                    if (latLng1 != null) {
                        longitude = latLng1.b;
                    }

                    placeState = new AddressSaveState.SuccessfulPrediction(latitude,
                            longitude, (String) address1, (String) unit, (String) city, (String) state, (String) zipCode);
                } else {
                    final Object[] args = new Object[0];
                    final TextStyle emptyArgs =
                            TextStyle.DEFAULT;

                    final TextResource genericText = new TextResource(null, null,
                            com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_error_dialog_msg_generic,
                            ArraysKt.toList(args), emptyArgs, 3);

                    placeState = new AddressSaveState.Error(genericText);
                }
                return placeState;
            case 12:
                // Kind 12 wraps a Location in LocationResult2.
                return new LocationLoader.LocationResult2((Location) o);
            case 13:
                return  ((CartStateUseCase.CartState) o).getCart().getConfiguration();
            case 14:
                // Kind 14 wraps a RewardsStoreSpendCampaign as the Success state.
                return (new RewardsStoreSpendModel.RewardsStoreSpendState.Success((RewardsStoreSpendCampaign)
                        o));
            default:
                // Kind 15, and any kind outside 0 to 14, casts the input to a TransferState and
                // delegates to TelbeLioState.mapper.
                return (TelbeLioState.mapper.map((RewardsTransferManager.TransferState)
                        o));
        }

    }

    static {
        // Each public field gets exactly one instance, whose kind matches the number in its field
        // comment. The fields are final and shared, so callers reuse these instances rather than
        // constructing mappers.
        configurationMapper = new ResultMapper(6);
        defaultMapper = new ResultMapper(15);

        settingsMapper = new ResultMapper(13);

        campaignMapper = new ResultMapper(14);

        addressResultMapper = new ResultMapper(10);
        addressMapper = new ResultMapper(3);
        accessTokensMapper = new ResultMapper(0);

        placeMapper = new ResultMapper(11);
        integerMapper = new ResultMapper(9);
        errorMapper = new ResultMapper(4);

        orderStatusMapper = new ResultMapper(8);

        locationMapper = new ResultMapper(12);
        unitMapper = new ResultMapper(7);
        recentOrdersMapper = new ResultMapper(1);

        timestampMapper = new ResultMapper(5);

        userMapper = new ResultMapper(2);
    }
}
