/*
 * Groups many small reactive callbacks into one class whose shared constant instances differ only
 * by an integer kind. test serves as a stream filter and call_2 as a mapping function, each
 * switching on kind to pick its case, so each instance must receive the input type its kind
 * expects or the cast throws. apply and f ignore kind: apply queries a SQLite database for the
 * transport contexts that have events, and f compares two form states. The immutable kind is the
 * only state an instance holds.
 */
package dispatch;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentationSpendBasedLoyaltyV1;
import com.meldelia.levelup.core.model.factory.json.GsonModelFactory;
import com.meldelia.levelup.core.model.ixletra.IxleTraCartItem;
import com.meldelia.levelup.core.model.ixletra.IxleTraConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import app.levelup.u_2;
import app.levelup.w_2;

import app.campaign.CampaignDetailsEntity;

import app.checkout2.AppConstantsResult;
import app.checkout2.CampaignStatusState;
import app.checkout2.CheckoutUseCase;
import app.checkout2.LocationStatusProvider;
import app.checkout2.MenuManager;

import io.reactivex.functions.Predicate;

import app.payment.LoyaltyState;

import app.home2.AppAnnouncementState;
import app.home.domain.FaqDomainState;
import app.home.domain.FaqTopicsSource;
import app.locations.LocationSearchRepository;
import app.menu.item.FormState;
import app.revieworder.ReviewOrderConfiguration;
import app.rewards.state.RewardsRootState;
import ixletra.OrderStateUpdate;
import ixletra.cart.CartState;
import payment.info.PaymentInfoEvent;
import favorites.locations.LocationResult2;

import rx.Scheduler;

import util.func.e_2;
import util.func.f_2;

import t20.r0_2;

/**
 * Implements four callback interfaces at once; test and call_2 depend on kind, while apply and f
 * behave the same for every instance.
 */
public final class FunctionDispatcher implements w_2.a_2, e_2, Predicate, f_2 {
    /**
     * Shared instances, one per kind from 1 to 23; the kind value alone selects which branch of
     * test or call_2 runs.
     */
    public static final FunctionDispatcher kindOne = new FunctionDispatcher(1);
    public static final FunctionDispatcher kindTwo = new FunctionDispatcher(2);
    public static final FunctionDispatcher kindThree = new FunctionDispatcher(3);
    public static final FunctionDispatcher kindFour = new FunctionDispatcher(4);
    public static final FunctionDispatcher kindFive = new FunctionDispatcher(5);
    public static final FunctionDispatcher kindSix = new FunctionDispatcher(6);
    public static final FunctionDispatcher kindSeven = new FunctionDispatcher(7);
    public static final FunctionDispatcher kindEight = new FunctionDispatcher(8);
    public static final FunctionDispatcher kindNine = new FunctionDispatcher(9);
    public static final FunctionDispatcher kindTen = new FunctionDispatcher(10);
    public static final FunctionDispatcher kindEleven = new FunctionDispatcher(11);
    public static final FunctionDispatcher kindTwelve = new FunctionDispatcher(12);
    public static final FunctionDispatcher kindThirteen = new FunctionDispatcher(13);
    public static final FunctionDispatcher kindFourteen = new FunctionDispatcher(14);
    public static final FunctionDispatcher kindFifteen = new FunctionDispatcher(15);
    public static final FunctionDispatcher kindSixteen = new FunctionDispatcher(16);
    public static final FunctionDispatcher kindSeventeen = new FunctionDispatcher(17);
    public static final FunctionDispatcher kindEighteen = new FunctionDispatcher(18);
    public static final FunctionDispatcher kindNineteen = new FunctionDispatcher(19);
    public static final FunctionDispatcher kindTwenty = new FunctionDispatcher(20);
    public static final FunctionDispatcher kindTwentyOne = new FunctionDispatcher(21);
    public static final FunctionDispatcher kindTwentyTwo = new FunctionDispatcher(22);
    public static final FunctionDispatcher kindTwentyThree = new FunctionDispatcher(23);
    /**
     * Final and the only field, so an instance's behavior never changes after construction.
     */
    public final int kind;

    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        // Kinds not listed below, such as 1 and the kinds handled only by call_2, fall to the
        // default branch and are treated as rewards states; an input of another type throws
        // ClassCastException at the cast.
        int i = this.kind;
        boolean z = false;
        switch (i) {
            case 5:
                CheckoutUseCase.ConfigurationResult configurationResult = (CheckoutUseCase.ConfigurationResult) obj;
                // checkNotNullParameter throws for a null element, and every branch of test calls
                // it before checking the type.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configurationResult, "it");
                if (configurationResult instanceof CheckoutUseCase.ConfigurationResult.LoadingResult) {
                    z = true;
                }
                // Inverted so that every configuration result passes except a LoadingResult; a
                // non-loading result, for example, gives true.
                return !z;
            case 6:
                AppAnnouncementState announcementState = (AppAnnouncementState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(announcementState, "it");
                // Passes only announcements that are in none of the Unknown, Hidden or Dismissed
                // states.
                if (!(announcementState instanceof AppAnnouncementState.Unknown)) {
                    if (!(announcementState instanceof AppAnnouncementState.Hidden)) {
                        if (!(announcementState instanceof AppAnnouncementState.Dismissed)) {
                            z = true;
                        }
                    }
                }
                return z;
            case 7:
                FaqDomainState faqDomainState = (FaqDomainState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(faqDomainState, "it");
                // Compares by equality against the loading singleton, so a state is dropped only
                // while its topics are still loading.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(faqDomainState.topicResult, FaqTopicsSource.FaqTopicsResult.FaqTopicsLoading.instance)) {
                    z = true;
                }
                return z;
            case 10:
                LocationStatusProvider.LocationStatus locationStatus = (LocationStatusProvider.LocationStatus) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationStatus, "it");
                // Same comparison as kind 8 in call_2, used here as a filter that drops the
                // Unavailable status.
                return !kotlin.jvm.internal.Intrinsics.areEqual(locationStatus, LocationStatusProvider.LocationStatus.Unavailable.INSTANCE);
            case 15:
                MenuManager.Result result = (MenuManager.Result) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                if (!(result instanceof MenuManager.Result.Loading)) {
                    z = true;
                }
                return z;
            case 16:
                PaymentInfoEvent paymentInfoEvent = (PaymentInfoEvent) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentInfoEvent, "it");
                // Only Promote and Delete events pass; every other event type is filtered out.
                if (paymentInfoEvent instanceof PaymentInfoEvent.Promote || paymentInfoEvent instanceof PaymentInfoEvent.Delete) {
                    z = true;
                }
                return z;
            case 17:
                LoyaltyState loyaltyState = (LoyaltyState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loyaltyState, "it");
                // Unlike the other branches, this one keeps the unchanged case rather than
                // dropping a loading or placeholder state.
                return loyaltyState instanceof LoyaltyState.Unchanged;
            default:
                RewardsRootState rewardsRootState = (RewardsRootState) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardsRootState, "it");
                // Passes every rewards state except the Loading singleton.
                return !kotlin.jvm.internal.Intrinsics.areEqual(rewardsRootState, RewardsRootState.Loading.INSTANCE);
        }
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        z9.b_2 constant = w_2.f;
        // The join keeps only contexts referenced by at least one event, and distinct collapses a
        // context with many events into one row; the empty argument array means the query has no
        // bound parameters.
        Cursor cursorRawQuery = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        // The cursor and u_2.b are handed to w_2.h0, whose result is cast to List.
        return (List) w_2.h0(cursorRawQuery, u_2.b);
    }

    @Override
    public final Object call_2(Object obj) {
        // Kinds 2–4, 8, 9, 12–14 and 18–21 have their own branches; any other kind lands in the
        // default error mapping.
        switch (this.kind) {
            case 2:
                CampaignDetailsEntity it = (CampaignDetailsEntity) obj;
                // A null entity yields null instead of throwing; otherwise its contents are parsed
                // into the spend-based loyalty campaign model.
                return (CampaignRepresentationSpendBasedLoyaltyV1) (it != null ? new GsonModelFactory("campaign", CampaignRepresentationSpendBasedLoyaltyV1.class, true).from(it.contents) : null);
            case 3:
                Throwable throwable = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(throwable, "it");
                // String.valueOf turns a null message into the text "null", so the error always
                // carries a non-null string along with the original throwable.
                return new AppConstantsResult.ConstantsError(String.valueOf(throwable.getMessage()), throwable);
            case 4:
                Throwable error = (Throwable) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(error, "error");
                // Same pattern as kind 3, but produces a campaign status error.
                return new CampaignStatusState.Error(String.valueOf(error.getMessage()), error);
            case 8:
                // Performs no null check and maps a status to whether it differs from Unavailable.
                return Boolean.valueOf(!kotlin.jvm.internal.Intrinsics.areEqual((LocationStatusProvider.LocationStatus) obj, LocationStatusProvider.LocationStatus.Unavailable.INSTANCE));
            case 9:
                List results = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(results, "results");
                ArrayList destinationCollection = new ArrayList();
                // Keeps the input order and skips results without a location; three results where
                // the second has none yield a two-element list.
                for (Object data : results) {
                    Location location = ((LocationResult2) data).location;
                    if (location != null) {
                        destinationCollection.add(location);
                    }
                }
                return destinationCollection;
            case 12:
                // Identity mapping apart from the cast to List.
                return (List) obj;
            case 13:
                return ((IxleTraCartItem) obj).getQuantity();
            case 14:
                Long l = ((IxleTraConfiguration) obj).getSelectedReadyTime();
                // Falls back to the current time in epoch milliseconds when no ready time is
                // selected, so the result is never null.
                return Long.valueOf(l != null ? l.longValue() : new Date().getTime());
            case 18:
                return ((ReviewOrderConfiguration) obj).refreshOrderOnTipChange;
            case 19:
                rx.Observable receiver = (rx.Observable) obj;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                // Throws NullPointerException for a null observable before any scheduler is
                // obtained.
                Objects.requireNonNull(receiver);
                Scheduler scheduler = rx.schedulers.Schedulers.computation();
                // The computation scheduler is wrapped in r0_2 and passed to the receiver's r,
                // whose result is returned.
                return receiver.r(new r0_2(scheduler));
            case 20:
                List<Long> displayedUpsellIds = ((IxleTraConfiguration) obj).getDisplayedUpsellIds();
                // A null list becomes the Kotlin EmptyList singleton, so this branch never returns
                // null.
                return displayedUpsellIds == null ? EmptyList.INSTANCE : displayedUpsellIds;
            case 21:
                CartState cartState = (CartState) obj;
                // Every cart state maps to the same Dismissed update; the cast still throws if the
                // input is not a CartState.
                return OrderStateUpdate.Dismissed.INSTANCE;
            default:
                // An IOException maps to the network-error string resource; anything else,
                // including input that is not a Throwable, gets the generic-error one.
                int message = (obj instanceof IOException) ? com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_map_network_error : com.kurejuicebar.kurejuicebar.android.app.R.string.levelup_map_generic_error;
                return new LocationSearchRepository.LookupResult.ErrorResult(null, Integer.valueOf(message), 1);
        }
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Ignores kind and returns true when both form states are equal by Intrinsics.areEqual,
        // which also treats two nulls as equal.
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((FormState) obj, (FormState) obj2));
    }
}
