package app.analytics;

import java.util.Map;

import kb.u9_2;

import tb.c2_2;
import tb.d2_2;
import tb.e2_2;

/**
 * Stateless event with a fixed name, so both shared instances behave the same; eventParams always
 * returns null.
 */
public final class NavigationWebViewMenuEvent implements KindedEvent, c2_2 {
    public static final NavigationWebViewMenuEvent INSTANCE = new NavigationWebViewMenuEvent();
    public static final NavigationWebViewMenuEvent ALTERNATE_INSTANCE = new NavigationWebViewMenuEvent();

    @Override
    public Object zza() {
        d2_2 logger = e2_2.c;
        return u9_2.b.zza().l();
    }

    @Override
    public String eventName() {
        return "navigation web view menu selected";
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public Map eventParams() {
        return null;
    }
}
