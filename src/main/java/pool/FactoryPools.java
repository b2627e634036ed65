/*
 * Wraps a fixed-size synchronized pool so that acquire falls back to a factory when the pool is
 * empty and release resets an object before handing it back. Objects implementing Poolable have a
 * released flag on their PoolStateTracker state, which is cleared on acquire and set on release.
 * create builds such a pool with a no-op resetter.
 */
package pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
    public static final Resetter<Object> noOpResetter = new Resetter<Object>(){
        @Override
        public final void reset(Object instance) {}
    };

    /**
     * poolSize caps how many released instances are kept, and because the resetter does nothing,
     * released objects keep their field values.
     */
    public static <T extends Poolable> Pools.Pool<T> create(int poolSize, Factory<T> factory) {
        return new ResetPool(new Pools.SynchronizedPool<>(poolSize), factory, noOpResetter);
    }

    public static final class ResetPool<T> implements Pools.Pool<T> {

        public final Pools.Pool<T> pool;
        public final Factory<T> factory;
        public final Resetter<T> resetter;

        public ResetPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public final T acquire() {
            // The underlying pool returns null when it holds no instances, which triggers the
            // factory path below.
            T instance =  pool.acquire();
            // not pooled
            if (instance == null) {
                instance = factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    instance.getClass().toString();
                }
            }
            // pooled
            if (instance instanceof Poolable) {
                ((PoolStateTracker.PoolState) ((Poolable) instance).getPoolState()).released = false;
            }
            return instance;
        }

        @Override
        public final boolean release(T instance) {
            // pooled
            if (instance instanceof Poolable) {
                ((PoolStateTracker.PoolState) ((Poolable) instance).getPoolState()).released = true;
            }
            resetter.reset(instance);
            // Returns the pool's verdict, which is false when the pool is already full; in that
            // case the instance is not kept, though it has already been marked released and reset.
            return pool.release(instance);
        }
    }

    public interface Factory<T> {

        T create();
    }

    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Poolable {
        PoolStateTracker getPoolState();
    }
}
