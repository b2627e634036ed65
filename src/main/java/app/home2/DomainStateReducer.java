/*
 * Works out which home announcement state to keep when a new one arrives, given the state held so
 * far and the incoming one. Hiding the banner never edits a state in place: the method builds a
 * new state of the same kind, copies every field, and puts HideBanner in as the banner action.
 * Only InProgress, InProgressSwipeRefresh and Success can be rebuilt this way.
 */
package app.home2;

import app.checkout2.BannerUseCase.BannerAction.HideBanner;
import com.meldelia.levelup.core.model.AppConstants;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.campaign.CampaignRepresentation;
import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import com.meldelia.levelup.core.model.ixletra.RecentlyCompletedOrder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Folds the home feed states: each new state replaces the last one, except that Dismissed hides
 * the banner of the last state and Unknown keeps the last state.
 */
public final class DomainStateReducer {

    /**
     * Both arguments must be non-null; checkNotNullParameter throws before any comparison is made.
     */
    public final AppAnnouncementState reduce(AppAnnouncementState last, AppAnnouncementState current) {
        Intrinsics.checkNotNullParameter(last, "last");
        Intrinsics.checkNotNullParameter(current, "current");
        // Dismissed hides the banner of the last state, Unknown keeps the last state
        if (Intrinsics.areEqual(current, AppAnnouncementState.Dismissed.INSTANCE)) {
            // The loading state's constants and logged-in flag carry over unchanged, so dismissing
            // the banner mid-load does not reset it.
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
                // Dismissed arriving on any other state, such as Unknown or a second Dismissed,
                // throws with that state's text, so a dismiss is valid only after a loaded or
                // loading state.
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
                // The copied velteTo list must be non-null here, or this check throws.
                Intrinsics.checkNotNullParameter(velteTo, "velteTo");
                last = new AppAnnouncementState.Success(appConstants, velteTo, loyalty, order, status, user, loggedIn, hideBanner);
            }
        } else if (!Intrinsics.areEqual(current, AppAnnouncementState.Unknown.INSTANCE)) {
            // For example, last Success and current InProgress returns the InProgress; for Unknown
            // this is skipped and last comes back as it was.
            last = current;
        }
        return last;
    }
}
