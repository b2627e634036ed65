/*
 * Defines the events the rewards screens emit for RewardsNavigationHandler to act on. Events with
 * no data are singletons and, having no equals override, compare by identity. Events carrying a
 * Reward or a SnackbarEvent compare, hash and print by that one value, so two separately built
 * events with equal payloads match. The private constructor keeps subclasses to the ones nested
 * here.
 */
package navigation7;

import com.meldelia.levelup.core.model.Reward;

import app.ui.snackbar.SnackbarEvent;

import kotlin.jvm.internal.Intrinsics;

public abstract class RewardsNavigationEvent {

    public static final class OpenRewardsEvent extends RewardsNavigationEvent {
        /**
         * The shared instance the handler matches with Intrinsics.areEqual, which here comes down
         * to identity.
         */
        public static final OpenRewardsEvent INSTANCE;

        private OpenRewardsEvent() {
        }

        static {
            OpenRewardsEvent instance = new OpenRewardsEvent();
            INSTANCE = instance;
        }
    }

    public static final class AddPromoCodeEvent extends RewardsNavigationEvent {
        public static final AddPromoCodeEvent INSTANCE;

        private AddPromoCodeEvent() {
        }

        static {
            AddPromoCodeEvent instance = new AddPromoCodeEvent();
            INSTANCE = instance;
        }
    }

    public static final class PromoCodeAddedEvent extends RewardsNavigationEvent {
        public static final PromoCodeAddedEvent INSTANCE;

        private PromoCodeAddedEvent() {
        }

        static {
            PromoCodeAddedEvent instance = new PromoCodeAddedEvent();
            INSTANCE = instance;
        }
    }

    public static final class RewardDetailEvent extends RewardsNavigationEvent {

        public final Reward reward;

        public RewardDetailEvent(Reward reward) {
            super();
            // A null reward is rejected at construction, so hashCode can dereference it directly.
            Intrinsics.checkNotNullParameter(reward, "reward");
            this.reward = reward;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = sb;
            // The output uses the label RewardsAvailableDetail rather than the class name, e.g.
            // RewardsAvailableDetail(reward=...).
            sb2.append("RewardsAvailableDetail(reward=").append(this.reward).append(")");
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.reward.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // The same instance returns true at once. Otherwise only another RewardDetailEvent
            // whose reward compares equal through the null-safe Intrinsics.areEqual matches.
            if (this != other) {
                if (other instanceof RewardDetailEvent) {
                    RewardDetailEvent otherEvent = (RewardDetailEvent) other;
                    if (Intrinsics.areEqual(this.reward, otherEvent.reward)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class OpenHistoryEvent extends RewardsNavigationEvent {
        public static final OpenHistoryEvent INSTANCE;

        private OpenHistoryEvent() {
        }

        static {
            OpenHistoryEvent instance = new OpenHistoryEvent();
            INSTANCE = instance;
        }
    }

    public static final class ShowRewardsSnackbarEvent extends RewardsNavigationEvent {

        public final SnackbarEvent snackbarEvent;

        public ShowRewardsSnackbarEvent(SnackbarEvent snackbarEvent) {
            super();
            // The payload is kept as given, and the handler forwards it unchanged to
            // SnackbarPresenter.show.
            this.snackbarEvent = snackbarEvent;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            StringBuilder sb2 = sb;
            sb2.append("ShowSnackbar(snackbarEvent=").append(this.snackbarEvent).append(")");
            return sb.toString();
        }

        @Override
        public int hashCode() {
            return this.snackbarEvent.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            // Same shape as RewardDetailEvent.equals: identity first, then the type check and the
            // comparison of snackbarEvent.
            if (this != other) {
                if (other instanceof ShowRewardsSnackbarEvent) {
                    ShowRewardsSnackbarEvent otherEvent = (ShowRewardsSnackbarEvent) other;
                    if (Intrinsics.areEqual(this.snackbarEvent, otherEvent.snackbarEvent)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Private, so only the nested event classes can extend this type.
     */
    private RewardsNavigationEvent() {
    }
}
