/*
 * Implements an RxJava Function whose apply method performs one of four mappings chosen by kind,
 * using two values captured at construction. Kind 0 turns a Retrofit Response into a Flowable that
 * emits it when successful or fails with an ApiException built by the error converter. Kind 1
 * turns a geocoding result into a stream of location-search results, running a remote search only
 * when geocoding succeeded. Kind 2 updates the cart with review-order fields alongside a callable
 * built from the phone number, and the default derives a value from a location result.
 */
package com.meldelia.levelup.core.net.api;

import androidx.annotation.NonNull;

import app.cart2.CartLocationSource;

import cartstate.LocationState;

import com.meldelia.levelup.core.model.ixletra.Cart;

import app.zalvevel.LocationGeocoder;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NoWhenBranchMatchedException;

import app.api.LocationRepository;

import io.reactivex.functions.Function;

import io.reactivex.internal.functions.Functions;

import app.preferences.ActionCallable;
import app.preferences.ReviewOrderPrefs;

import retrofit2.Response;
import retrofit2.Retrofit;

import revieworder.ApplyFieldsFunction;
import app.ixletra.checkout.ReviewOrderFieldUpdater;
import app.ixletra.checkout.ReviewOrderFields;

import rx.RxUtils;

import stores.CartStore;
import app.checkout2.LocationSearchStore;
import app.checkout2.SwitchingActionFunction;
import app.checkout2.TaggedErrorMapper;

import io.reactivex.internal.operators.flowable.FlowableError;
import io.reactivex.internal.operators.flowable.FlowableJust;

import io.reactivex.internal.operators.single.SingleMap;

/**
 * A {@link mz.Function} holding several mappings; {@link #kind} selects the one that
 * {@link #apply(Object)} performs with the two captured values.
 */
public final class MiscResultMapper
        implements Function {

    /**
     * Selects which mapping {@link #apply(Object)} performs.
     */
    public final int kind;

    /**
     * First captured value.
     */
    @NonNull
    public final Object first;

    /**
     * Second captured value.
     */
    @NonNull
    public final Object second;

    /**
     * Nothing is checked here; each branch of apply casts first and second to its own types, so
     * the order of arguments must match the kind.
     */
    public MiscResultMapper(@NonNull final Object first,
                            @NonNull final Object second,
                            final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object apply(final Object value) {
        // Every kind above 2 falls to the default branch.
        switch (kind) {
            case 0: {
                final ErrorHandlingCallAdapterFactory errorConverter =
                        (ErrorHandlingCallAdapterFactory) first;
                final Retrofit retrofit = (Retrofit) second;
                final Response response = (Response) value;
                final Flowable flowable;
                // Non-2xx responses become a Flowable that fails on subscribe, with justCallable
                // handing the same exception object to every subscriber; successful responses are
                // re-emitted unchanged as one item.
                if (!response.isSuccessful()) {
                    final ApiException apiException =
                            errorConverter.httpErrorToApiException(response, retrofit);
                    final java.util.concurrent.Callable justValue = Functions.justCallable(apiException);
                    flowable = RxJavaPlugins.onAssembly(new FlowableError<>(justValue));
                } else {
                    flowable = RxJavaPlugins.onAssembly(new FlowableJust<>(response));
                }
                return flowable;
            }
            case 1: {
                // Kind 1: second is the search action whose query and fulfillment type drive the
                // lookup; value is the geocoding result.
                final LocationSearchStore locationSearchStore = (LocationSearchStore) first;
                final LocationSearchStore.Action.Search search = (LocationSearchStore.Action.Search) second;
                final LocationGeocoder.GeocodeResult result = (LocationGeocoder.GeocodeResult) value;
                final Observable just;
                // Only Success triggers a remote search, and it uses the geocoded coordinates, not
                // the query text; the query is used only by the error mapper.
                if (result instanceof LocationGeocoder.GeocodeResult.Success) {
                    final kotlin.Pair<Double, Double> component1 =
                            ((LocationGeocoder.GeocodeResult.Success) result).latLng;
                    final String component2 = search.query;
                    final LocationRepository.FulfillmentType component3 = search.fulfillmentType;
                    // The store's remote repository and request id go into the call, and
                    // SwitchingActionFunction kind 4 then maps the response into a store result.
                    final Single deliveryLocations =
                            LocationRepository.searchLocations(locationSearchStore.remoteRepository,
                                                               locationSearchStore.requestId,
                                                               component1,
                                                               component3,
                                                               false,
                                                               false,
                                                               24,
                                                               null);
                    final SwitchingActionFunction actionFunction =
                            new SwitchingActionFunction(locationSearchStore, 4);
                    final Single results =
                            RxJavaPlugins.onAssembly(new SingleMap<>(deliveryLocations, actionFunction));
                    // Errors from the search are mapped by TaggedErrorMapper, which receives the
                    // query, before the Single becomes an Observable.
                    just = RxUtils.mapErrors(results, new TaggedErrorMapper(component2)).toObservable();
                } else if (result instanceof LocationGeocoder.GeocodeResult.Idle) {
                    // Idle geocoding emits an empty Success without any remote call.
                    final kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    just = Observable.just(new LocationSearchStore.Result.Success(emptyList, false, 2, null));
                } else {
                    // Any subtype other than Success, Idle or Error throws
                    // NoWhenBranchMatchedException.
                    if (!(result instanceof LocationGeocoder.GeocodeResult.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // An Error becomes a SearchError with an empty list, the geocoder's exception
                    // and the query, emitted as an item, so subscribers get it as data rather than
                    // through onError.
                    final Throwable exception = ((LocationGeocoder.GeocodeResult.Error) result).exception;
                    final String query = search.query;
                    final kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
                    just = Observable.just(new LocationSearchStore.Result.SearchError(emptyList,
                                                                                      exception,
                                                                                      query));
                }
                return just;
            }
            case 2: {
                // Kind 2 ignores value: first supplies the cart store and review-order prefs, and
                // second the fields to apply.
                final ReviewOrderFieldUpdater fieldUpdater = (ReviewOrderFieldUpdater) first;
                final ReviewOrderFields fields = (ReviewOrderFields) second;
                final ApplyFieldsFunction applyFields = new ApplyFieldsFunction(fields);
                // The UpdateCart action goes through the cart store's transformer, so the change
                // is processed by the store like any other action.
                final Observable cartUpdates = Observable.just(new CartStore.Action.UpdateCart(applyFields))
                        .compose(fieldUpdater.cartStore.transformer());
                final ReviewOrderPrefs reviewOrderPrefs = fieldUpdater.reviewOrderPrefs;
                final String number = fields.phone.number;
                // fromCallable defers the ActionCallable until subscription, so it runs only when
                // the zipped stream is subscribed.
                final Observable savedNumber =
                        Observable.fromCallable(new ActionCallable(reviewOrderPrefs, number, 0));
                // Pairs the cart update with the saved phone number.
                final Observable zipped = Observable.zip(cartUpdates, savedNumber, db.b_2.j);
                // Because fromCallable yields one item, zip emits at most one pair, and cart-store
                // emissions after the first are not passed on.
                return zipped;
            }
            default: {
                // Default: value must be a LocationState.Result, and the outcome of
                // withLocationResult for the captured source and cart is returned as is, not
                // wrapped in a stream as kinds 0 to 2 are.
                final CartLocationSource cartLocationSource = (CartLocationSource) first;
                final Cart cart = (Cart) second;
                final LocationState.Result locationResult = (LocationState.Result) value;
                return CartLocationSource.withLocationResult(cartLocationSource, cart, null, locationResult, 2);
            }
        }
    }
}
