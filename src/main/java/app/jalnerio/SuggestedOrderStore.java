/*
 * Turns a stream of location actions into a stream of load results. For each action the
 * transformer reads the access token once, then either emits an empty list straight away or asks
 * the suggested orders API for that location's past orders, wrapping the reply or its failure in a
 * Result. Action and the Result kinds compare by value, so equal requests and equal outcomes match
 * each other.
 */
package app.jalnerio;

import com.meldelia.levelup.core.model.ixletra.SuggestedOrder;
import com.meldelia.levelup.core.model.ixletra.SuggestedOrderList;

import java.util.Collections;
import java.util.List;

import app.api.SuggestedOrderRepository;
import app.zalvevel.AccessTokenRepository;
import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import kotlin.jvm.internal.Intrinsics;

/**
 * The past orders of a location that the menu and the ordering landing offer to order again. A
 * signed-in user's orders come from the suggested orders endpoint; with no access token the list is
 * empty.
 */
public final class SuggestedOrderStore {

    /** The order types asked for: the user's own past orders. */
    public static final String TYPES = "past";

    public final AccessTokenRepository accessTokenRepository;
    public final SuggestedOrderRepository suggestedOrderRepository;

    public SuggestedOrderStore(final AccessTokenRepository accessTokenRepository, final SuggestedOrderRepository suggestedOrderRepository) {
        Intrinsics.checkNotNullParameter(accessTokenRepository, "accessTokenRepository");
        Intrinsics.checkNotNullParameter(suggestedOrderRepository, "suggestedOrderRepository");
        this.accessTokenRepository = accessTokenRepository;
        this.suggestedOrderRepository = suggestedOrderRepository;
    }

    /**
     * Each action loads its location's orders: Empty while loading, then Success or Error. A newer
     * action drops the load of an earlier one.
     */
    public ObservableTransformer<Action, Result> transformer() {
        // take(1) reads only the token current when the action arrives: a later sign-in or
        // sign-out does not reload the orders until another action comes.
        return actions -> actions.switchMap(action -> this.accessTokenRepository.observeAccessToken().take(1).switchMap(token -> {
            // Any token state other than TokenLoaded gives one Success with an empty list and no
            // Empty before it, so a signed-out caller never sees the loading state.
            if (!(token instanceof AccessTokenRepository.TokenResult.TokenLoaded)) {
                return Observable.<Result>just(new Result.Success(new SuggestedOrderList(Collections.<SuggestedOrder>emptyList())));
            }
            // onErrorReturn turns a failed request into an Error item, so the outer stream does
            // not end and later actions still load; startWith puts Empty first, giving Empty then
            // Success or Error for each signed-in action.
            return this.suggestedOrderRepository.suggestedOrderApi.getSuggestedOrders(action.locationId, TYPES)
                    .map(list -> (Result) new Result.Success(new SuggestedOrderList((List<SuggestedOrder>) list)))
                    .onErrorReturn(Result.Error::new)
                    .toObservable()
                    .startWith(Result.Empty.INSTANCE);
        }));
    }

    /** Load the suggested orders of a location. */
    public static final class Action {
        public final long locationId;

        public Action(final long locationId) {
            this.locationId = locationId;
        }

        @Override
        public String toString() {
            return "Action(locationId=" + this.locationId + ')';
        }

        @Override
        public int hashCode() {
            // Hashes and compares on locationId alone, so two actions for location 42 are equal,
            // matching equals below.
            return Long.hashCode(this.locationId);
        }

        @Override
        public boolean equals(final Object other) {
            return this == other || (other instanceof Action && ((Action) other).locationId == this.locationId);
        }
    }

    /** Loading, the orders, or the failure. */
    public abstract static class Result {

        public static final class Empty extends Result {
            /**
             * Empty keeps Object's identity equality, which is enough because the private
             * constructor allows only this one instance.
             */
            public static final Empty INSTANCE = new Empty();

            private Empty() {
            }

            @Override
            public String toString() {
                return "Empty";
            }
        }

        public static final class Success extends Result {
            public final SuggestedOrderList suggestedOrderList;

            public Success(final SuggestedOrderList suggestedOrderList) {
                Intrinsics.checkNotNullParameter(suggestedOrderList, "suggestedOrderList");
                this.suggestedOrderList = suggestedOrderList;
            }

            @Override
            public String toString() {
                return "Success(suggestedOrderList=" + this.suggestedOrderList + ')';
            }

            @Override
            public int hashCode() {
                return this.suggestedOrderList.hashCode();
            }

            @Override
            public boolean equals(final Object other) {
                // Two successes are equal when their SuggestedOrderList objects are equal, so the
                // result depends on that class's equals.
                return this == other || (other instanceof Success && this.suggestedOrderList.equals(((Success) other).suggestedOrderList));
            }
        }

        public static final class Error extends Result {
            public final Throwable exception;

            public Error(final Throwable exception) {
                Intrinsics.checkNotNullParameter(exception, "exception");
                this.exception = exception;
            }

            @Override
            public String toString() {
                return "Error(exception=" + this.exception + ')';
            }

            @Override
            public int hashCode() {
                return this.exception.hashCode();
            }

            @Override
            public boolean equals(final Object other) {
                // Equality falls to the exception's own equals; Throwable keeps Object's identity
                // check, so two separate failures with the same message count as different unless
                // the exception type overrides equals.
                return this == other || (other instanceof Error && this.exception.equals(((Error) other).exception));
            }
        }
    }
}
