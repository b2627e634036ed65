/*
 * Maps a LoginState to the rewards hub header view state, reading nothing but its argument. All
 * three handled subtypes share the app-name title; they differ in the empty-state message, a
 * boolean flag and the info URL, and any other subtype throws.
 */
package pw;

import app.rewards.state.LoginState;
import com.kurejuicebar.kurejuicebar.android.app.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import levelup.ui.EmptyStateMessageViewState;
import mapping.ViewStateMapper;
import rewardshub.RewardsHubViewState;
import rewardshub.SessionState;
import text.TextResource;

/**
 * Hub header from the login state: logged out shows the sign-in empty state (its link sends
 * SessionState.Idle, which RewardsHubViewHolder dispatches), logged in shows the tabs and the info
 * link from the app constants.
 */
public final class InitialViewState implements ViewStateMapper {
    @Override
    public final Object mapToViewState(Object obj) {
        LoginState loginState = (LoginState) obj;
        Intrinsics.checkNotNullParameter(loginState, "domainState");
        // Built once before the branches so every returned state carries the same title.
        TextResource title = TextResource.Companion.fromResource(R.string.app_name, new Object[0]);
        if (loginState instanceof LoginState.LoggedOut) {
            // Logged out is the only case with a message; its link action is the shared
            // SessionState.Idle instance.
            EmptyStateMessageViewState message = new EmptyStateMessageViewState(TextResource.Companion.fromResource(R.string.levelup_content_feed_rewards_empty_state_logged_out_body, new Object[0]), SessionState.Idle.instance, TextResource.Companion.fromResource(R.string.levelup_content_feed_rewards_empty_state_logged_out_link, new Object[0]), null, null, TextResource.Companion.fromResource(R.string.levelup_content_feed_rewards_empty_state_logged_out_title, new Object[0]), true, 472);
            return new RewardsHubViewState(null, message, true, null, null, title, 25);
        }
        if (loginState instanceof LoginState.LoggingIn) {
            return new RewardsHubViewState(null, null, false, null, null, title, 31);
        }
        if (loginState instanceof LoginState.LoggedIn) {
            // Only LoggedIn supplies an info URL, taken from the state itself; the other branches
            // pass null there.
            return new RewardsHubViewState(null, null, false, ((LoginState.LoggedIn) loginState).infoUrl, null, title, 19);
        }
        // Reached only by a LoginState subtype outside the three above.
        throw new NoWhenBranchMatchedException();
    }
}
