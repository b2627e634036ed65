/*
 * Three-argument function that reads a View from the composer and attaches an AttachViewEffect for
 * it. That effect stores the View into the captured requester.
 */
package app.relocation;

import android.view.View;

import androidx.compose.ui.platform.y_2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

public final class RequesterAttachModifier extends Lambda implements Function3 {
    
    public final BringIntoViewRequester requester;
    
    
    public RequesterAttachModifier(BringIntoViewRequester bringIntoViewRequester) {
        super(3);
        
        this.requester = bringIntoViewRequester;
    }
    
    
    public Object invoke(Object obj, Object obj2, Object obj3) {
        t0.f_2 modifier = (t0.f_2) obj;
        h0.g_2 composer = (h0.g_2) obj2;
        a3.a_2.p((Number) obj3, modifier, "$this$composed", composer, -711358161);
        // This is the value composer.c returns for the key y_2.f_4, cast to View.
        View view = (View) composer.c(y_2.f_4);
        // The same view is passed as the first argument and captured by the effect.
        bt.c_2.e(view, new AttachViewEffect(this.requester, view), composer);
        t0.f_2.a_2 companion = t0.f_2.a_2.a;
        composer.K();
        // Returns the empty companion t0.f_2.a_2.a, not the incoming modifier.
        return companion;
    }
}
