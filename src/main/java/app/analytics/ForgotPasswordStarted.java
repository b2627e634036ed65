package app.analytics;

import android.content.Context;

import java.util.Map;

import kb.bb_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Kind 1 event with no parameters that also implements s7.p. Its c(Context) does nothing, and b()
 * builds a new s7.o_2 on each call.
 */
public final class ForgotPasswordStarted implements KindedEvent, s7.p, c2_2 {
    public static final ForgotPasswordStarted INSTANCE = new ForgotPasswordStarted();
    public static final ForgotPasswordStarted SECOND_INSTANCE = new ForgotPasswordStarted();

    @Override // tb.c2_2
    public Object zza() {
        d2_2 holder = e2_2.c;
        return bb_2.b.zza().a();
    }

    @Override // s7.p
    public s7.o_2 b() {
        return new s7.o_2(false, 0, false, false, 15, null);
    }

    @Override // s7.p
    public void c(Context context) {
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "forgot password started";
    }

    @Override // app.analytics.KindedEvent
    public int getKind() {
        return 1;
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }
}
