package app.status;

/**
 * Stateless helper handed to CampaignStatusLoader, which only checks that it is present before
 * ordering a status campaign's goals (the ordering itself runs in the loader).
 */
public final class ViewUtils {

    public ViewUtils() {
    }
}
