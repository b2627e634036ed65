package app.analytics;

import android.content.Context;

import java.util.Map;

import kb.u9_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Screen event with no parameters that also implements s8.f_2. Both of its Context callbacks do
 * nothing.
 */
public final class MenuItemDetail implements ScreenEvent, s8.f_2, c2_2 {
    public static final MenuItemDetail INSTANCE = new MenuItemDetail();
    public static final MenuItemDetail SECOND_INSTANCE = new MenuItemDetail();

    @Override // tb.c2_2
    public Object zza() {
        d2_2 holder = e2_2.c;
        return u9_2.b.zza().n();
    }

    @Override // app.analytics.AnalyticsEvent
    public String eventName() {
        return "menu item detail";
    }

    @Override // app.analytics.AnalyticsEvent
    public Map<String, Object> eventParams() {
        return null;
    }

    @Override // s8.f_2
    public void c(Context context) {
    }

    @Override // s8.f_2
    public void m(Context context) {
    }
}
