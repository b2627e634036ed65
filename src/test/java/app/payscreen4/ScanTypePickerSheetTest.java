package app.payscreen4;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.stubs.server.ApiServer;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.PayScreenActivity;
import com.meldelia.levelup.ui.screen.qrcode.payscreen.views.ScanTypePickerBottomSheetFragment;

import app.configeditor.SharedPreferencesConfigurationEditor;
import app.preferences.StoragePrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pay.PayTestSession;
import pay.ScreenViews;
import pay.ServerUser;

import qrcode.QrCodeView;

/**
 * The scan-type picker on screen: with two-touch turned on (through the configuration editor's
 * override, as the developer screen does), tapping the pay screen's scan card title opens the
 * bottom sheet with both scan types; choosing "Check in only" is saved on the server as the
 * user's force-two-touch payment preference, the sheet closes and the scan card turns to checking in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = com.meldelia.levelup.ui.application.LevelUpApplication.class)
public final class ScanTypePickerSheetTest {

    private ApiServer server;

    @After
    public void tearDown() {
        ServerUser.stopServer(server);
    }

    @Test
    public void theSheetOpensFromThePayScreenAndSavesCheckInOnly() throws Exception {
        new SharedPreferencesConfigurationEditor(RuntimeEnvironment.getApplication()).putBoolean("enable_two_touch", true);
        // A returning user: the first visit's scan-type tutorial list has been seen.
        StoragePrefs.setBoolean(RuntimeEnvironment.getApplication(), QrCodeView.Companion.getShowTutorialOverlayKey(), false);
        server = ServerUser.startServer();
        final ServerUser user = ServerUser.signIn("scantype@example.com");
        user.addCard("4111111111111111");

        final PayScreenActivity activity = Robolectric.buildActivity(PayScreenActivity.class,
                new Intent("com.meldelia.levelup.ui.screen.qrcode.payscreen.views.PayScreenActivity")).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerView);
        final View[] title = new View[1];
        PayTestSession.await(() -> (title[0] = shown(list, R.id.titleClick)) != null, "the scan card title");
        title[0].performClick();

        final ScanTypePickerBottomSheetFragment[] sheet = new ScanTypePickerBottomSheetFragment[1];
        PayTestSession.await(() -> {
            sheet[0] = find(activity.getSupportFragmentManager());
            return sheet[0] != null && sheet[0].getView() != null
                    && ((RecyclerView) sheet[0].getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 3;
        }, "the scan-type sheet");
        assertTrue(sheet[0].getDialog().isShowing());
        final RecyclerView rows = sheet[0].getView().findViewById(R.id.recyclerView);
        assertNotNull(row(rows, 0, activity.getString(R.string.levelup_pay_screen_bottom_sheet_header)));
        assertNotNull(row(rows, 1, activity.getString(R.string.levelup_pay_screen_bottom_sheet_pay_and_earn_title)));
        ((View) row(rows, 2, activity.getString(R.string.levelup_pay_screen_bottom_sheet_check_in_title)).getParent())
                .findViewById(R.id.item_click).performClick();
        PayTestSession.await(() -> {
            try {
                return user.paymentToken().get("force_two_touch_in_store").getAsBoolean();
            } catch (final java.io.IOException e) {
                throw new AssertionError(e);
            }
        }, "the server's check-in-only preference");
        // The sheet closes, and the pay screen's scan card turns to checking in.
        PayTestSession.await(() -> !sheet[0].isAdded() && shown(list, R.id.titleClick) != null
                && ScreenViews.text(list, activity.getString(R.string.levelup_card_scan_item_check_in)) != null, "the check-in scan card");
    }

    /** The shown view with this id in the list, scrolling through the list's rows (or null). */
    private static View shown(final RecyclerView list, final int id) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            ScreenViews.layOut(list);
            final View view = list.findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                return view;
            }
        }
        return null;
    }

    /** The sheet's row at this position, scrolled into view, as the text view showing this text (or null). */
    private static TextView row(final RecyclerView rows, final int position, final String text) {
        rows.scrollToPosition(position);
        ScreenViews.layOut(rows);
        return ScreenViews.text(rows, text);
    }

    private static ScanTypePickerBottomSheetFragment find(final FragmentManager manager) {
        for (final Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ScanTypePickerBottomSheetFragment) {
                return (ScanTypePickerBottomSheetFragment) fragment;
            }
            final ScanTypePickerBottomSheetFragment child = find(fragment.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }
}
