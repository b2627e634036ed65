/*
 * Wraps a stream Throwable as a menu Failure result, so a menu load error arrives downstream as a
 * value.
 */
package app.api;

public final class MenuErrorMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final MenuErrorMapper INSTANCE = new MenuErrorMapper( );

    public MenuErrorMapper( ) {
        // The 1 passed up is the lambda's arity.
        super( 1 );
    }

    @Override
    public final Object invoke( Object value ) {
        Throwable throwable = (Throwable) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter( throwable , "it" );
        return new MenuRepository.MenuResult.Failure( throwable );
    }
}
