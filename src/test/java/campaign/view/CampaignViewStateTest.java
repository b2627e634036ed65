/*
 * Checks that ViewStateReducer maps a campaign's initial progress state to a view whose button is
 * visible with the OpenCampaign action before the user has opted in, and hidden once they have.
 * The reducer is built on configuration read from the app's resources under Robolectric, so the
 * feature flags it sees are the real resource values.
 */
package campaign.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.config.FlowConfiguration;
import app.config.HomeFeatureFlags;

import campaign.optin.CampaignProgressState;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import config.ResourcesConfigurationStorage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The campaign screen offers "Start" (opt in) for a campaign not joined yet and no button once joined. */
@RunWith(RobolectricTestRunner.class)
public final class CampaignViewStateTest {
    /**
     * The two campaigns differ only in the opted-in flag (the eighth constructor argument); every
     * other argument is fixed, so the two assertions compare on that flag alone.
     */
    private static CustomGalnoVex campaign(boolean optedIn) {
        return new CustomGalnoVex(null, null, 0, "Visit 3 times", 7, null, null, optedIn, null, null, null, null, null, null,
                true, "Summer visits", Collections.emptyList(), null);
    }

    @Test
    public void startButtonOnlyBeforeJoining() {
        ResourcesConfigurationStorage storage = new ResourcesConfigurationStorage(RuntimeEnvironment.getApplication());
        // HomeFeatureFlags and its FlowConfiguration read the same storage, so both see the same
        // resource values.
        ViewStateReducer reducer = new ViewStateReducer(new HomeFeatureFlags(storage, new FlowConfiguration(storage)));

        CustomGalnoVexViewState open = reducer.mapToViewState(new CampaignProgressState.CampaignStatus.InitialState(campaign(false)));
        assertTrue(open.button.visible);
        assertEquals(CampaignDetailsAction.OpenCampaign.INSTANCE, open.button.action);
        assertEquals("Summer visits", open.title.getText());
        // The unjoined campaign must also produce at least one item.
        assertFalse(open.items.isEmpty());

        CustomGalnoVexViewState joined = reducer.mapToViewState(new CampaignProgressState.CampaignStatus.InitialState(campaign(true)));
        assertFalse(joined.button.visible);
    }
}
