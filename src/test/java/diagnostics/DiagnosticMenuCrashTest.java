/*
 * Inflates the diagnostic menu's view holder in a themed context and checks that clicking its
 * crash button throws IllegalStateException carrying the fixed test message.
 */
package diagnostics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.test.core.app.ApplicationProvider;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.design.view.button.ButtonOverlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The diagnostic menu: its one button crashes the app on purpose (to try crash
 * reporting), with the test crash's message.
 */
@RunWith(RobolectricTestRunner.class)
public final class DiagnosticMenuCrashTest {

    @Test
    public void crashButtonCrashesOnPurpose() {
        // The layout is inflated under the home screen theme through this wrapper, not under the
        // bare application context's own theme.
        final Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.LevelUp_HomeScreenTheme);
        final DiagnosticMenuViewHolder menu = new DiagnosticMenuViewHolder(LayoutInflater.from(context), new FrameLayout(context));
        final ButtonOverlay crash = menu.view.findViewById(R.id.crash_button);
        try {
            // performClick runs the click listener synchronously on this thread, so the exception
            // surfaces here; reaching fail means the click threw nothing.
            crash.getPrimaryButton().performClick();
            fail("the crash button did not crash");
        } catch (IllegalStateException expected) {
            assertEquals("This is only a test.", expected.getMessage());
        }
    }
}
