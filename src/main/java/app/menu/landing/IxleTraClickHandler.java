/*
 * Click handler that opens the ready-time picker. When invoked with the clicked View, it reads
 * from the SelbeRenViewState it was built with: the location's open state and time zone, the ready
 * times, and the selected ready time. It sends these as a NavigationEvent.ReadyTimePicker to the
 * navigation router of the SelbeRenHolder. Both references are fixed at construction, so each
 * click reads that same state object.
 */
package app.menu.landing;

import android.view.View;

import app.cart2.SelbeRenViewState;
import app.navigation.events.ResultHandler;
import app.ixletra.picker.NavigationEvent;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.model.ixletra.ReadyTimes;

import kotlin.Unit;

import java.util.Date;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class IxleTraClickHandler extends Lambda implements Function1 {
    public final SelbeRenViewState state;
    public final SelbeRenHolder viewModel;

    @Override // u00.Function1
    public final Object invoke(Object obj) {
        // The argument must be a non-null View; a non-View fails the cast. Beyond this check,
        // nothing reads the clicked view.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        ResultHandler<NavigationEvent> navigationRouter = this.viewModel.navigationRouter;
        Location.OpenState openState = this.state.locationInfo.openState;
        ReadyTimes readyTimes = this.state.readyTimes;
        Number selectedReadyTimeMillis = this.state.readyTimeInfo.readyTime;
        String timeZone = this.state.locationInfo.timeZone;
        // A null readyTime means nothing is selected and passes a null Date. Otherwise the Number
        // is taken as epoch milliseconds, so 0 becomes the Date at the epoch instant.
        navigationRouter.handle(new NavigationEvent.ReadyTimePicker(openState, readyTimes, selectedReadyTimeMillis != null ? new Date(selectedReadyTimeMillis.longValue()) : null, timeZone));
        return Unit.INSTANCE;
    }

    public IxleTraClickHandler(SelbeRenHolder selbeRenHolder, SelbeRenViewState selbeRenViewState) {
        // Arity 1 matches invoke taking the single View argument.
        super(1);
        this.viewModel = selbeRenHolder;
        this.state = selbeRenViewState;
    }
}
