/*
 * Combines an ActionListener that ignores actions, a ScreenEvent named "sign in form" with no
 * parameters, and tb.c2_2, whose zza returns an int taken from u9_2.b.zza().zzb().
 */
package ui.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import app.analytics.ScreenEvent;
import kb.u9_2;

public final class SignInFormHandler implements ActionListener, ScreenEvent, tb.c2_2 {
    @NonNull
    public static final SignInFormHandler INSTANCE = new SignInFormHandler();

    /**
     * Separate instances of the same field-less handler, so they behave identically.
     */
    public static final SignInFormHandler ALT_INSTANCE = new SignInFormHandler();
    public static final SignInFormHandler OTHER_INSTANCE = new SignInFormHandler();

    @Override
    public void onAction(@NonNull ItemAction itemAction) {

    }

    @NonNull
    @Override
    public String eventName() {
        return "sign in form";
    }

    @Nullable
    @Override
    public Map eventParams() {
        return null;
    }

    @Override
    public Object zza() {
        tb.d2_2 config = tb.e2_2.c;
        return (int) u9_2.b.zza().zzb();
    }
}
