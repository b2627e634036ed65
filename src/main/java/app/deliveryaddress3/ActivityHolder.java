package app.deliveryaddress3;

import androidx.appcompat.app.AppCompatActivity;

import wc.e_2;

/**
 * Keeps the activity reachable for as long as this holder is.
 */
public final class ActivityHolder {
    public final AppCompatActivity activity;

    public ActivityHolder(AppCompatActivity activity) {
        e_2.v(activity, "activity");
        this.activity = activity;
    }
}
