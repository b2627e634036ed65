/*
 * Zero-argument function, kept as one shared instance, that always returns
 * BringIntoViewParent.Defaults.noOpParent. Defaults.parentLocal is built from it, so the no-op
 * parent is the fallback.
 */
package app.relocation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultParentProvider extends Lambda implements Function0 {
    
    public static final DefaultParentProvider instance = new DefaultParentProvider();
    
    
    
    public DefaultParentProvider() {
        super(0);
    }
    
    
    public Object invoke() {
        BringIntoViewParent.Defaults drawNode = BringIntoViewParent.Defaults.Default;
        return BringIntoViewParent.Defaults.noOpParent;
    }
}
