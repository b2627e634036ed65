/*
 * Function invoked with a non-null argument. It passes the captured data to the requesters member
 * of the responder, cast to BringIntoViewRequesterImpl. It returns a BringIntoViewDisposable
 * holding the same responder and data, whose dispose passes that data to requesters.n. The
 * responder must therefore be a BringIntoViewRequesterImpl.
 */
package app.relocation;

import app.frameclock.b0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RegisterResponderEffect extends Lambda implements Function1 {
    
    public final BringIntoViewData data;
    
    public final BringIntoViewResponder responder;
    
    
    public RegisterResponderEffect(BringIntoViewResponder bringIntoViewResponder, BringIntoViewData bringIntoViewData) {
        super(1);
        
        this.responder = bringIntoViewResponder;
        this.data = bringIntoViewData;
    }
    
    
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((b0_2) obj, "$this$DisposableEffect");
        ((BringIntoViewRequesterImpl) this.responder).requesters.b(this.data);
        return new BringIntoViewDisposable(this.responder, this.data);
    }
}
