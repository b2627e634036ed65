/*
 * Closed set of navigation requests for the handler. Every case but CustomFlow is a stateless
 * singleton reached through its static instance, built once when that nested class initializes.
 * CustomFlow instead carries the Flow to start and compares by that flow. NavigationEventHandler
 * matches singletons with Intrinsics.areEqual, and because they do not override equals, only the
 * shared instance matches.
 */
package app.navigation9;

import app.flow.SignUpFlow;
import app.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses are the only event kinds the handler recognizes; a new subclass also needs a branch
 * there, or handling it throws NoWhenBranchMatchedException.
 */
public abstract class NavigationEvent {

    /**
     * Use Dismiss.instance rather than new Dismiss(): without an equals override, a second object
     * is not equal to the instance and falls through every handler branch.
     */
    public final static class Dismiss extends NavigationEvent {
        /**
         * Assigned in the static block on first use of Dismiss; the same pattern repeats for each
         * singleton event below.
         */
        public static final Dismiss instance;

        static {
            Dismiss dismiss = new Dismiss();
            instance = dismiss;
        }
    }

    public final static class Feedback extends NavigationEvent {
        public static final Feedback instance;

        static {
            Feedback feedback = new Feedback();
            instance = feedback;
        }
    }

    public final static class FacebookLink extends NavigationEvent {
        public static final FacebookLink instance;

        static {
            FacebookLink facebookLink = new FacebookLink();
            instance = facebookLink;
        }
    }

    public final static class Terms extends NavigationEvent {
        public static final Terms instance;

        static {
            Terms terms = new Terms();
            instance = terms;
        }
    }

    public final static class OpenHistory extends NavigationEvent {
        public static final OpenHistory instance;

        static {
            OpenHistory openHistory = new OpenHistory();
            instance = openHistory;
        }
    }

    public final static class Support extends NavigationEvent {
        public static final Support instance;

        static {
            Support support = new Support();
            instance = support;
        }
    }

    public final static class RateApp extends NavigationEvent {
        public static final RateApp instance;

        static {
            RateApp rateApp = new RateApp();
            instance = rateApp;
        }
    }

    public final static class OpenRewards extends NavigationEvent {
        public static final OpenRewards instance;

        static {
            OpenRewards openRewards = new OpenRewards();
            instance = openRewards;
        }
    }

    public final static class Help extends NavigationEvent {
        public static final Help instance;

        static {
            Help help = new Help();
            instance = help;
        }
    }

    public final static class InstagramLink extends NavigationEvent {
        public static final InstagramLink instance;

        static {
            InstagramLink instagramLink = new InstagramLink();
            instance = instagramLink;
        }
    }

    public final static class OpenWallet extends NavigationEvent {
        public static final OpenWallet instance;

        static {
            OpenWallet openWallet = new OpenWallet();
            instance = openWallet;
        }
    }

    public final static class Privacy extends NavigationEvent {
        public static final Privacy instance;

        static {
            Privacy privacy = new Privacy();
            instance = privacy;
        }
    }

    public final static class OpenProfile extends NavigationEvent {
        public static final OpenProfile instance;

        static {
            OpenProfile openProfile = new OpenProfile();
            instance = openProfile;
        }
    }

    public final static class TwitterLink extends NavigationEvent {
        public static final TwitterLink instance;

        static {
            TwitterLink twitterLink = new TwitterLink();
            instance = twitterLink;
        }
    }

    public final static class LegalLink extends NavigationEvent {
        public static final LegalLink instance;

        static {
            LegalLink legalLink = new LegalLink();
            instance = legalLink;
        }
    }

    /**
     * The only event holding data, so the handler matches it by type rather than by instance.
     */
    public final static class CustomFlow extends NavigationEvent {
        /**
         * Handed unchanged to Navigator.startFlow, with null as the second argument.
         */
        public final Flow flow;

        /**
         * Two CustomFlow events are equal when their flows are equal by areEqual, which also
         * treats two null flows as equal; any other type, including the singleton events, is
         * unequal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof CustomFlow)) {
                return false;
            }

            CustomFlow other = (CustomFlow) obj;
            if (!Intrinsics.areEqual(flow, other.flow)) {
                return false;
            }

            return true;
        }

        /**
         * Yields for example Custom(flow=X), where X is the flow's own toString; the prefix is
         * Custom, not the class name.
         */
        public final String toString() {
            StringBuilder sb2 = new StringBuilder("Custom(flow=");
            sb2.append(flow);
            sb2.append(')');
            return sb2.toString();
        }

        /**
         * Consistent with equals, since equal flows give equal hashes. It calls flow.hashCode()
         * directly, so it requires a non-null flow.
         */
        public final int hashCode() {
            return flow.hashCode();
        }

        /**
         * An instance built with this constructor always carries SignUpFlow.INSTANCE.
         */
        public CustomFlow() {
            super();
            // DefaultFlow is the registration flow: the signed-out profile header row signs in.
            flow = SignUpFlow.INSTANCE;
        }

        /**
         * Carries the flow to start (the settings rows whose screens no other event names).
         */
        public CustomFlow(Flow flow) {
            super();
            this.flow = flow;
        }
    }

    public final static class OpenSettings extends NavigationEvent {
        public static final OpenSettings instance;

        static {
            OpenSettings openSettings = new OpenSettings();
            instance = openSettings;
        }
    }
}
