package app.analytics;

import java.util.Map;

import kb.u9_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Screen event with no parameters. Null eventParams reaches the bridge as null attributes.
 */
public final class ForgotPasswordForm implements ScreenEvent, c2_2 {
    public static final ForgotPasswordForm INSTANCE = new ForgotPasswordForm();
    public static final ForgotPasswordForm SECOND_INSTANCE = new ForgotPasswordForm();

    @Override // tb.c2_2
    public Object zza() {
        d2_2 holder = e2_2.c;
        return u9_2.b.zza().m();
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "forgot password form";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
