package favorites.orders;

/**
 * Domain logic states.
 */
public abstract class FavoriteOrdersDomainState {

    /** Start state. */
    public static final class Initial extends FavoriteOrdersDomainState {

        /** Instance. */
        public static final Initial INSTANCE = new Initial();
    }
}
