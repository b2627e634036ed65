/*
 * Fills a ListView row with one location's name, address lines, phone, hours and distance;
 * ParcelableListAdapter supplies the row layout and the getView plumbing. Each text view with
 * nothing to show is hidden, and the others are made visible again, so recycled rows do not keep
 * the previous location's visibility. The distance is formatted from the LocatedAmount's amount,
 * and a negative amount hides it.
 */
package app.levelup.adapter;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.Location;

import units.DistanceFormatting;
import app.model.LocatedAmount;
import views.ViewUtils;

@Deprecated
public final class LocationAdapter extends ParcelableListAdapter<LocatedAmount> {
    @Override
    public final void bindView(@NonNull final View view, final Parcelable parcelable) {
        final LocatedAmount object = (LocatedAmount) parcelable;
        // A null item returns early and leaves the row as it was.
        if (null == object) {
            return;
        }

        final TextView name = (TextView) view.findViewById(R.id.levelup_location_name);
        final TextView address1 = (TextView) view.findViewById(R.id.levelup_location_address1);

        final Location location = object.location;

        final String locName = location.getName();

        // When there is no name, the street address moves into the name view and the first address
        // line is hidden, so the street does not appear twice.
        if (TextUtils.isEmpty(locName)) {
            name.setText(location.getStreetAddress());
            address1.setVisibility(View.GONE);
        } else {
            name.setText(locName);
            address1.setVisibility(View.VISIBLE);
            address1.setText(location.getStreetAddress());
        }

        final TextView address2 = (TextView) view.findViewById(R.id.levelup_location_address2);
        final String extendedAddress = location.getExtendedAddress();
        if (TextUtils.isEmpty(extendedAddress)) {
            address2.setVisibility(View.GONE);
        } else {
            address2.setText(extendedAddress);
            address2.setVisibility(View.VISIBLE);
        }

        ((TextView) view.findViewById(R.id.levelup_location_address3)).setText(view
                .getResources().getString(
                        R.string.levelup_locations_details_address2_format,
                        location.getLocality(), location.getRegion(), location.getPostalCode()));

        final TextView phone = (TextView) view.findViewById(R.id.levelup_location_phone);
        phone.setText(location.getPhone());
        // The text is set before this check, so a hidden phone view holds the empty value rather
        // than an older number; the hours view below follows the same order.
        if (TextUtils.isEmpty(location.getPhone())) {
            phone.setVisibility(View.GONE);
        } else {
            phone.setVisibility(View.VISIBLE);
        }

        final TextView hours = (TextView) view.findViewById(R.id.levelup_location_hours);
        hours.setText(location.getHours());
        if (TextUtils.isEmpty(location.getHours())) {
            hours.setVisibility(View.GONE);
        } else {
            hours.setVisibility(View.VISIBLE);
        }

        final TextView distance = (TextView) ViewUtils.findRequiredView(view,
                R.id.levelup_location_proximate_distance);
        view.getContext();
        // Meters to miles.
        distance.setText(DistanceFormatting.formatDistance(view.getResources(), object.amount));
        // The distance is still formatted first, but any negative amount, such as -1, hides it,
        // while zero and above are shown.
        if (object.amount < 0) {
            distance.setVisibility(View.GONE);
        } else {
            distance.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.levelup_whitelabel_list_item_location;
    }
}
