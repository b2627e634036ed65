package com.meldelia.levelup.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.core.net.ApiResponse;
import com.meldelia.levelup.ui.fragment.dialog.BasicDialogFragment;

import menu.BundleKeys;
import views.ViewUtils;

/**
 * A {@link AppCompatActivity} that displays the result of a claim request that
 * failed. This activity does not allow for the failed claim to be retried.
 */
public class ClaimFailureActivity extends AppCompatActivity {

    public static final String responseExtraKey = BundleKeys.key(
            ClaimFailureActivity.class,
            "response");

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_claim_failure);
        setTitle(R.string.levelup_title_claim_failure);

        final Intent i = getIntent();
        // The failed response comes from the intent under responseExtraKey.
        final ApiResponse response = i.getParcelableExtra(responseExtraKey);

        if (response != null) {
            // A dialog already present under this tag, for example after rotation, is not shown a
            // second time.
            if (getSupportFragmentManager().findFragmentByTag(BasicDialogFragment.class.getName()) == null) {
                // The title and message are both derived from the failed response.
                final String title = ViewUtils.getErrorTitle(this.getApplicationContext(), response);
                final String message = ViewUtils.getErrorMessage(this.getApplicationContext(), response);
                //noinspection ConstantConditions
                BasicDialogFragment
                        .newInstance(title, message, true)
                        .show(
                                getSupportFragmentManager(),
                                BasicDialogFragment.class.getName());
            }
        } else {
            // Without a response there is nothing to show.
            finish();
        }
    }

}
