/*
 * Replaces whatever fragment sits in the activity's menu content container with a new one, using
 * slide animations, and can record the swap on the back stack so a back press undoes it.
 */
package app.menu5;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kurejuicebar.kurejuicebar.android.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityFragmentNavigator implements FragmentNavigation {
    public final AppCompatActivity activity;

    public ActivityFragmentNavigator(AppCompatActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
    }

    @Override
    public final void showFragment(Fragment fragment, boolean addToBackStack) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four animations are enter, exit, pop enter and pop exit, so returning via back
        // slides the opposite way.
        transaction.setCustomAnimations(R.anim.levelup_enter_from_right, R.anim.levelup_exit_to_left, R.anim.levelup_enter_from_left, R.anim.levelup_exit_to_right);
        transaction.replace(R.id.levelup_menu_content, fragment, null);
        // Without this entry, back does not bring the replaced fragment back.
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
