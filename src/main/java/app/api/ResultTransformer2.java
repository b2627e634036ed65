/*
 * Wraps a Single in two steps: its success value is mapped through a ModelMapper success wrapper,
 * then the mapped Single goes to SingleResults.lift together with an error mapper. The kind picks
 * the pair. Kind 0 pairs WRAP_VALUE with ErrorToOrdersResult, kind 1 pairs ACCESS_TOKEN_RESULT
 * with ErrorResultMapper, and every other kind pairs WRAP_RESULT with ErrorToResultMapper.
 */
package app.api;

import app.text.SingleResults;

import app.zalvevel.ErrorToResultMapper;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;

public final class ResultTransformer2 implements SingleTransformer {
    public static final ResultTransformer2 RESULT_OF_T = new ResultTransformer2( 0 );
    public static final ResultTransformer2 RESULT_OF = new ResultTransformer2( 1 );
    public static final ResultTransformer2 RESULT_OF_LIST = new ResultTransformer2( 2 );
    // Selects which result wrapping a() applies.
    public final int kind;

    @Override
    public final SingleSource apply( Single source ) {
        switch ( kind ) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( source , "source" );
                ModelMapper mapper = ModelMapper.WRAP_VALUE;
                // Building SingleMap through onAssembly applies any registered RxJava assembly
                // hooks, the same as calling source.map(mapper).
                Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly( new io.reactivex.internal.operators.single.SingleMap<>( source , mapper ) );
                // The message text only labels the check, which fails at once if assembly produced
                // null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue( mapped , "source.map<Result<T>> { Result.Success(it) }" );
                return SingleResults.lift( mapped , ErrorToOrdersResult.INSTANCE );
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( source , "source" );
                ModelMapper mapper = ModelMapper.ACCESS_TOKEN_RESULT;
                Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly( new io.reactivex.internal.operators.single.SingleMap<>( source , mapper ) );
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue( mapped , "source.map<Result> { Result.Success(it) }" );
                return SingleResults.lift( mapped , app.zalvevel.ErrorResultMapper.INSTANCE );
            }
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter( source , "source" );
                ModelMapper mapper = ModelMapper.WRAP_RESULT;
                Single mapped = io.reactivex.plugins.RxJavaPlugins.onAssembly( new io.reactivex.internal.operators.single.SingleMap<>( source , mapper ) );
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue( mapped , "source.map<Result<T>> { Result.Success(it) }" );
                return SingleResults.lift( mapped , ErrorToResultMapper.INSTANCE );
            }
        }
    }

    /**
     * Any kind other than 0 or 1 behaves like the default branch.
     */
    public ResultTransformer2( int kind ) {
        this.kind = kind;
    }
}
