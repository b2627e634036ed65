/*
 * Handles a phone action from the map screen by opening the system dialer with the action's number
 * filled in; the call itself is not placed.
 */
package app.map4;

import android.content.Intent;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import app.map3.MapAction;

import com.meldelia.levelup.ui.screen.map.view.MapActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialPhoneHandler implements rx.functions.Action1 {
    public final MapActivity activity;

    public DialPhoneHandler(MapActivity mapActivity) {
        activity = mapActivity;
    }

    @Override
    public final void call(Object obj) {
        MapActivity mapActivity = activity;
        MapAction.PhoneAction phoneAction = (MapAction.PhoneAction) obj;
        Intrinsics.checkNotNullParameter(mapActivity, "this$0");
        String str = phoneAction.phoneNumber;
        Intrinsics.checkNotNullParameter(str, "phoneNumber");

        Intent intent2 = new Intent("android.intent.action.DIAL");
        // Separators are stripped before the tel: URI is built, so a number written with spaces or
        // dashes reaches the dialer as one plain run of dial characters.
        intent2.setData(Uri.parse("tel:".concat(PhoneNumberUtils.stripSeparators(str))));
        mapActivity.startActivity(intent2);
    }
}
