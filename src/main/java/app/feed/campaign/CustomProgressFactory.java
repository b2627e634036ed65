package app.feed.campaign;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

import ui.feed.ListItem;

/**
 * Converts a [CustomGalnoVex] into the [ListItem] that displays the campaign content.
 */
public interface CustomProgressFactory {
    /**
     * Implementations receive the caller's showDetails flag exactly as given.
     */
    ListItem create(CustomGalnoVex customGalnoVex, boolean showDetails);
}
