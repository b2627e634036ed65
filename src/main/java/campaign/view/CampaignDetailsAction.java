/*
 * Four button action kinds, each a field-free subclass with one shared INSTANCE. With no equals
 * override, actions compare by identity, so callers should use these INSTANCE values rather than
 * new objects.
 */
package campaign.view;

public abstract class CampaignDetailsAction {

    public static final class JoinCampaign extends CampaignDetailsAction {
        public static final JoinCampaign INSTANCE = new JoinCampaign();
    }

    public static final class NoAction extends CampaignDetailsAction {
        public static final NoAction INSTANCE = new NoAction();
    }

    public static final class OpenCampaign extends CampaignDetailsAction {
        public static final OpenCampaign INSTANCE = new OpenCampaign();
    }

    public static final class ViewRewards extends CampaignDetailsAction {
        public static final ViewRewards INSTANCE = new ViewRewards();
    }
}
