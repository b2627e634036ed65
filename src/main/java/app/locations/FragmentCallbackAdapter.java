/*
 * Serves two unrelated callers through one owner object, whose type must match the method called.
 * As a LiveData Observer, it watches alert-dialog results on the rewards detail screen and
 * dispatches Retry to the detail view model on a ConfirmEvent. As an Rx transformer, it takes a
 * location stream for a LocationSearchRepository, stores a derived stream in the repository's
 * cachedResults and returns the source mapped to lookup results.
 */
package app.locations;

import androidx.lifecycle.Observer;

import com.meldelia.levelup.ui.screen.rewards.view.RewardsAvailableDetailFragment;

import app.alertdialog.AlertDialogEvent;
import app.dialog.DialogArgument;
import navigation7.DialogEvent;
import app.filters.PresenceFilters;
import app.levelup.ResponseFunctions;
import app.levelup.FunctionDispatch;
import rewards2.RewardsDetailEvent;
import rewards2.RewardsDetailViewModel;

import rx.Observable;

import rx.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentCallbackAdapter implements Observable.Transformer, Observer {
    public final Object owner;

    public FragmentCallbackAdapter(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object result) {
        RewardsAvailableDetailFragment fragment = (RewardsAvailableDetailFragment) this.owner;
        AlertDialogEvent alertDialogEvent = (AlertDialogEvent) result;
        int requestCode = RewardsAvailableDetailFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        DialogArgument dialogArgument = alertDialogEvent.argument;
        // A null argument, or any argument other than ConfirmEvent, leaves the screen unchanged.
        if (dialogArgument != null && (dialogArgument instanceof DialogEvent.ConfirmEvent)) {
            ((RewardsDetailViewModel) fragment.detailViewModel.getValue()).dispatch(RewardsDetailEvent.Retry.INSTANCE);
        }
    }

    @Override
    public final Object call(Object result) {
        LocationSearchRepository locationSearchRepository = (LocationSearchRepository) this.owner;
        Observable observable = (Observable) result;
        Intrinsics.checkNotNullParameter(locationSearchRepository, "this$0");
        // The repository's cachedResults is replaced as soon as call runs, before anything
        // subscribes to the returned stream.
        locationSearchRepository.cachedResults = observable.s(ResponseFunctions.toRefreshKey).l(PresenceFilters.isPresent).c(String.class).b().z().R().G(Observable.empty());
        return observable.s(FunctionDispatch.toLookupResult);
    }
}
