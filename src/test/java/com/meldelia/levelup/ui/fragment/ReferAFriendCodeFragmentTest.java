/*
 * Opens the refer-a-friend activity for a signed-in test session and checks its code fragment once
 * the campaign loads. The share URL must be the campaign's email URL, and the QR view must hold
 * that same string. The caption must name the app and the content must be visible. A last measure
 * checks that the drawn code gets a nonzero square size.
 */
package com.meldelia.levelup.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.ui.activity.ReferAFriendActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import pay.PayTestSession;

/**
 * Refer a friend: the activity fetches the app's refer-a-friend campaign (id 300) from the server
 * and stores it; its code fragment then shows the campaign's email share URL as a QR code with
 * the caption naming the app.
 */
@RunWith(RobolectricTestRunner.class)
public final class ReferAFriendCodeFragmentTest {

    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        session = new PayTestSession("refer@example.com");
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void showsTheCampaignShareUrlAsCode() {
        final Intent intent = new Intent("com.meldelia.levelup.ui.activity.ReferAFriendActivity")
                .setClass(session.context, ReferAFriendActivity.class);
        final ActivityController<ReferAFriendActivity> controller =
                Robolectric.buildActivity(ReferAFriendActivity.class, intent);
        // The theme is set before setup so it is already in place when the activity is created and
        // inflates its layout.
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        controller.setup();
        final ReferAFriendCodeFragment fragment = (ReferAFriendCodeFragment) controller.get()
                .getSupportFragmentManager().findFragmentById(R.id.levelup_refer_a_friend_code_fragment);

        // The campaign arrives asynchronously, so the test waits until the fragment has stored a
        // share URL before reading it.
        PayTestSession.await(() -> fragment.mShareUrl != null, "the refer-a-friend campaign");
        assertEquals("http://127.0.0.1/r/EMAIL300", fragment.mShareUrl);
        // The QR view's code must equal the share URL exactly, so the fragment hands the URL to
        // the view unchanged.
        assertEquals("http://127.0.0.1/r/EMAIL300", fragment.mQrCodeView.code);
        final TextView caption = fragment.requireView().findViewById(android.R.id.text2);
        assertEquals("Show this code to a friend to join Kure Juice Bar.", caption.getText().toString());
        assertEquals(View.VISIBLE, fragment.requireView().findViewById(R.id.levelup_fragment_content).getVisibility());
        // Drawn as a square as wide as the content (it measured 0 high in the scroll view).
        PayTestSession.await(() -> fragment.mQrCodeView.slicedBitmap != null, "the drawn code");
        // Width is exactly 360 and height is unspecified, the way a scroll view measures its
        // child. The code view must still report a positive height equal to its width.
        fragment.requireView().measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(fragment.mQrCodeView.getMeasuredHeight() > 0);
        assertEquals(fragment.mQrCodeView.getMeasuredWidth(), fragment.mQrCodeView.getMeasuredHeight());
    }
}
