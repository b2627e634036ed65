/*
 * Checks that NavigationEventMapper turns a successful campaign status into the shared Back event
 * and an error status into a ShowSnackbar event, each built with a null argument.
 */
package campaign.feed.navigation;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import campaign.optin.CampaignProgressState;
import org.junit.Test;

public class NavigationEventMapperTest {
    @Test
    public void successGoesBackAndErrorShowsSnackbar() {
        NavigationEventMapper mapper = new NavigationEventMapper();
        assertSame(NavigationEvent.Back.instance, mapper.mapToEvent(new CampaignProgressState.CampaignStatus.SuccessState(null)));
        assertTrue(mapper.mapToEvent(new CampaignProgressState.CampaignStatus.ErrorState(null)) instanceof NavigationEvent.ShowSnackbar);
    }
}
