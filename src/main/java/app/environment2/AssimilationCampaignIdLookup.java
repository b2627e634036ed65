package app.environment2;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * The integer resource holding the assimilation (legacy loyalty) campaign id of each environment,
 * read through EnvironmentSettings.resolveInteger.
 */
public final class AssimilationCampaignIdLookup implements ApiKeyResIdLookup {

    @Override
    public int resourceIdFor(Environment environment) {
        switch (environment) {
            case QA:
                return R.integer.levelup_assimilation_campaign_id_qa;
            case SANDBOX:
                return R.integer.levelup_assimilation_campaign_id_sandbox;
            case STAGING:
                return R.integer.levelup_assimilation_campaign_id_staging;
            default:
                return R.integer.levelup_assimilation_campaign_id;
        }
    }
}
