/*
 * Adapts a StateListener to the kit's IdentityRequestCallback. onResult forwards its boolean to
 * onStateChanged and onSuccess calls onCompleted. The wrapped listener is not checked for null.
 */
package app.analytics;

import app.analytics2.IdentityRequestCallback;

public final class StateListenerAdapter implements IdentityRequestCallback {
    public final StateListener listener;

    public StateListenerAdapter(StateListener stateListener) {
        this.listener = stateListener;
    }

    @Override // app.analytics2.IdentityRequestCallback
    public void onResult(boolean result) {
        this.listener.onStateChanged(result);
    }

    @Override // app.analytics2.IdentityRequestCallback
    public void onSuccess() {
        this.listener.onCompleted();
    }
}
