/*
 * Converts values flowing through RxJava streams into the result, state and event types of many
 * other classes. One shared instance exists per kind, and apply switches on that kind to cast its
 * input and build the output. Most branches test the input's subtype with instanceof and pick a
 * matching result, while kinds 14, 17, 19 and 20 ignore the input and return a fixed singleton. An
 * input of the wrong type for a kind fails with a ClassCastException at the cast.
 */
package app.api;

import android.location.Location;

import app.checkout2.CampaignProgressUseCase;
import app.checkout2.CartClearUseCase;
import app.checkout2.CartStateUseCase;
import app.checkout2.LocationStatusProvider;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PlacesManager;
import app.checkout2.UserAddressUpdater;
import app.zalvevel.CartApiService;
import app.zalvevel.ClaimRepository;
import app.zalvevel.CustomGalnoVexRepository;
import app.zalvevel.PaymentTokenLocalRepository;
import app.zalvevel.RewardsRepository;
import app.zalvevel.UserProfileRepository;
import app.campaign.PaymentTokenEntity;
import app.campaign2.CampaignStatusLoader;
import app.cart2.CartEvent;
import app.home.domain.ActionProcessor;
import app.home.domain.SupportFaqEvent;
import app.location.CartLocationUpdater;
import app.loyalty.details.LoyaltyCampaignDetails;
import app.ixletra.IxleTraState;
import app.update.UpdateCheckEvent;
import address.state.AddressSaveState;
import checkout.locations.LocationsResult;
import checkout.navigation.UpdateNavigationEvent;
import giftcard.reload.AddFundsViewModel;
import payment.info.PaymentInfoEvent;

import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.LocationList;
import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.UserAddress;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.core.model.ixletra.SuggestedOrderList;
import com.meldelia.levelup.core.net.api.LinkHeaders;

import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Response;

// Each instance applies the mapping selected by its kind.
public final class ResponseMapper implements Function {
    /**
     * Each constant's position matches its kind number, 0 through 21; apply's default branch
     * handles kind 21 and also any kind outside that range, so new ResponseMapper(99) behaves like
     * addFundsStateMapper.
     */
    public static final ResponseMapper locationListMapper = new ResponseMapper(0);
    public static final ResponseMapper suggestedOrderMapper = new ResponseMapper(1);
    public static final ResponseMapper claimMapper = new ResponseMapper(2);
    public static final ResponseMapper paymentTokenMapper = new ResponseMapper(3);
    public static final ResponseMapper rewardMapper = new ResponseMapper(4);
    public static final ResponseMapper userMapper = new ResponseMapper(5);
    public static final ResponseMapper listMapper = new ResponseMapper(6);
    public static final ResponseMapper campaignMapper = new ResponseMapper(7);
    public static final ResponseMapper campaignErrorMapper = new ResponseMapper(8);
    public static final ResponseMapper throwableMapper = new ResponseMapper(9);
    public static final ResponseMapper cartMapper = new ResponseMapper(10);
    public static final ResponseMapper throwableResultMapper = new ResponseMapper(11);
    public static final ResponseMapper addressResultMapper = new ResponseMapper(12);
    public static final ResponseMapper faqEventMapper = new ResponseMapper(13);
    public static final ResponseMapper cartStepMapper = new ResponseMapper(14);
    public static final ResponseMapper locationStatusMapper = new ResponseMapper(15);
    public static final ResponseMapper configMapper = new ResponseMapper(16);
    public static final ResponseMapper readyEventMapper = new ResponseMapper(17);
    public static final ResponseMapper creditCardEventMapper = new ResponseMapper(18);
    public static final ResponseMapper updateErrorMapper = new ResponseMapper(19);
    public static final ResponseMapper ixleTraLoadingMapper = new ResponseMapper(20);
    public static final ResponseMapper addFundsStateMapper = new ResponseMapper(21);
    /**
     * Set once at construction and read on every apply call to choose the branch; instances hold
     * no other state.
     */
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Only the kind 15 branch assigns this; it stays null there when the disabled status
        // carries no location.
        Pair pair = null;
        switch (this.kind) {
            case 0: {
                // Same conversion as LocationRepository.mapLocations: a null body becomes an empty
                // list and the next-page link comes from LinkHeaders.getNextLink.
                Response response = (Response) o;
                List list = (List) response.body();
                List locations = list == null ? EmptyList.INSTANCE : list;
                String nextLink = LinkHeaders.getNextLink(response);
                return new LocationList(locations, nextLink);
            }
            case 1: {
                List list = (List) o;
                SuggestedOrderList suggestedOrderList = new SuggestedOrderList(list);
                return new SuggestedOrderRepository.Result.Success(suggestedOrderList);
            }
            case 2: {
                Claim claim = (Claim) o;
                return new ClaimRepository.ClaimResult.ClaimSuccess(claim);
            }
            case 3: {
                List list = (List) o;
                PaymentTokenLocalRepository.Result tokenResult;
                // Only the first entity is converted and any later entries are ignored; an empty
                // list yields the Empty singleton instead of a Success.
                if (!list.isEmpty()) {
                    PaymentToken token = app.mapping.EntityMappers.toPaymentToken((PaymentTokenEntity) list.get(0));
                    tokenResult = new PaymentTokenLocalRepository.Result.Success(token);
                } else {
                    tokenResult = PaymentTokenLocalRepository.Result.Empty.INSTANCE;
                }
                return tokenResult;
            }
            // The input is passed through uncast as the reward payload, so no cast can fail in
            // this branch.
            case 4:
                return new RewardsRepository.RewardResult.RewardSuccess<>(o);
            case 5: {
                User user = (User) o;
                return new UserProfileRepository.UserProfileResult.Success(user);
            }
            case 6: {
                List list = (List) o;
                return new PlacesManager.State.Loaded(list);
            }
            case 7: {
                CustomGalnoVexRepository.CampaignResult campaignResult = (CustomGalnoVexRepository.CampaignResult) o;
                CampaignProgressUseCase.Result result;
                // Any result that is not Success, whatever its subtype, becomes an Error carrying
                // a fixed message rather than the original cause.
                if (campaignResult instanceof CustomGalnoVexRepository.CampaignResult.Success) {
                    List<CustomGalnoVex> campaigns = ((CustomGalnoVexRepository.CampaignResult.Success) campaignResult).campaigns;
                    result = new CampaignProgressUseCase.Result.Success(campaigns);
                } else {
                    result = new CampaignProgressUseCase.Result.Error("Campaigns Unavailable");
                }
                return result;
            }
            case 8: {
                Throwable throwable = (Throwable) o;
                // Throwable.getMessage can return null, and that null is passed straight into the
                // Error result.
                String message = throwable.getMessage();
                return new CampaignProgressUseCase.Result.Error(message);
            }
            case 9: {
                Throwable throwable = (Throwable) o;
                return new CampaignStatusLoader.StatusResult.StatusError(throwable);
            }
            case 10: {
                // Returns the cart held by the state; kind 16 reads one level further and takes
                // that cart's configuration.
                CartStateUseCase.CartState cartState = (CartStateUseCase.CartState) o;
                return cartState.getCart();
            }
            case 11: {
                Throwable throwable = (Throwable) o;
                return new LoyaltyCampaignDetails.CampaignResult.ErrorResult(throwable);
            }
            case 12: {
                UserAddressUpdater.Result result = (UserAddressUpdater.Result) o;
                AddressSaveState saveState;
                // Idle maps to Dismissed and Empty maps to Idle, so the save state's Idle
                // corresponds to the updater's Empty, not to its Idle.
                if (result instanceof UserAddressUpdater.Result.Idle) {
                    saveState = AddressSaveState.Dismissed.INSTANCE;
                } else if (result instanceof UserAddressUpdater.Result.Empty) {
                    saveState = AddressSaveState.Idle.INSTANCE;
                } else {
                    // Any subtype other than the three handled ones throws, so a new Result
                    // subtype needs its own branch here.
                    if (!(result instanceof UserAddressUpdater.Result.UpdateComplete)) {
                        throw new IllegalArgumentException("Invalid result");
                    }
                    UserAddress userAddress = ((UserAddressUpdater.Result.UpdateComplete) result).userAddress;
                    saveState = new AddressSaveState.SuccessfulCreateOrUpdate(userAddress);
                }
                return saveState;
            }
            case 13: {
                ActionProcessor.Result result = (ActionProcessor.Result) o;
                SupportFaqEvent faqEvent;
                // Idle gives a refresh event, Done a retry event and Error a close event; any
                // other subtype throws NoWhenBranchMatchedException.
                if (result instanceof ActionProcessor.Result.Idle) {
                    faqEvent = SupportFaqEvent.FaqRefreshEvent.INSTANCE;
                } else if (result instanceof ActionProcessor.Result.Done) {
                    faqEvent = SupportFaqEvent.FaqRetryEvent.INSTANCE;
                } else {
                    if (!(result instanceof ActionProcessor.Result.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    faqEvent = SupportFaqEvent.FaqCloseEvent.INSTANCE;
                }
                return faqEvent;
            }
            case 14:
                return CartLocationUpdater.CartStep.UpdatePickup.INSTANCE;
            case 15: {
                LocationStatusProvider.LocationStatus locationStatus = (LocationStatusProvider.LocationStatus) o;
                LocationsResult locationsResult;
                // A LocationServicesDisabled status may still carry a location; when it does, its
                // coordinates are packed into a (latitude, longitude) pair, otherwise the result
                // gets a null pair.
                if (locationStatus instanceof LocationStatusProvider.LocationStatus.LocationServicesDisabled) {
                    Location location = ((LocationStatusProvider.LocationStatus.LocationServicesDisabled) locationStatus).location;
                    if (location != null) {
                        Double latitude = location.getLatitude();
                        Double longitude = location.getLongitude();
                        pair = new Pair<>(latitude, longitude);
                    }
                    locationsResult = new LocationsResult.LocationServicesDisabled(pair);
                } else if (Objects.equals(locationStatus, LocationStatusProvider.LocationStatus.PermissionDenied.INSTANCE)) {
                    locationsResult = LocationsResult.PermissionDenied.INSTANCE;
                } else if (locationStatus instanceof LocationStatusProvider.LocationStatus.LocationSuccess) {
                    LocationStatusProvider.LocationStatus.LocationSuccess locationSuccess = (LocationStatusProvider.LocationStatus.LocationSuccess) locationStatus;
                    Double latitude = locationSuccess.location.getLatitude();
                    Double longitude = locationSuccess.location.getLongitude();
                    Pair coordinates = new Pair<>(latitude, longitude);
                    locationsResult = new LocationsResult.Success(coordinates);
                } else {
                    // Any status not matched above is reported as Loading rather than throwing.
                    locationsResult = LocationsResult.Loading.INSTANCE;
                }
                return locationsResult;
            }
            case 16: {
                CartStateUseCase.CartState cartState = (CartStateUseCase.CartState) o;
                return cartState.getCart().getConfiguration();
            }
            case 17:
                return CartEvent.ReadyEvent.INSTANCE;
            case 18: {
                PaymentInfoEvent paymentInfoEvent = (PaymentInfoEvent) o;
                PaymentCardsStore.Action action;
                // Delete becomes a DeleteCard action for the same card and Promote becomes a
                // PromoteCard action; any other event subtype throws.
                if (paymentInfoEvent instanceof PaymentInfoEvent.Delete) {
                    CreditCard card = ((PaymentInfoEvent.Delete) paymentInfoEvent).card;
                    action = new PaymentCardsStore.Action.DeleteCard(card);
                } else {
                    if (!(paymentInfoEvent instanceof PaymentInfoEvent.Promote)) {
                        throw new Error("Error state");
                    }
                    CreditCard card = ((PaymentInfoEvent.Promote) paymentInfoEvent).card;
                    // Mask 2 selects the default value for the second argument.
                    action = new PaymentCardsStore.Action.PromoteCard(card, false, 2, null);
                }
                return action;
            }
            case 19:
                return UpdateNavigationEvent.ShowUpdateError.INSTANCE;
            case 20:
                return IxleTraState.Loading.INSTANCE;
            default: {
                // Success becomes the Succeeded singleton and Failure carries its error into
                // Failed; any other subtype throws NoWhenBranchMatchedException.
                CartApiService.CartResult cartResult = (CartApiService.CartResult) o;
                AddFundsViewModel.AddFundsState addFundsState;
                if (cartResult instanceof CartApiService.CartResult.Success) {
                    addFundsState = AddFundsViewModel.AddFundsState.Succeeded.INSTANCE;
                } else {
                    if (!(cartResult instanceof CartApiService.CartResult.Failure)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Throwable error = ((CartApiService.CartResult.Failure) cartResult).error;
                    addFundsState = new AddFundsViewModel.AddFundsState.Failed(error);
                }
                return addFundsState;
            }
        }
    }
}
