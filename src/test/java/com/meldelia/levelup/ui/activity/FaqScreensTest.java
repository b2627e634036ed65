package com.meldelia.levelup.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.model.SupportFaq;
import com.meldelia.levelup.core.net.api.EnvironmentApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import pay.PayTestSession;

/**
 * FAQ and support: the FAQ list comes from the app's constants (custom attributes
 * sorting_question_N / sorting_question_N_destination) served by the stand-in server; a question with a web
 * destination opens the web page, one without opens the support ticket screen; the contact screen mails the
 * FAQ's address.
 */
@RunWith(RobolectricTestRunner.class)
public final class FaqScreensTest {

    private PayTestSession session;

    @Before
    public void setUp() throws Exception {
        // The stand-in's app holds three questions (its seed): a web page, missed points, the support form.
        session = new PayTestSession("faq@example.com");
        // The Retrofit services (the constants) go to the stand-in server too.
        EnvironmentApiService.cachedBaseUrl = session.baseUrl;
    }

    @After
    public void tearDown() {
        ShadowPausedAsyncTask.reset();
        EnvironmentApiService.cachedBaseUrl = null;
        session.stop();
    }

    @Test
    public void questionsComeFromTheAppConstantsAndOpenTheirDestinations() {
        final ActivityController<FaqLandingActivity> controller = Robolectric.buildActivity(FaqLandingActivity.class);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final FaqLandingActivity activity = controller.setup().get();
        final RecyclerView list = activity.getRecyclerView();
        PayTestSession.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3, "the FAQ list");
        // Each row is bound as the list binds it (the row layout fills the list, so only one is laid out at a time).
        final android.view.View first = row(list, 0);
        final android.view.View third = row(list, 2);
        assertEquals("How do I earn points?", ((TextView) first.findViewById(R.id.text1)).getText().toString());
        assertEquals("My order was wrong", ((TextView) third.findViewById(R.id.text1)).getText().toString());

        first.performClick();
        final Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.levelup_activity_webview), web.getAction());
        assertEquals("https://www.kurejuicebar.com/faq/points", web.getStringExtra(WebViewActivity.urlKey));

        third.performClick();
        final Intent ticket = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.levelup_activity_levelup_support_ticket), ticket.getAction());
        final SupportFaq faq = ticket.getParcelableExtra(LevelUpSupportActivity.faqExtraKey);
        assertNotNull(faq);
        assertEquals("My order was wrong", faq.getQuestion());
    }

    @SuppressWarnings("unchecked")
    private static android.view.View row(final RecyclerView list, final int position) {
        final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        final RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void contactScreenMailsTheFaqAddress() {
        final Intent intent = new Intent(session.context, ContactSupportFaqActivity.class)
                .putExtra(ContactSupportFaqActivity.EXTRA_FAQ, new SupportFaq("Where is my refund?", "help@kurejuicebar.com"));
        final ActivityController<ContactSupportFaqActivity> controller = Robolectric.buildActivity(ContactSupportFaqActivity.class, intent);
        controller.get().setTheme(R.style.LevelUp_HomeScreenTheme);
        final ContactSupportFaqActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Where is my refund?", activity.binding.title.getText().toString());
        activity.binding.emailButton.performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(String.valueOf(mail.getData()).equals("mailto:help@kurejuicebar.com"));
    }
}
