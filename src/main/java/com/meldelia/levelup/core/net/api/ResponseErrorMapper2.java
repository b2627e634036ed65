/*
 * Maps one value to a failed or plain reactive value for ErrorMappingCallAdapter, with caseIndex
 * picking the branch. Index 0 takes a retrofit2.Response and returns a Single that fails with
 * httpErrorToApiException's result when the response is unsuccessful, or emits the response
 * otherwise. Any other index takes a Throwable and returns an Observable failing with
 * toApiException's result.
 */
package com.meldelia.levelup.core.net.api;

import java.util.Objects;

import retrofit2.Response;
import retrofit2.Retrofit;

public final class ResponseErrorMapper2 implements rx.functions.Func1 {
    /**
     * Input must match the branch; it is cast without checking, so a wrong type throws
     * ClassCastException.
     */
    public final int caseIndex;
    public final ErrorHandlingCallAdapterFactory errorParser;
    public final Retrofit retrofit;

    // Implements s20.e_2
    @Override
    public final Object call(Object input) {
        switch (caseIndex) {
            case 0: {
                ErrorHandlingCallAdapterFactory errorParser = this.errorParser;
                Retrofit retrofit = this.retrofit;
                Response response = (Response) input;
                Objects.requireNonNull(errorParser);
                if (!response.isSuccessful()) {
                    ApiException exception = errorParser.httpErrorToApiException(response, retrofit);
                    return rx.Single.error(exception);
                }
                return rx.Single.just(response);
            }

            default: {
                ErrorHandlingCallAdapterFactory errorParser = this.errorParser;
                Retrofit retrofit = this.retrofit;
                Throwable throwable = (Throwable) input;
                return rx.Observable.error(errorParser.toApiException(throwable, retrofit));
            }
        }
    }

    public ResponseErrorMapper2(ErrorHandlingCallAdapterFactory errorParser, Retrofit retrofit, int caseIndex) {
        this.caseIndex = caseIndex;
        this.errorParser = errorParser;
        this.retrofit = retrofit;
    }
}
