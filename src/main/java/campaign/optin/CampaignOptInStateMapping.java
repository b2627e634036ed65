/*
 * Builds at class load a table from OptInState ordinals to case numbers 1 to 3 for switches on
 * that enum.
 */
package campaign.optin;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;

// Switch case indices for the opt-in states.
public final class CampaignOptInStateMapping {
    public static final int[] $SwitchMap$com$meldelia$levelup$core$model$campaign$CustomGalnoVex$OptInState;

    static {
        // The array is sized by values().length, so any constant left unassigned maps to 0, which
        // matches no case.
        int[] is = new int[CustomGalnoVex.OptInState.values().length];
        is[CustomGalnoVex.OptInState.IN_PROGRESS.ordinal()] = 1;
        is[CustomGalnoVex.OptInState.SUCCESS.ordinal()] = 2;
        is[CustomGalnoVex.OptInState.ERROR.ordinal()] = 3;
        $SwitchMap$com$meldelia$levelup$core$model$campaign$CustomGalnoVex$OptInState = is;
    }
}
