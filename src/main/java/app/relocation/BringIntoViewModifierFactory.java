/*
 * Three-argument function that builds the modifier chain for one element. It obtains a
 * BringIntoViewData from the composer, creating one only when composer.g returns the sentinel. For
 * a BringIntoViewRequesterImpl responder, it attaches a RegisterResponderEffect. It then chains a
 * RequesterAttachModifier, a SetLayoutCoordinates callback and a ParentBringIntoViewConsumer, all
 * sharing that data.
 */
package app.relocation;

import androidx.compose.ui.platform.f1_2;

import g10.d0_2;

import h0.g_2$a_2$a;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class BringIntoViewModifierFactory extends Lambda implements Function3 {
    
    public final BringIntoViewResponder responder;
    
    
    public BringIntoViewModifierFactory(BringIntoViewResponder bringIntoViewResponder) {
        super(3);
        
        this.responder = bringIntoViewResponder;
    }
    
    
    public Object invoke(Object obj, Object obj2, Object obj3) {
        t0.f_2 modifier = (t0.f_2) obj;
        h0.g_2 composer = (h0.g_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(modifier, "$this$composed");
        // Each composer.f call in this method is followed by a matching composer.K call, and the
        // pairs nest. The outermost pair closes just before the return.
        composer.f(-1614341944);
        composer.f(-3687241);
        Object remembered = composer.g();
        g_2$a_2$a empty = h0.g_2.a_2.b;
        // A new object is built and handed to composer.G only when g returns the sentinel
        // h0.g_2.a_2.b. Otherwise the returned object is cast and used as is.
        if (remembered == empty) {
            // Argument 0 leaves the requester's holder null, since only 1 creates a list.
            remembered = new BringIntoViewData(new BringIntoViewRequester(0));
            composer.G(remembered);
        }
        composer.K();
        BringIntoViewData bringIntoViewData = (BringIntoViewData) remembered;
        composer.f(-1614341844);
        BringIntoViewResponder bringIntoViewResponder = this.responder;
        // The effect is limited to BringIntoViewRequesterImpl responders because
        // RegisterResponderEffect and BringIntoViewDisposable both cast to that type.
        if (bringIntoViewResponder instanceof BringIntoViewRequesterImpl) {
            bt.c_2.e(bringIntoViewResponder, new RegisterResponderEffect(bringIntoViewResponder, bringIntoViewData), composer);
        }
        composer.K();
        t0.f_2.a_2 companion = t0.f_2.a_2.a;
        BringIntoViewRequester bringIntoViewRequester = bringIntoViewData.requester;
        Intrinsics.checkNotNullParameter(bringIntoViewRequester, "bringRectangleOnScreenRequester");
        t0.f_2 positioned = d0_2.P(t0.e_2.a(companion, f1_2.a_5, new RequesterAttachModifier(bringIntoViewRequester)), new SetLayoutCoordinates(bringIntoViewData));
        composer.f(-3687241);
        Object consumer = composer.g();
        // The consumer is obtained through the same sentinel check as the data above, and it wraps
        // that same data.
        if (consumer == empty) {
            consumer = new ParentBringIntoViewConsumer(bringIntoViewData);
            composer.G(consumer);
        }
        composer.K();
        t0.f_2 result = positioned.D((t0.f_2) consumer);
        composer.K();
        return result;
    }
}
