/*
 * A stateless error handler for Rx onErrorReturn: it checks that the throwable is non-null and
 * answers with the shared Loading result, so a failed chain ends with Loading.
 */
package favorites.locations;

/**
 * Maps any error to {@link FavoriteLocationsResult.Loading}.
 */
public final class ErrorToIdleFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final ErrorToIdleFunction INSTANCE = new ErrorToIdleFunction();

    public ErrorToIdleFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Throwable) o, "it");
        return FavoriteLocationsResult.Loading.instance;
    }
}
