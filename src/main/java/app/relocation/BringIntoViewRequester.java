/*
 * Holds an untyped holder whose type depends on the constructor used, or on later assignment by
 * AttachViewEffect. Method a casts it to b7_2. applyTransforms and addTransform cast it to List. A
 * holder of another type makes those methods throw ClassCastException.
 */
package app.relocation;

import android.graphics.Path;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import tb.b7_2;
import tb.h7_2;
import tb.x3_2;
import tb.y6_2;

import x4.t_2;

public final class BringIntoViewRequester implements h7_2 {
    
    public Object holder;
    
    @Override
    // tb.h7_2
    public void a(String appId, Bundle bundle) {
        // TextUtils.isEmpty is true for both null and "". Such an appId is logged through the
        // host's logger when one exists, or silently dropped; nothing is queued in either case.
        if (TextUtils.isEmpty(appId)) {
            x3_2 logger = ((b7_2) this.holder).l;
            if (logger != null) {
                logger.b().f.b("AppId not known when logging event", "_err");
                return;
            }
            return;
        }
        ((b7_2) this.holder).e().r(new y6_2(this, appId, bundle));
    }
    
    public final void applyTransforms(Path path) {
        // Walks the list from last to first; for size 3 the indices visited are 2, 1, 0.
        int size = ((List) this.holder).size();
        while (true) {
            int i = size - 1;
            if (size > 0) {
                t_2 transform = (t_2) ((List) this.holder).get(i);
                ThreadLocal threadLocal = h5.g_2.a;
                // Null entries and entries whose flag a is true are skipped.
                if (!(transform == null || transform.a)) {
                    // d and e are divided by 100 and f by 360. For example, an f value of 180
                    // becomes 0.5.
                    h5.g_2.a(path, transform.d.l() / ((float) 100), transform.e.l() / ((float) 100), transform.f.l() / ((float) 360));
                }
                size = i;
            } else {
                return;
            }
        }
    }
    
    public final void addTransform(t_2 transform) {
        ((List) this.holder).add(transform);
    }
    
    public BringIntoViewRequester(cb.b_2 performance) {
        // A null argument throws NullPointerException with the message "null reference".
        Objects.requireNonNull(performance, "null reference");
        
        
        this.holder = performance;
    }
    
    public BringIntoViewRequester(b7_2 host) {
        this.holder = host;
    }
    
    public BringIntoViewRequester(int i) {
        // Only argument 1 creates the list. Any other value leaves holder null, so addTransform
        // and applyTransforms throw NullPointerException until holder is assigned.
        if (i != 1) {
            
        } else {
            this.holder = new ArrayList();
        }
    }
}
