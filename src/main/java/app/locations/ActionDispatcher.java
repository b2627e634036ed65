/*
 * Bundles several unrelated callbacks in one class, each reading its context from target and,
 * where it switches, choosing its branch by kind. test keeps the auto-reload events that end the
 * flow or need the user. call_2 turns a geocoded address into a nearby-locations stream for a
 * LocationSearchRepository. apply reduces two inputs into a location status, a payment-card list
 * state or ordering flags, and onChanged reacts to dialog results and wallet effects. test and
 * call_2 ignore kind, while apply and onChanged switch on it. Every branch casts target, so a kind
 * paired with a target of the wrong type fails with ClassCastException.
 */
package app.locations;

import android.location.Address;
import android.location.Location;

import androidx.lifecycle.Observer;

import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.ui.screen.wallet.views.AutoReloadFragment;
import com.meldelia.levelup.ui.screen.wallet.views.WalletFragment;

import app.alertdialog.AlertDialogEvent;
import app.api.LocationRepository;
import app.checkout2.LocationStatusProvider;
import app.checkout2.PaymentCardsStore;
import app.checkout2.PhoneVerificationLoader;
import app.checkout2.PromotedCardComparator;
import dates.DateUtils;
import app.dialog.DialogArgument;
import app.funds.AutoReloadViewEvent;
import app.funds.AutoReloadViewModel;
import app.navigation.events.ResultHandler;
import app.zalvevel.DeprecatedRewardsHolder;
import app.zalvevel.GeoLocationRepository;
import app.zalvevel.LocationStatusSource;
import app.ordering.OrderingFlags;
import app.wallet2.AddFundsWalletEffect;
import app.wallet2.AutoReloadDialogEvent;
import app.wallet2.ParcelableNavigationEvent;

import giftcard.reload.AutoReloadEvent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import io.reactivex.functions.Predicate;

import rx.Observable;

import util.func.e_2;

public final class ActionDispatcher implements e_2, Predicate, Observer, io.reactivex.functions.BiFunction {

    // Selects which of the merged callbacks this instance serves.
    public final int kind;

    /**
     * Context object for the callback: an AutoReloadViewModel for test, a LocationSearchRepository
     * for call_2, and the type each branch of apply and onChanged casts to.
     */
    public final Object target;

    /**
     * Both values are stored unchecked, so a mismatched pair only fails when the callback first
     * runs.
     */
    public ActionDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Keeps Dismiss, ShowConfirmationDialog and Error events and drops every other AutoReloadEvent
     * subtype; a null target or event fails the Kotlin null checks before the type test runs.
     */
    @Override
    public boolean test(Object obj) {
        AutoReloadViewModel autoReloadViewModel = (AutoReloadViewModel) this.target;
        AutoReloadEvent autoReloadEvent = (AutoReloadEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoReloadViewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoReloadEvent, "it");
        return (autoReloadEvent instanceof AutoReloadEvent.Dismiss) || (autoReloadEvent instanceof AutoReloadEvent.ShowConfirmationDialog) || (autoReloadEvent instanceof AutoReloadEvent.Error);
    }

    /**
     * Builds the nearby-locations request for a geocoded Address. Its coordinates go into a
     * Location and then a latitude-longitude Pair, and the RxJava 2 result is bridged to an RxJava
     * 1 Observable. FragmentCallbackAdapter.call then stores the next-page stream on the
     * repository and returns the mapped results.
     */
    @Override
    public Object call_2(Object obj) {
        LocationSearchRepository locationSearchRepository = (LocationSearchRepository) this.target;
        Address address = (Address) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationSearchRepository, "this$0");
        DeprecatedRewardsHolder deprecatedRewardsHolder = locationSearchRepository.remoteRepository;
        // The repository's own locationId is sent with the coordinates; nothing but latitude and
        // longitude is taken from the address.
        long locationId = locationSearchRepository.locationId;
        double latitude = address.getLatitude();
        double longitude = address.getLongitude();
        Objects.requireNonNull(deprecatedRewardsHolder);
        // The Location serves only as a carrier for the two coordinates read from the address.
        Location location = new Location("");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        LocationRepository locationRepository = deprecatedRewardsHolder.locationRepository;
        kotlin.Pair pairValue = new kotlin.Pair<>(location.getLatitude(), location.getLongitude());
        Objects.requireNonNull(locationRepository);
        // BUFFER keeps the items the RxJava 1 side cannot take yet instead of dropping them when
        // crossing from RxJava 2.
        Observable observable = hu.akarnokd.rxjava.interop.RxJavaInterop.toV1Observable(LocationRepository.fetchNearbyLocations$default(locationRepository, locationId, pairValue, null, false, false, 28, null).i(), io.reactivex.BackpressureStrategy.BUFFER);
        // The adapter wraps the same repository, so its call replaces that repository's
        // cachedResults as a side effect.
        return (Observable) new FragmentCallbackAdapter(locationSearchRepository).call(observable);
    }

    /**
     * Dispatches on kind: 0 builds a location status, 1 reduces payment-card action states, and
     * every other value computes ordering flags. date and location start null. Only the last
     * branch sets date, and location stays null as the fallback when no located fix exists.
     */
    @Override
    public Object apply(Object obj, Object obj2) throws ParseException {
        int kindValue = this.kind;
        boolean alwaysFalse = false;
        Date date = null;
        Location location = null;
        switch (kindValue) {
            // Checks run in a fixed order and the first match wins. A Loading result gives
            // Unavailable whatever the update; then an error on either side gives LocationError;
            // then a Pending update gives Idle; then an Idle result gives
            // LocationServicesDisabled. Anything left must be a Located update. For example, a
            // LocationError result with a Located update still yields LocationError carrying the
            // result's throwable.
            case 0:
                {
                    LocationStatusProvider locationStatusProvider = (LocationStatusProvider) this.target;
                    LocationStatusSource.LocationResult2 locationResult2 = (LocationStatusSource.LocationResult2) obj;
                    GeoLocationRepository.LocationUpdate locationUpdate = (GeoLocationRepository.LocationUpdate) obj2;
                    Objects.requireNonNull(locationStatusProvider);
                    LocationStatusProvider.LocationStatus locationStatus;
                    if (locationResult2 instanceof LocationStatusSource.LocationResult2.Loading) {
                        locationStatus = LocationStatusProvider.LocationStatus.Unavailable.INSTANCE;
                    } else {
                        boolean isLocationError = locationResult2 instanceof LocationStatusSource.LocationResult2.LocationError;
                        // True when either input reports an error; when both do, the result's
                        // throwable is the one kept.
                        if (isLocationError || locationUpdate instanceof GeoLocationRepository.LocationUpdate.Failure ? true : alwaysFalse) {
                            if (isLocationError) {
                                Throwable throwable = ((LocationStatusSource.LocationResult2.LocationError) locationResult2).throwable;
                                locationStatus = new LocationStatusProvider.LocationStatus.LocationError(throwable);
                            } else {
                                // Reached only when the result is not in error, so by the outer
                                // test the update is a Failure here; the check guards the cast
                                // below.
                                if (!(locationUpdate instanceof GeoLocationRepository.LocationUpdate.Failure)) {
                                    String message = "Invalid result. Permission Denied should be be handled as an error state."
                                            .toString();
                                    throw new IllegalStateException(message);
                                }
                                Throwable throwable = ((GeoLocationRepository.LocationUpdate.Failure) locationUpdate).throwable;
                                locationStatus = new LocationStatusProvider.LocationStatus.LocationError(throwable);
                            }
                        } else if (locationUpdate instanceof GeoLocationRepository.LocationUpdate.Pending) {
                            locationStatus = LocationStatusProvider.LocationStatus.Idle.INSTANCE;
                        } else if (locationResult2 instanceof LocationStatusSource.LocationResult2.Idle) {
                            GeoLocationRepository.LocationUpdate.Located located;
                            if (locationUpdate instanceof GeoLocationRepository.LocationUpdate.Located) {
                                located = (GeoLocationRepository.LocationUpdate.Located) locationUpdate;
                            } else {
                                located = null;
                            }
                            // The last known fix is passed along when the update is Located,
                            // otherwise null.
                            Location lastLocation = located != null ? located.location : location;
                            locationStatus = new LocationStatusProvider.LocationStatus.LocationServicesDisabled(lastLocation);
                        } else {
                            // Loading, errors, Pending and Idle are handled above, so any update
                            // other than Located at this point throws IllegalStateException.
                            if (!(locationUpdate instanceof GeoLocationRepository.LocationUpdate.Located)) {
                                String message = "Invalid location result.".toString();
                                throw new IllegalStateException(message);
                            }
                            Location currentLocation = ((GeoLocationRepository.LocationUpdate.Located) locationUpdate).location;
                            // A Located update without a location means the fix has not arrived
                            // yet, so it is reported as InProgress.
                            locationStatus = currentLocation != null ? new LocationStatusProvider.LocationStatus.LocationSuccess(currentLocation) : LocationStatusProvider.LocationStatus.InProgress.INSTANCE;
                        }
                    }
                    return locationStatus;
                }
            // Combines the previous and current ActionState into the next one. The current action
            // is kept, and the current card list is adjusted so that a failed or in-flight update
            // still shows cards taken from the previous state.
            case 1:
                {
                    PaymentCardsStore paymentCardsStore = (PaymentCardsStore) this.target;
                    PaymentCardsStore.ActionState actionState = (PaymentCardsStore.ActionState) obj;
                    PaymentCardsStore.ActionState actionState2 = (PaymentCardsStore.ActionState) obj2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentCardsStore, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionState, "previous");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(actionState2, "current");
                    PaymentCardsStore.CardAction cardAction = actionState2.action;
                    PaymentCardsStore.CardListState cardListState;
                    // Refresh passes Ready and Updating lists through unchanged and fills an
                    // UpdateError with the previous cards.
                    if (cardAction instanceof PaymentCardsStore.CardAction.Refresh) {
                        PaymentCardsStore.CardListState previousCardListState = actionState.cardList;
                        cardListState = actionState2.cardList;
                        if (!(cardListState instanceof PaymentCardsStore.CardListState.Ready) && cardListState instanceof PaymentCardsStore.CardListState.UpdateError) {
                            cardListState = PaymentCardsStore.CardListState.UpdateError.withCards((PaymentCardsStore.CardListState.UpdateError) cardListState, previousCardListState.cards());
                        }
                    } else if (cardAction instanceof PaymentCardsStore.CardAction.DeleteCard) {
                        // For DeleteCard, Ready passes through and an UpdateError keeps its own
                        // cards unless it has none. Updating gets an optimistic list without the
                        // deleted card, and any other state throws.
                        CreditCard deletedCard = ((PaymentCardsStore.CardAction.DeleteCard) cardAction).card;
                        PaymentCardsStore.CardListState previousCardListState = actionState.cardList;
                        cardListState = actionState2.cardList;
                        if (!(cardListState instanceof PaymentCardsStore.CardListState.Ready)) {
                            if (cardListState instanceof PaymentCardsStore.CardListState.UpdateError) {
                                PaymentCardsStore.CardListState.UpdateError updateError = (PaymentCardsStore.CardListState.UpdateError) cardListState;
                                cardListState = updateError;
                                if (updateError.cards.isEmpty()) {
                                    cardListState = PaymentCardsStore.CardListState.UpdateError.withCards(updateError, previousCardListState.cards());
                                }
                            } else {
                                if (!(cardListState instanceof PaymentCardsStore.CardListState.Updating)) {
                                    throw new IllegalStateException("There was a problem deleting your card.");
                                }
                                // Cards are compared with areEqual, so every card equal to the
                                // deleted one is removed, not just the first.
                                List<CreditCard> listA = previousCardListState.cards();
                                ArrayList arrayList = new ArrayList<>();
                                Iterator<CreditCard> it2 = listA.iterator();
                                while (it2.hasNext()) {
                                    Object next = it2.next();
                                    if (!kotlin.jvm.internal.Intrinsics.areEqual((CreditCard) next, deletedCard)) {
                                        arrayList.add(next);
                                    }
                                }
                                List listR0 = CollectionsKt.sortedWith(arrayList, new PromotedCardComparator<>());
                                // After sorting, a non-empty list must start with a promoted card:
                                // if the head is not promoted, it is marked promoted and the list
                                // is sorted again. For example, previous [A promoted, B, C] with A
                                // deleted gives [B, C]; B is not promoted, so it is marked
                                // promoted, and Updating holds the re-sorted list with [A, B, C]
                                // as its second argument. An empty list is kept as is.
                                List remainingCards = !listR0.isEmpty() && !((CreditCard) CollectionsKt.first(listR0)).isPromoted()
                                        ? paymentCardsStore.sortCards(paymentCardsStore.markCardPromoted((CreditCard) CollectionsKt.first(listR0), listR0)) : listR0;
                                cardListState = new PaymentCardsStore.CardListState.Updating(remainingCards, listA);
                            }
                        }
                    } else {
                        // Refresh, DeleteCard and PromoteCard are the only handled actions;
                        // anything else throws NoWhenBranchMatchedException.
                        if (!(cardAction instanceof PaymentCardsStore.CardAction.PromoteCard)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        PaymentCardsStore.CardAction.PromoteCard promoteCard = (PaymentCardsStore.CardAction.PromoteCard) cardAction;
                        PaymentCardsStore.CardListState previousCardListState = actionState.cardList;
                        PaymentCardsStore.CardListState currentCardListState = actionState2.cardList;
                        List<CreditCard> listA2 = previousCardListState.cards();
                        // Ready keeps the current cards and UpdateError is refilled with the
                        // previous cards. Updating is rebuilt from the previous cards with the
                        // chosen card marked promoted, sorted only when shouldSort is set.
                        if (currentCardListState instanceof PaymentCardsStore.CardListState.Ready) {
                            List<CreditCard> currentCards = currentCardListState.cards();
                            cardListState = new PaymentCardsStore.CardListState.Ready(currentCards);
                        } else if (currentCardListState instanceof PaymentCardsStore.CardListState.UpdateError) {
                            cardListState = PaymentCardsStore.CardListState.UpdateError.withCards((PaymentCardsStore.CardListState.UpdateError) currentCardListState, listA2);
                        } else {
                            if (!(currentCardListState instanceof PaymentCardsStore.CardListState.Updating)) {
                                throw new IllegalStateException("There was a problem promoting your card.");
                            }
                            List<CreditCard> promotedCards = promoteCard.shouldSort ? paymentCardsStore.sortCards(paymentCardsStore.markCardPromoted(promoteCard.card, listA2)) : paymentCardsStore.markCardPromoted(promoteCard.card, listA2);
                            cardListState = new PaymentCardsStore.CardListState.Updating(promotedCards, listA2);
                        }
                    }
                    return new PaymentCardsStore.ActionState(cardAction, cardListState);
                }
            // A Reload action delegates to OrderingFlags.evaluate; any other action computes the
            // two flags here from the app constants and the user.
            default:
                {
                    PhoneVerificationLoader.VerificationAction verificationAction = (PhoneVerificationLoader.VerificationAction) this.target;
                    AppConstants appConstants = (AppConstants) obj;
                    User user = (User) obj2;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(verificationAction, "$action");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConstants, "appConstants");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
                    OrderingFlags orderingFlags;
                    if (verificationAction instanceof PhoneVerificationLoader.VerificationAction.Reload) {
                        orderingFlags = app.ordering.OrderingFlags.evaluate(appConstants, user);
                    } else {
                        // Counts as verified when verification is switched off or the user's phone
                        // is already verified.
                        boolean phoneVerified = !appConstants.getEnablePhoneNumberVerification() || user.getPhoneIsVerified();
                        String userAppCreatedAt = user.getUserAppCreatedAt();
                        Date createdAt;
                        if (userAppCreatedAt != null) {
                            // A created-at string that DateUtils cannot parse throws
                            // ParseException, which apply passes on to its caller; the same holds
                            // for the cutoff below.
                            createdAt = DateUtils.parse(userAppCreatedAt);
                        } else {
                            createdAt = null;
                        }
                        String requireVerifiedPhoneIfCreatedAfter = appConstants.getRequireVerifiedPhoneIfCreatedAfter();
                        if (requireVerifiedPhoneIfCreatedAfter != null) {
                            date = DateUtils.parse(requireVerifiedPhoneIfCreatedAfter);
                        }
                        // Reads as date == null || (createdAt != null && createdAt.before(date)).
                        // With no cutoff configured every user passes, and with a cutoff a user
                        // without a created-at fails. For example, a cutoff one day after the
                        // user's creation gives true, while a creation at exactly the cutoff gives
                        // false because before is strict.
                        boolean createdBeforeCutoff = date == null || createdAt != null && createdAt.before(date) ? true : alwaysFalse;
                        orderingFlags = new OrderingFlags(phoneVerified, createdBeforeCutoff);
                    }
                    return orderingFlags;
                }
        }
    }

    /**
     * Kind 2 handles alert-dialog results for the auto-reload screen; every other kind forwards
     * wallet effects.
     */
    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 2:
                {
                    AutoReloadFragment autoReloadFragment = (AutoReloadFragment) this.target;
                    AlertDialogEvent alertDialogEvent = (AlertDialogEvent) obj;
                    int initialIndex = AutoReloadFragment.INITIAL_INDEX;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(autoReloadFragment, "this$0");
                    DialogArgument dialogArgument = alertDialogEvent.argument;
                    // A dialog event without an argument is ignored, as is any argument other than
                    // CloseEvent or BackEvent. BackEvent reports AutoReloadDone to the fragment's
                    // ResultHandler.
                    if (dialogArgument != null) {
                        if (dialogArgument instanceof ParcelableNavigationEvent.CloseEvent) {
                            AutoReloadViewModel autoReloadViewModel = (AutoReloadViewModel) autoReloadFragment.viewModel.getValue();
                            AutoReloadViewEvent.DismissAutoReload dismissEvent = AutoReloadViewEvent.DismissAutoReload.INSTANCE;
                            Objects.requireNonNull(autoReloadViewModel);
                            // CloseEvent asks the view model to dismiss by pushing
                            // DismissAutoReload into its events stream.
                            autoReloadViewModel.events.onNext(dismissEvent);
                        } else if (dialogArgument instanceof ParcelableNavigationEvent.BackEvent) {
                            ((ResultHandler) autoReloadFragment.service.getValue()).handle(AutoReloadDialogEvent.AutoReloadDone.instance);
                        }
                    }
                    return;
                }
            default:
                {
                    // Every AddFundsWalletEffect is forwarded unchanged to the ResultHandler taken
                    // from the fragment's lazy service; a null effect fails the null check first.
                    WalletFragment walletFragment = (WalletFragment) this.target;
                    AddFundsWalletEffect addFundsWalletEffect = (AddFundsWalletEffect) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletFragment, "this$0");
                    ResultHandler resultHandler = (ResultHandler) walletFragment.serviceLazy.getValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(addFundsWalletEffect, "it");
                    resultHandler.handle(addFundsWalletEffect);
                    return;
                }
        }
    }
}
