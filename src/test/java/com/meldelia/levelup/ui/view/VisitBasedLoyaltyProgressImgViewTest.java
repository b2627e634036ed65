/*
 * Parses a visit campaign with steps at visits 3 and 5, inflates the progress view through its
 * binding, and hands it a CampaignProgressState built from that campaign and a user state. It then
 * checks the step description, the remaining-visits text and the progress image's tag.
 */
package com.meldelia.levelup.ui.view;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.TextView;

import app.rewards6.CampaignProgressState;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.CampaignV15;
import com.meldelia.levelup.core.model.UserState;
import com.meldelia.levelup.core.model.factory.json.CampaignV15JsonFactory;
import com.meldelia.levelup.ui.databinding.LevelupVisitBasedLoyaltyProgressContentViewBinding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The visit-based loyalty progress view: from a campaign's steps and the user's state it shows the
 * visits left and the reward of the step whose visit number is that of the next reward.
 */
@RunWith(RobolectricTestRunner.class)
public final class VisitBasedLoyaltyProgressImgViewTest {

    @Test
    public void showsVisitsLeftAndTheNextRewardsStep() throws Exception {
        // The two steps are visit 3 with Free cookie and visit 5 with Free juice; the expected
        // description is the one of visit 5.
        final CampaignV15 campaign = new CampaignV15JsonFactory().from(new JSONObject("{\"campaign\": {\"id\": 200,"
                + " \"name\": \"Five Visits\", \"campaign_type\": \"visit\", \"confirmation_html\": \"\", \"offer_html\": \"\","
                + " \"value_amount\": 0, \"steps\": [{\"visit_number\": 3, \"reward_description\": \"Free cookie\"},"
                + " {\"visit_number\": 5, \"reward_description\": \"Free juice\"}]}}"));
        // The first argument matches the campaign id 200. Among the other positional values, 3 and
        // 5 match the remaining count and the step number that the assertions expect.
        final UserState userState = new UserState(200L, 0.4, 2, 2, 3, 5);
        // The binding's root is the custom view itself, so no parent layout is needed.
        final VisitBasedLoyaltyProgressImgView view = LevelupVisitBasedLoyaltyProgressContentViewBinding
                .inflate(LayoutInflater.from(RuntimeEnvironment.getApplication())).root;

        // The only call under test; every assertion reads what this call has put on screen.
        view.onRewardActionSelected(new CampaignProgressState(userState, campaign));

        assertEquals("Free juice", ((TextView) view.findViewById(R.id.levelup_rewards_step_description)).getText().toString());
        // The expected text is built from the same format string with 3, so the check does not
        // depend on the wording of any locale.
        assertEquals(view.getResources().getString(R.string.levelup_rewards_remaining_steps, 3),
                ((TextView) view.findViewById(R.id.levelup_rewards_remaining_steps)).getText().toString());
        // The view stores the drawable resource id as the image's tag, which lets the test compare
        // ids instead of bitmaps; image 0 is the expected step here.
        assertEquals(R.drawable.levelup_rewards_progress_image_0, view.findViewById(R.id.levelup_rewards_progress_image).getTag());
    }
}
