package app.api;

/**
 * Stateless shared instance that turns any Throwable into a LoyaltyResult.Failure value.
 */
public final class LoyaltyErrorMapper extends v00.i_2 implements u00.l_2 {
    public static final LoyaltyErrorMapper INSTANCE = new LoyaltyErrorMapper( );

    public LoyaltyErrorMapper( ) {
        super( 1 );
    }

    @Override
    public final Object invoke( Object value ) {
        Throwable throwable = (Throwable) value;
        wc.e_2.v( throwable , "it" );
        return new LoyaltyRepository.LoyaltyResult.Failure( throwable );
    }
}
