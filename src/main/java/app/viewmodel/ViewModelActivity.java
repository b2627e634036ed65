/*
 * Activity base that builds its view model on every start, binds it, and clears subscriptions on
 * stop. Subclasses supply createViewModel and bindViewModel, and sendEvent pushes events into the
 * view model's state subject.
 */
package app.viewmodel;


import app.rx.RxSchedulers;

import com.meldelia.levelup.ui.activity.NavigationBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewModelActivity<E, VM extends BaseViewModel<E>> extends NavigationBaseActivity {
    public final rx.subscriptions.CompositeSubscription disposables = new rx.subscriptions.CompositeSubscription();

    public final RxSchedulers schedulers = new RxSchedulers();

    public VM viewModel;

    public abstract void bindViewModel();

    public abstract VM createViewModel();

    /**
     * Before the first onStart the field is null, so this throws
     * UninitializedPropertyAccessException.
     */
    public final VM getViewModel() {
        VM vm = this.viewModel;
        if (vm != null) {
            return vm;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        throw null;
    }

    public final void sendEvent(final E e) {
        getViewModel().state.onNext(e);
    }

    @Override
    public void onStart() {
        super.onStart();
        final VM createdViewModel = createViewModel();
        Intrinsics.checkNotNullParameter(createdViewModel, "<set-?>");
        // The field is set before bindViewModel runs, so the binding code can call getViewModel.
        this.viewModel = createdViewModel;
        bindViewModel();
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear unsubscribes everything added so far but keeps the composite usable for the next
        // onStart.
        this.disposables.clear();
    }
}
