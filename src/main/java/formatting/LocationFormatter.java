package formatting;

import android.content.Context;
import android.text.TextUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

/**
 * The label a location is shown under: the merchant prefix appears only on multi-merchant builds,
 * and the location name is preferred over the street address. Merchant "A" with name "B" gives
 * "A - B". If name and address are both empty, the result is just "A - " or "".
 */
public final class LocationFormatter {

    private LocationFormatter() {
    }

    public static String format(Location location, Context context) {
        boolean multiMerchant = context.getResources()
                .getBoolean(R.bool.levelup_is_multi_merchant_whitelabel);
        String name = "";
        if (multiMerchant && !TextUtils.isEmpty(location.getMerchantName())) {
            name = "".concat(location.getMerchantName() + " - ");
        }
        if (!TextUtils.isEmpty(location.getName())) {
            name = name.concat(location.getName());
        } else if (!TextUtils.isEmpty(location.getStreetAddress())) {
            name = name.concat(location.getStreetAddress());
        }
        return name;
    }
}
