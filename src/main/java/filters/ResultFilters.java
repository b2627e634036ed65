package filters;

import app.checkout2.LocationLookup;

import io.reactivex.functions.Predicate;

/**
 * Filters over use-case results (written here: the class exists nowhere else). LOCATION_RESULT keeps the finished
 * location lookups, Success or Error, and drops InProgress: OrderStatusUseCase takes the first finished one.
 */
public final class ResultFilters {

    public static final Predicate<LocationLookup.Result> LOCATION_RESULT =
            result -> result instanceof LocationLookup.Result.Success || result instanceof LocationLookup.Result.Error;

    private ResultFilters() {
    }
}
