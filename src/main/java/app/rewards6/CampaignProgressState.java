/*
 * Combines a user's state with a campaign's steps, parsed from JSON text, and the user's current
 * cycle completion percentage.
 */
package app.rewards6;

import com.meldelia.levelup.core.model.CampaignV15;
import com.meldelia.levelup.core.model.UserState;

import org.json.JSONException;

import org.json.JSONArray;

public final class CampaignProgressState {
    public final UserState userState;
    public JSONArray steps;
    public final double cyclePercent;

    public CampaignProgressState(UserState userState, CampaignV15 campaign) {
        this.userState = userState;
        final String json = campaign.getSteps();
        JSONArray steps;
        try {
            // Null JSON and unparsable JSON both yield an empty array, so steps is never null
            // right after construction.
            steps = json != null ? new JSONArray(json) : new JSONArray();
        } catch (JSONException e){
            steps = new JSONArray();
        }
        this.steps = steps;
        this.cyclePercent = userState.getCurrentCyclePercentComplete();
    }
}
