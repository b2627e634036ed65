package com.meldelia.levelup.core.model.ixletra;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The suggested orders of one location, in the order the server sent them.
 */
public final class SuggestedOrderList extends ArrayList<SuggestedOrder> {

    public SuggestedOrderList(final Collection<? extends SuggestedOrder> suggestedOrders) {
        super(suggestedOrders);
    }
}
