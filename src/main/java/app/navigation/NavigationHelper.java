package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.navigation10.NavigationIntentFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Starts the screens of an activity's navigation by intent: a screen's intent action is held in a
 * string resource (see NavigationIntentFactory.createIntentForResource).
 */
public final class NavigationHelper {

    public final FragmentActivity activity;

    /** The activity as a context (dialogs and resources). */
    public final Context context;

    public NavigationHelper(final FragmentActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.context = activity;
    }

    /** An ACTION_DIAL intent for phoneNumber: the dialer opens with the number filled in. */
    public Intent dialIntent(final String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        return new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
    }

    /** The intent of the screen whose action string resource is resId. */
    public Intent createIntent(final int resId) {
        return new NavigationIntentFactory(this.activity).createIntentForResource(resId);
    }

    /** Starts the intent; with a request code the result comes back to the activity. */
    public void startActivity(final Intent intent, final Integer requestCode) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (requestCode == null) {
            this.activity.startActivity(intent);
        } else {
            this.activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Starts the intent for a result under requestCode. */
    public void startActivityForResult(final Intent intent, final int requestCode) {
        startActivity(intent, requestCode);
    }
}
