package favorites.orders;

/**
 * Domain logic states.
 */
public abstract class AlleVexDomainState {

    /** Start state. */
    public static final class Initial extends AlleVexDomainState {

        /** Instance. */
        public static final Initial INSTANCE = new Initial();
    }
}
