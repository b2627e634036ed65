package app.rewards6;

import com.meldelia.levelup.core.model.CampaignV15;
import com.meldelia.levelup.core.model.UserState;

import org.json.JSONException;

import org.json.JSONObject;

public final class CampaignProgressState {
    public final UserState userState;
    public JSONObject steps;
    public final double cyclePercent;

    /**
     * A null steps string or malformed JSON yields an empty steps object instead of an exception.
     */
    public CampaignProgressState(UserState userState, CampaignV15 campaign) {
        this.userState = userState;
        final String json = campaign.getSteps();
        JSONObject steps;
        try {
            steps = json != null ? new JSONObject(json) : new JSONObject();
        } catch (JSONException e){
            steps = new JSONObject();
        }
        this.steps = steps;
        // Captured once at construction and not refreshed later.
        this.cyclePercent = userState.getCurrentCyclePercentComplete();
    }
}
