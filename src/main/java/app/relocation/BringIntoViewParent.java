package app.relocation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parent contract for bring-into-view handling, with two operations: a suspending
 * bringChildIntoView and a conversion of a rect into the parent's space. Defaults supplies the
 * shared parentLocal key and a no-op parent used as the fallback.
 */
public interface BringIntoViewParent {
    public static final Defaults R = Defaults.Default;
    
    Object bringChildIntoView(x0.d_2 rect, Continuation<? super Unit> continuation);
    
    x0.d_2 toParentRect(x0.d_2 rect, k1.k_2 coordinates);
    
    
    public static final class Defaults {
        public static final Defaults Default = new Defaults();
        /**
         * Built from DefaultParentProvider, so the fallback value for this key is noOpParent.
         */
        public static final l1.e_2<BringIntoViewParent> parentLocal = f.a_2.y(DefaultParentProvider.instance);
        public static final BringIntoViewParent noOpParent = new BringIntoViewParent() {
            
            
            @Override
            // app.relocation.BringIntoViewParent
            public Object bringChildIntoView(x0.d_2 rect, Continuation<? super Unit> continuation) {
                // This returns immediately and ignores both the rect and the continuation.
                return Unit.INSTANCE;
            }
            
            @Override
            // app.relocation.BringIntoViewParent
            public x0.d_2 toParentRect(x0.d_2 rect, k1.k_2 coordinates) {
                // Only rect is checked; a null coordinates fails at the o0 call with
                // NullPointerException.
                Intrinsics.checkNotNullParameter(rect, "rect");
                return m2.d_2.u(coordinates.o0(rect.c()), rect.b());
            }
        };
        
    }
}
