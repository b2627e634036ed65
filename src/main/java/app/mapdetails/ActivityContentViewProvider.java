/*
 * Supplies the activity's root content container, found by android.R.id.content. The lookup runs
 * on every invoke rather than at construction, so it returns whatever view holds that id when it
 * is called.
 */
package app.mapdetails;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityContentViewProvider extends Lambda<View> implements Function0<View> {
    public final AppCompatActivity $activity;

    public ActivityContentViewProvider(AppCompatActivity appCompatActivity) {
        super(0);
        this.$activity = appCompatActivity;
    }

    public final View invoke() {
        View findViewById = this.$activity.findViewById(android.R.id.content);
        return findViewById;
    }
}
