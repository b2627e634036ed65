/*
 * Chooses the displayed state from the two load results that statusFor combines: the stored copy
 * as t1 and the remote copy as t2. A loaded remote copy is preferred. Otherwise a loaded stored
 * copy is used, and when both failed the remote exception is reported. Mapping goes back through
 * CampaignStatusLoader.mapStatus, so exceptions it throws leave apply.
 */
package app.campaign2;

import java.util.Objects;

import app.campaign2.CampaignStatusLoader.DisplayResult;
import app.campaign2.CampaignStatusLoader.StatusResult;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type parameters are unchecked: apply casts its inputs to StatusResult and its result to R,
 * so it fits only pairs of StatusResult combined into DisplayResult, as statusFor uses it.
 */
public final class StatusResultCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {

    public final CampaignStatusLoader campaignStatusLoader;

    /**
     * The loader is not checked here; apply throws NullPointerException on its first Loaded or
     * StatusError input if it is null.
     */
    public StatusResultCombiner(CampaignStatusLoader campaignStatusLoader) {
        this.campaignStatusLoader = campaignStatusLoader;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final R apply(T1 t1, T2 t2) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        StatusResult statusResult3 = (StatusResult) t2;
        StatusResult statusResult1 = (StatusResult) t1;
        // The stored copy failed, so the outcome rests on the remote result alone and the stored
        // exception is dropped.
        if (statusResult1 instanceof StatusResult.StatusError) {
            CampaignStatusLoader campaignStatusLoader = this.campaignStatusLoader;
            Objects.requireNonNull(campaignStatusLoader);
            if (statusResult3 instanceof StatusResult.Loaded) {
                return (R) campaignStatusLoader.mapStatus(((StatusResult.Loaded) statusResult3).campaignRepresentation);
            }
            if (statusResult3 instanceof StatusResult.StatusError) {
                return (R) new DisplayResult.DisplayError(((StatusResult.StatusError) statusResult3).exception);
            }
            // Reached only for a StatusResult subclass other than Loaded and StatusError.
            throw new NoWhenBranchMatchedException();
        } else if (statusResult1 instanceof StatusResult.Loaded) {
            CampaignStatusLoader campaignStatusLoader2 = this.campaignStatusLoader;
            StatusResult.Loaded loaded = (StatusResult.Loaded) statusResult1;
            Objects.requireNonNull(campaignStatusLoader2);
            // A loaded remote copy takes priority over the stored one.
            if (statusResult3 instanceof StatusResult.Loaded) {
                return (R) campaignStatusLoader2.mapStatus(((StatusResult.Loaded) statusResult3).campaignRepresentation);
            }
            // A failed second load falls back to the first loaded campaign.
            if (statusResult3 instanceof StatusResult.StatusError) {
                return (R) campaignStatusLoader2.mapStatus(loaded.campaignRepresentation);
            }
            throw new NoWhenBranchMatchedException();
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
