/*
 * Merges the latest place-search result and the latest saved-address result into one
 * AddressSearchState, and serves as the combiner for Observable.combineLatest in
 * AddressSearchViewModel. apply casts its two inputs to PlacesManager.Result and
 * AddressManager.Result. A place result that is not Idle decides the state; otherwise the
 * saved-address result does. Each of the two private map overloads turns its own result type into
 * a state, case by case.
 */
package address.search;

import address.state.AddressSearchState;

import app.checkout2.AddressManager;
import app.checkout2.PlacesManager;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * Combines place search and user address results into an {@link AddressSearchState}.
 */
public final class AddressSearchCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final AddressSearchViewModel viewModel;

    public AddressSearchCombiner(AddressSearchViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Place results take priority. For example, while the place feed is Idle, the saved-address
     * result is mapped. Once the place feed emits Loading, Success or Error, that result is mapped
     * instead.
     */
    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        // These casts are unchecked: the first source must emit PlacesManager.Result and the
        // second AddressManager.Result, or a ClassCastException is thrown here.
        PlacesManager.Result places = (PlacesManager.Result) t1;
        AddressManager.Result userAddresses = (AddressManager.Result) t2;
        AddressSearchState addressSearchState;

        if (!(places instanceof PlacesManager.Result.Idle)) {
            addressSearchState = map(viewModel, places);
        } else {
            addressSearchState = map(viewModel, userAddresses);
        }
        return (R) addressSearchState;
    }

    private AddressSearchState map(AddressSearchViewModel viewModel, PlacesManager.Result place) {
        AddressSearchState mapped;

        if (place instanceof PlacesManager.Result.Error) {
            mapped = new AddressSearchState.Error(
                    ((PlacesManager.Result.Error) place).throwable, 2);
        } else if (Intrinsics.areEqual(place, PlacesManager.Result.Loading.INSTANCE)) {
            // Loading is matched by equality with its singleton, and it is shown as Idle rather
            // than as a separate loading state.
            mapped = AddressSearchState.Idle.instance;
        } else if (place instanceof PlacesManager.Result.Success) {
            mapped = new AddressSearchState.Places2(
                    ((PlacesManager.Result.Success) place).places);
        } else {
            // Any other place subtype yields an Error with a null throwable.
            mapped = new AddressSearchState.Error(null, 3);
        }
        return mapped;
    }

    private AddressSearchState map(AddressSearchViewModel viewModel, AddressManager.Result place) {
        AddressSearchState mapped;

        // Loading maps to Idle. Any unlisted subtype maps to an Error with a null throwable.
        if (place instanceof AddressManager.Result.Error) {
            mapped = new AddressSearchState.Error(
                    ((AddressManager.Result.Error) place).exception, 6);
        } else if (place instanceof AddressManager.Result.Loading) {
            mapped = AddressSearchState.Idle.instance;
        } else if (place instanceof AddressManager.Result.Addresses) {
            mapped = new AddressSearchState.Addresses(
                    ((AddressManager.Result.Addresses) place).addresses);
        } else {
            mapped = new AddressSearchState.Error(null, 7);
        }
        return mapped;
    }
}
