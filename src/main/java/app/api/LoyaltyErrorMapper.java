/*
 * Turns a stream Throwable into a loyalty Failure result, so a loyalty load error can be emitted
 * as a value.
 */
package app.api;

public final class LoyaltyErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final LoyaltyErrorMapper INSTANCE = new LoyaltyErrorMapper( );

    public LoyaltyErrorMapper( ) {
        // Passing 1 sets the lambda's arity to one argument.
        super( 1 );
    }

    @Override
    public final Object invoke( Object value ) {
        Throwable throwable = (Throwable) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( throwable , "it" );
        return new LoyaltyRepository.LoyaltyResult.Failure( throwable );
    }
}
