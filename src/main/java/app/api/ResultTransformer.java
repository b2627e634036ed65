/*
 * Provides reusable SingleTransformers for API calls. Each instance maps the upstream Single's
 * value with a SuccessMapper, registering the SingleMap through RxJavaPlugins.onAssembly so that
 * assembly hooks apply, then hands the mapped Single to ApiErrorWrapper.wrap with the error mapper
 * that matches that success mapper.
 */
package app.api;

import app.api.ApiErrorWrapper;

import app.zalvevel.IxleTraErrorWrapper;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.SingleSource;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import io.reactivex.internal.operators.single.SingleMap;

public final class ResultTransformer implements SingleTransformer {
    public static final ResultTransformer successTransformer = new ResultTransformer(0);
    public static final ResultTransformer successUnitTransformer = new ResultTransformer(1);
    public static final ResultTransformer ixleTraSuccessTransformer = new ResultTransformer(2);
    public final int kind;

    public ResultTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public final SingleSource apply(Single single) {
        // Kind 0 pairs the value mappers, kind 1 the unit mappers, and any other kind, including
        // 2, the IxleTra mappers.
        switch (this.kind) {
            case 0: {
                SuccessMapper mapper = SuccessMapper.valueSuccess;
                Single map = RxJavaPlugins.onAssembly(new SingleMap<>(single, mapper));
                return ApiErrorWrapper.wrap(map, ValueErrorMapper.INSTANCE);
            }
            case 1: {
                SuccessMapper mapper = SuccessMapper.unitSuccess;
                Single map = RxJavaPlugins.onAssembly(new SingleMap<>(single, mapper));
                return ApiErrorWrapper.wrap(map, UnitErrorMapper.INSTANCE);
            }
            default: {
                SuccessMapper mapper = SuccessMapper.ixleTraSuccess;
                Single map = RxJavaPlugins.onAssembly(new SingleMap<>(single, mapper));
                return ApiErrorWrapper.wrap(map, IxleTraErrorWrapper.INSTANCE);
            }
        }
    }
}
