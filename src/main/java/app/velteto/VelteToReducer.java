/*
 * Maps an announcement state to a snackbar action for the opt-in outcome: Hidden gives the opt-in
 * error message and Dismissed the success message. Any other state throws IllegalStateException
 * naming that state, so callers must send only these two.
 */
package app.velteto;

import app.home2.AppAnnouncementState;

import kotlin.collections.ArraysKt;

import com.kurejuicebar.kurejuicebar.android.app.R;

import mapping.NavEventMapper;

import kotlin.jvm.internal.Intrinsics;

import app.ui.snackbar.SnackbarEvent;

import text.TextResource;

import text.TextStyle;

public final class VelteToReducer implements NavEventMapper {

    @Override
    public final Object mapToEvent(Object obj) {
        AppAnnouncementState appAnnouncementState = (AppAnnouncementState) obj;
        Intrinsics.checkNotNullParameter(appAnnouncementState, "domainState");
        if (Intrinsics.areEqual(appAnnouncementState, AppAnnouncementState.Hidden.INSTANCE)) {
            return new VelteToAction.ShowSnackbar(buildSnackbar(R.string.levelup_campaign_feed_opt_in_error));
        }
        if (Intrinsics.areEqual(appAnnouncementState, AppAnnouncementState.Dismissed.INSTANCE)) {
            return new VelteToAction.ShowSnackbar(buildSnackbar(R.string.levelup_campaign_feed_opt_in_success));
        }
        // The message includes the state's toString, so the unexpected variant can be seen in the
        // exception.
        throw new IllegalStateException(("Unexpected state: " + appAnnouncementState).toString());
    }

    /**
     * Builds a snackbar event from a string resource id with an empty format-argument list and the
     * default text style; the mapper calls it once per matched state.
     */
    public final SnackbarEvent buildSnackbar(int i) {
        TextResource textResource = new TextResource(null, null, Integer.valueOf(i), ArraysKt.asList(new Object[0]), TextStyle.DEFAULT, 3);
        return new SnackbarEvent(null, textResource, 0, false, 19);
    }
}
