package app.api;

/**
 * Stateless shared instance that turns any Throwable into a MenuResult.Failure value.
 */
public final class MenuErrorMapper extends v00.i_2 implements u00.l_2 {
    public static final MenuErrorMapper INSTANCE = new MenuErrorMapper( );

    public MenuErrorMapper( ) {
        super( 1 );
    }

    @Override
    public final Object invoke( Object value ) {
        Throwable throwable = (Throwable) value;
        wc.e_2.v( throwable , "it" );
        return new MenuRepository.MenuResult.Failure( throwable );
    }
}
