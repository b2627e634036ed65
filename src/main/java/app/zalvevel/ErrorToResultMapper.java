/*
 * A singleton Kotlin function object that turns a non-null Throwable into ApiCallWrapper's
 * ApiResult.Error, so a failure can be emitted as a result item.
 */
package app.zalvevel;

public final class ErrorToResultMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ErrorToResultMapper INSTANCE = new ErrorToResultMapper();

    public ErrorToResultMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        return new ApiCallWrapper.ApiResult.Error<>(it);
    }
}
