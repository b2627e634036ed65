/*
 * Shows a screen whose button opens the registration activity for a result. When registration
 * reports success, it passes that success to the hosting activity and closes it. The click
 * listener starts the flow with the registration flow's request code, and onActivityResult
 * recognises that same code on return, so both must keep using the same FlowType constant. Results
 * for any other request code go to the default handling.
 */
package com.meldelia.levelup.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import intents.IntentFactory;
import app.ordering.FlowType;
import views.ViewUtils;

import com.kurejuicebar.kurejuicebar.android.app.R;

/**
 * Lets the user start the registration flow.
 * 启动注册流程
 */
public final class LoginOrRegisterChooserFragment extends Fragment {

    /**
     * Default activity result.
     */
    public static final int DEFAULT_RESULT = Activity.RESULT_CANCELED;

    @Override
    public void onActivityResult(final int pRequestCode, final int pResultCode,
                                 @Nullable final Intent pData) {
        // Only results that carry the registration request code are handled here. A registration
        // that returns anything other than RESULT_OK leaves this screen open.
        if (FlowType.REGISTRATION_FLOW.matchesCode(pRequestCode)) {//如果是注册操作
            if (Activity.RESULT_OK == pResultCode) {//注册结果成功
                final Activity activity = requireActivity();
                // The result is set before finish so that whatever launched this activity receives
                // RESULT_OK.
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        } else {
            super.onActivityResult(pRequestCode, pResultCode, pData);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater pInflater, final ViewGroup pContainer,
                             final Bundle pSavedInstanceState) {

        return pInflater.inflate(R.layout.levelup_fragment_login_or_register_chooser, pContainer,
                false);
    }

    /**
     * 注册的触发
     */
    public final class RegistrationClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View pView) {
            // Clicks are ignored unless the fragment is resumed and the clicked view is button1,
            // so attaching this listener to another view does nothing.
            if (isResumed() && pView.getId() == android.R.id.button1) {
                startActivityForResult(
                        IntentFactory.createIntent(requireContext(),
                                R.string.levelup_activity_registration_flow),
                        FlowType.REGISTRATION_FLOW.requestCode);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull final View pView,//注册
            @Nullable final Bundle pSavedInstanceState) {
        super.onViewCreated(pView, pSavedInstanceState);

        // The layout must contain button1, because the value returned by findView is used
        // directly.
        ViewUtils.findView(pView, android.R.id.button1).setOnClickListener(
                new RegistrationClickListener());
    }
}
