/*
 * Events for the support FAQ screen: refresh, close and retry. Each is a stateless singleton, so
 * events are matched by type or by identity.
 */
package app.home.domain;

public abstract class SupportFaqEvent {

    public static final class FaqRefreshEvent extends SupportFaqEvent {

        public static final FaqRefreshEvent instance = new FaqRefreshEvent();
    }

    public static final class FaqCloseEvent extends SupportFaqEvent {

        public static final FaqCloseEvent instance = new FaqCloseEvent();
    }

    public static final class FaqRetryEvent extends SupportFaqEvent {

        public static final FaqRetryEvent instance = new FaqRetryEvent();
    }
}
