/*
 * Holds a static z1_2 built by t_2.d from a factory whose invoke returns a new FeedAdapter.
 */
package app.ui.compose;

import app.frameclock.t_2;
import app.frameclock.z1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComposeDefaults {
    public static final z1_2 defaultState = (z1_2) t_2.d(DefaultStateFactory.INSTANCE);

    /**
     * Singleton factory; each invoke builds a fresh FeedAdapter rather than reusing one.
     */
    public static final class DefaultStateFactory extends Lambda implements Function0 {
        public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

        public DefaultStateFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new FeedAdapter(null, null, null, 7, null);
        }
    }
}
