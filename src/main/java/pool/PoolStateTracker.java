package pool;

/**
 * The state a pooled object carries (what Glide calls its state verifier). FactoryPools casts it to
 * PoolState and sets released when the object goes back into the pool and clears it when the
 * object is handed out again.
 */
public abstract class PoolStateTracker {

    public static final class PoolState extends PoolStateTracker {
        public volatile boolean released;
    }
}
