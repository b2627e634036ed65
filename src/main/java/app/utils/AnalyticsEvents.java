package app.utils;

import java.util.Map;

import app.analytics.KindedEvent;
import app.analytics.ScreenEvent;

/**
 * The analytics events of the registration email step: its screen and the submitted email.
 */
public final class AnalyticsEvents {

    /** Logged when an email is sent to the registration lookup. */
    public static final KindedEvent EMAIL_SUBMITTED = new KindedEvent() {
        @Override
        public int getKind() {
            return 1;
        }

        @Override
        public String eventName() {
            return "email submitted";
        }

        @Override
        public Map<String, Object> eventParams() {
            return null;
        }
    };

    /** The email entry screen. */
    public static final ScreenEvent EMAIL_FORM = new ScreenEvent() {
        @Override
        public String eventName() {
            return "email form";
        }

        @Override
        public Map<String, Object> eventParams() {
            return null;
        }
    };

    private AnalyticsEvents() {
    }
}
