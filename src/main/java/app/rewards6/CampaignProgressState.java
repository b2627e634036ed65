package app.rewards6;

import com.meldelia.levelup.core.model.CampaignV15;
import com.meldelia.levelup.core.model.UserState;

import org.json.JSONException;

import r10.a_2;

public final class CampaignProgressState {
    public final UserState userState;
    public a_2 steps;
    public final double cyclePercent;

    /**
     * A null steps string or malformed JSON yields an empty steps object instead of an exception.
     */
    public CampaignProgressState(UserState userState, CampaignV15 campaign) {
        this.userState = userState;
        final String json = campaign.getSteps();
        a_2 steps;
        try {
            steps = json != null ? new a_2(json) : new a_2();
        } catch (JSONException e){
            steps = new a_2();
        }
        this.steps = steps;
        // Captured once at construction and not refreshed later.
        this.cyclePercent = userState.getCurrentCyclePercentComplete();
    }
}
