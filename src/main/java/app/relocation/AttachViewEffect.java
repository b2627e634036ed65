/*
 * Stores the captured View in the holder field of the captured BringIntoViewRequester when
 * invoked. It returns a BringIntoViewRequesterDisposable whose dispose sets that field back to
 * null. The View therefore stays attached only until the disposable is disposed.
 */
package app.relocation;

import android.view.View;

import app.frameclock.b0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachViewEffect extends Lambda implements Function1 {
    
    public final BringIntoViewRequester requester;
    public final View view;
    
    
    public AttachViewEffect(BringIntoViewRequester bringIntoViewRequester, View view) {
        super(1);
        
        this.requester = bringIntoViewRequester;
        this.view = view;
    }
    
    
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((b0_2) obj, "$this$DisposableEffect");
        BringIntoViewRequester bringIntoViewRequester = this.requester;
        // This overwrites whatever the holder held before, so the requester refers to the view
        // from the most recent call until disposal.
        bringIntoViewRequester.holder = this.view;
        return new BringIntoViewRequesterDisposable(bringIntoViewRequester);
    }
}
