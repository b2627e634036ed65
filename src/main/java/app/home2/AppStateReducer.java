/*
 * Provides one BiFunction that acts as an accumulator step for two view models, taking the
 * previous value first and the new input second. The selector given at construction picks the
 * behaviour. With selector 0 it folds AppAnnouncementState values: a Dismissed input turns into a
 * copy of the last state with HideBanner, and an Unknown input is ignored. Any other selector
 * folds AutoReloadViewEvent values into an AutoReloadViewModel.Accumulator. The owner must match
 * the selector, because each branch casts it to the view model it expects.
 */
package app.home2;

import app.checkout2.BannerUseCase.BannerAction.HideBanner;
import app.funds.AutoReloadViewEvent;
import app.funds.AutoReloadViewModel;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;
import com.meldelia.levelup.ui.lifecycle.ViewModelBase;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AppStateReducer implements io.reactivex.functions.BiFunction {
    /**
     * Set at construction and never changed, so each instance always takes the same branch.
     */
    public final int selector;
    /**
     * Cast to HomeFeedViewModel or to AutoReloadViewModel according to the selector; a mismatch
     * throws ClassCastException when apply runs.
     */
    public final ViewModelBase owner;

    // Selector 0 folds home feed states, any other value folds auto-reload view events
    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (selector) {
            case 0:
                {
                    HomeFeedViewModel viewModel = (HomeFeedViewModel) owner;
                    AppAnnouncementState last = (AppAnnouncementState) obj;
                    AppAnnouncementState current = (AppAnnouncementState) obj2;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Intrinsics.checkNotNullParameter(last, "last");
                    Intrinsics.checkNotNullParameter(current, "current");
                    // Dismissed hides the banner of the last state, Unknown keeps the last state
                    if (Intrinsics.areEqual(current, AppAnnouncementState.Dismissed.INSTANCE)) {
                        // Only the three data-carrying states can take a dismissal; each is
                        // rebuilt with the same data and HideBanner.
                        if (last instanceof AppAnnouncementState.InProgress) {
                            AppAnnouncementState.InProgress inProgress = (AppAnnouncementState.InProgress) last;
                            HideBanner hideBanner = HideBanner.INSTANCE;
                            AppConstants appConstants = inProgress.appConstants;
                            boolean loggedIn = inProgress.loggedIn;
                            last = new AppAnnouncementState.InProgress(appConstants, loggedIn, hideBanner);
                        } else if (last instanceof AppAnnouncementState.InProgressSwipeRefresh) {
                            AppAnnouncementState.InProgressSwipeRefresh swipeRefresh = (AppAnnouncementState.InProgressSwipeRefresh) last;
                            HideBanner hideBanner = HideBanner.INSTANCE;
                            AppConstants appConstants = swipeRefresh.appConstants;
                            boolean loggedIn = swipeRefresh.loggedIn;
                            last = new AppAnnouncementState.InProgressSwipeRefresh(appConstants, loggedIn, hideBanner);
                        } else {
                            // A dismissal that arrives while the last state is Loading, Hidden,
                            // Dismissed or Unknown throws, so Dismissed must follow one of the
                            // three data-carrying states.
                            if (!(last instanceof AppAnnouncementState.Success)) {
                                throw new IllegalStateException(last + " is not valid");
                            }
                            AppAnnouncementState.Success success = (AppAnnouncementState.Success) last;
                            HideBanner hideBanner = HideBanner.INSTANCE;
                            AppConstants appConstants = success.appConstants;
                            List<CustomGalnoVex> velteTo = success.velteTo;
                            CampaignRepresentation loyalty = success.loyalty;
                            RecentlyCompletedOrder order = success.order;
                            AppAnnouncementState.CampaignStatus status = success.status;
                            User user = success.user;
                            boolean loggedIn = success.loggedIn;
                            Intrinsics.checkNotNullParameter(velteTo, "velteTo");
                            // Example: a Success holding some other banner action becomes a
                            // Success with identical feed fields and HideBanner, and so no longer
                            // equals the old state.
                            last = new AppAnnouncementState.Success(appConstants, velteTo, loyalty, order, status, user, loggedIn, hideBanner);
                        }
                    } else if (!Intrinsics.areEqual(current, AppAnnouncementState.Unknown.INSTANCE)) {
                        // Any other input, including Loading or Hidden, replaces the last state
                        // outright; a Dismissed input is therefore never returned as the new
                        // state.
                        last = current;
                    }
                    return last;
                }
            default:
                {
                    AutoReloadViewModel viewModel = (AutoReloadViewModel) owner;
                    AutoReloadViewModel.Accumulator accumulator = (AutoReloadViewModel.Accumulator) obj;
                    AutoReloadViewEvent viewEvent = (AutoReloadViewEvent) obj2;
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    Intrinsics.checkNotNullParameter(accumulator, "accumulator");
                    Intrinsics.checkNotNullParameter(viewEvent, "viewEvent");
                    // Each of the three known events passes its new value and the event itself
                    // into Accumulator.copy$default; any other event goes through copy$default
                    // with only the event supplied.
                    return viewEvent instanceof AutoReloadViewEvent.EnabledChanged ? AutoReloadViewModel.Accumulator.copy$default(accumulator, ((AutoReloadViewEvent.EnabledChanged) viewEvent).enabled, 0, 0, viewEvent, 6)
                            : viewEvent instanceof AutoReloadViewEvent.ThresholdSelected ? AutoReloadViewModel.Accumulator.copy$default(accumulator, false, ((AutoReloadViewEvent.ThresholdSelected) viewEvent).threshold, 0, viewEvent, 5)
                            : viewEvent instanceof AutoReloadViewEvent.AmountSelected ? AutoReloadViewModel.Accumulator.copy$default(accumulator, false, 0, ((AutoReloadViewEvent.AmountSelected) viewEvent).amount, viewEvent, 3)
                            : AutoReloadViewModel.Accumulator.copy$default(accumulator, false, 0, 0, viewEvent, 7);
                }
        }
    }

    /**
     * Does not check owner for null; the check inside each branch throws when apply runs instead.
     */
    public AppStateReducer(ViewModelBase owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }
}
