/*
 * Disposable that clears the holder field of its BringIntoViewRequester, undoing the assignment
 * made by AttachViewEffect.
 */
package app.relocation;

import app.frameclock.a0_2;

public final class BringIntoViewRequesterDisposable implements a0_2 {
    
    public final BringIntoViewRequester requester;
    
    
    public BringIntoViewRequesterDisposable(BringIntoViewRequester bringIntoViewRequester) {
        this.requester = bringIntoViewRequester;
    }
    
    @Override
    // h0.a0_2
    public void dispose() {
        this.requester.holder = null;
    }
}
