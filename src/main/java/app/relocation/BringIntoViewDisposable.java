/*
 * Disposable handle pairing one responder with one BringIntoViewData. On dispose it passes the
 * data to the requesters member of the responder.
 */
package app.relocation;

import app.frameclock.a0_2;

public final class BringIntoViewDisposable implements a0_2 {
    
    public final BringIntoViewData data;
    
    public final BringIntoViewResponder responder;
    
    
    public BringIntoViewDisposable(BringIntoViewResponder bringIntoViewResponder, BringIntoViewData bringIntoViewData) {
        
        this.responder = bringIntoViewResponder;
        this.data = bringIntoViewData;
    }
    
    /**
     * The responder is cast to BringIntoViewRequesterImpl, so building this with any other
     * responder type makes dispose throw ClassCastException.
     */
    @Override
    // h0.a0_2
    public void dispose() {
        ((BringIntoViewRequesterImpl) this.responder).requesters.n(this.data);
    }
}
