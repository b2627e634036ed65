package checkout.ixletra;

import app.api2.ErrorType;

import com.meldelia.levelup.core.net.api.ApiException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class ApiErrorMapper extends Lambda<AddressInteractor.AddressResult> implements Function1<Throwable, AddressInteractor.AddressResult> {
    public static final ApiErrorMapper INSTANCE = new ApiErrorMapper();

    @Override // u00.Function1
    public final AddressInteractor.AddressResult invoke(Throwable throwable) {
        Throwable it = throwable;
        Intrinsics.checkNotNullParameter(it, "it");
        // Any throwable other than ApiException carries no response type and becomes an ErrorResult.
        ErrorType errorType = it instanceof ApiException ? ((ApiException) it).responseInfo : null;
        // Only a 404 (the address is gone) becomes EmptyResult. A null type or any other constant
        // becomes an ErrorResult.
        return (errorType == null || errorType != ErrorType.ERROR_NOT_FOUND) ? new AddressInteractor.AddressResult.ErrorResult(it) : AddressInteractor.AddressResult.EmptyResult.INSTANCE;
    }

    public ApiErrorMapper() {
        super(1);
    }
}
