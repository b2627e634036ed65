package build;

import android.content.Context;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Whether this build is a test build, read from {@code R.bool.levelup_test}. Test builds skip
 * animations and background start-up work.
 */
public final class BuildHelpers {

    private BuildHelpers() {
    }

    public static boolean isTestBuild(Context context) {
        return context.getResources().getBoolean(R.bool.levelup_test);
    }
}
