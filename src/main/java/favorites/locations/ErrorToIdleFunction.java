package favorites.locations;

/**
 * Maps any error to {@link FavoriteLocationsResult.Loading}.
 */
public final class ErrorToIdleFunction extends v00.i_2 implements u00.l_2 {

    public static final ErrorToIdleFunction INSTANCE = new ErrorToIdleFunction();

    public ErrorToIdleFunction() {
        super(1);
    }

    /**
     * Every Throwable maps to the same shared Loading instance, and the error itself is dropped.
     */
    @Override
    public final Object invoke(Object o) {
        wc.e_2.v((Throwable) o, "it");
        return FavoriteLocationsResult.Loading.instance;
    }
}
