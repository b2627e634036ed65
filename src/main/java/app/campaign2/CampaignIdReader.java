/*
 * Reads the loyalty store campaign id from the custom attributes of an AppConstants and parses it
 * as a Long. It returns null when the attributes are missing or empty, or when the key is absent.
 */
package app.campaign2;

import com.meldelia.levelup.core.model.AppConstants;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignIdReader {

    public final Long readStoreCampaignId(final AppConstants appConstants) {
        Intrinsics.checkNotNullParameter(appConstants, "constants");
        Map<String, String> map;
        // An empty attribute map is folded into null, so the single null check below covers both
        // cases.
        if (!((map = appConstants.getCustomAttributes()) instanceof Map) || map.isEmpty()) {
            map = null;
        }
        Long value = null;
        lookup:
        {
            if (map != null) {
                final String s = map.get("loyalty_rewards_store_campaign_id");
                if (s != null) {
                    // A value that is present but not numeric yields null, as if none were configured.
                    value = kotlin.text.StringsKt.toLongOrNull(s);
                    break lookup;
                }
            }
            value = null;
        }
        return value;
    }
}
