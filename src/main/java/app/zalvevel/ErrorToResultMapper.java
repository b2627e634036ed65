package app.zalvevel;

/**
 * Wraps any throwable as ApiResult.Error. The type parameter is left to inference where the mapper
 * is used.
 */
public final class ErrorToResultMapper extends v00.i_2 implements u00.l_2 {
    public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

    public ErrorToResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        wc.e_2.v(it, "it");
        return new ApiCallWrapper.ApiResult.Error<>(it);
    }
}
