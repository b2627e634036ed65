package evdafen;

import java.util.concurrent.Callable;

/**
 * Clears the pending order held by the presenter's repository.
 */
public final class CancelPendingOrderCallable implements Callable {
    public final IxleTraPresenter presenter;

    public CancelPendingOrderCallable(IxleTraPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object call() {
        presenter.repository.setOrderCompletionUrl(null);
        // Always returns null. Callers subscribe only for the side effect.
        return null;
    }
}
