/*
 * Value types describing a campaign's opt-in progress. Four CampaignStatus states each carry a
 * CustomGalnoVex, an UnknownErrorState carries a message string, and IdleState has no data. The
 * campaign states compare by concrete class plus campaign, so an InitialState and an ErrorState
 * holding the same campaign are unequal. Their toString drops the State suffix, as in
 * Error(campaign=...). Each subclass keeps its own campaign field alongside the parent's and
 * overrides getCampaign to return it; both fields are set from the same constructor argument.
 */
package campaign.optin;

import com.meldelia.levelup.core.model.campaign.CustomGalnoVex;
import kotlin.jvm.internal.Intrinsics;

public abstract class CampaignProgressState {

    /**
     * Base for the states that refer to a campaign. Code that only needs the campaign can call
     * getCampaign without knowing which state it holds.
     */
    public abstract static class CampaignStatus extends CampaignProgressState {
        /**
         * Set by this constructor. The nested states also store the same value in their own field
         * of the same name, which hides this one.
         */
        public final CustomGalnoVex campaign;

        public CampaignStatus(CustomGalnoVex customGalnoVexCustomGalnoVex) {
            this.campaign = customGalnoVexCustomGalnoVex;
        }

        /**
         * Overridden in each of the four nested states to return the subclass field, which holds
         * the same reference.
         */
        public CustomGalnoVex getCampaign() {
            return this.campaign;
        }

        public static final class ErrorState extends CampaignStatus {
            public final CustomGalnoVex campaign;

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ErrorState)) {
                    return false;
                }
                ErrorState errorState = (ErrorState) other;
                // Intrinsics.areEqual is null-safe, so two ErrorStates with null campaigns are
                // equal.
                if (!Intrinsics.areEqual(this.campaign, errorState.campaign)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Unlike equals, this dereferences campaign, so a null campaign throws
                // NullPointerException here. Hash-based collections therefore need a non-null
                // campaign.
                return this.campaign.hashCode();
            }

            @Override
            public final String toString() {
                return "Error(campaign=" + this.campaign + ')';
            }

            /**
             * Sets both the parent field, through super, and this class's own field to the
             * argument.
             */
            public ErrorState(CustomGalnoVex customGalnoVexCustomGalnoVex) {
                super(customGalnoVexCustomGalnoVex);
                this.campaign = customGalnoVexCustomGalnoVex;
            }

            @Override
            public final CustomGalnoVex getCampaign() {
                return this.campaign;
            }
        }

        public static final class InitialState extends CampaignStatus {
            public final CustomGalnoVex campaign;

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InitialState)) {
                    return false;
                }
                InitialState initialState = (InitialState) other;
                if (!Intrinsics.areEqual(this.campaign, initialState.campaign)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same null rule as ErrorState: equals accepts a null campaign, but hashCode does
                // not.
                return this.campaign.hashCode();
            }

            @Override
            public final String toString() {
                return "Initial(campaign=" + this.campaign + ')';
            }

            public InitialState(CustomGalnoVex customGalnoVexCustomGalnoVex) {
                super(customGalnoVexCustomGalnoVex);
                this.campaign = customGalnoVexCustomGalnoVex;
            }

            @Override
            public final CustomGalnoVex getCampaign() {
                return this.campaign;
            }
        }

        /**
         * Same shape as the other campaign states; only the class used in instanceof and the
         * toString label differ.
         */
        public static final class InProgressState extends CampaignStatus {
            public final CustomGalnoVex campaign;

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof InProgressState)) {
                    return false;
                }
                InProgressState inProgressState = (InProgressState) other;
                if (!Intrinsics.areEqual(this.campaign, inProgressState.campaign)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.campaign.hashCode();
            }

            @Override
            public final String toString() {
                return "InProgress(campaign=" + this.campaign + ')';
            }

            public InProgressState(CustomGalnoVex customGalnoVexCustomGalnoVex) {
                super(customGalnoVexCustomGalnoVex);
                this.campaign = customGalnoVexCustomGalnoVex;
            }

            @Override
            public final CustomGalnoVex getCampaign() {
                return this.campaign;
            }
        }

        public static final class SuccessState extends CampaignStatus {
            public final CustomGalnoVex campaign;

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SuccessState)) {
                    return false;
                }
                SuccessState successState = (SuccessState) other;
                if (!Intrinsics.areEqual(this.campaign, successState.campaign)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.campaign.hashCode();
            }

            @Override
            public final String toString() {
                return "Success(campaign=" + this.campaign + ')';
            }

            public SuccessState(CustomGalnoVex customGalnoVexCustomGalnoVex) {
                super(customGalnoVexCustomGalnoVex);
                this.campaign = customGalnoVexCustomGalnoVex;
            }

            @Override
            public final CustomGalnoVex getCampaign() {
                return this.campaign;
            }
        }
    }

    /**
     * The one state besides IdleState with no campaign; it carries only a message string, which
     * may be null.
     */
    public static final class UnknownErrorState extends CampaignProgressState {
        public final String error;

        public UnknownErrorState(String str) {
            this.error = str;
        }

        @Override
        public final String toString() {
            return "UnknownError(error=" + this.error + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UnknownErrorState)) {
                return false;
            }
            UnknownErrorState unknownErrorState = (UnknownErrorState) other;
            // Two UnknownErrorStates with the same message text, or with both messages null, are
            // equal.
            if (!Intrinsics.areEqual(this.error, unknownErrorState.error)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            String str = this.error;
            // A null error hashes to 0, so unlike the campaign states this hashCode never throws.
            return str == null ? 0 : str.hashCode();
        }
    }

    /**
     * Has no fields and no equals override, so equality is identity. Comparisons work only when
     * callers share INSTANCE rather than constructing new ones.
     */
    public static final class IdleState extends CampaignProgressState {
        public static final IdleState INSTANCE = new IdleState();
    }
}
