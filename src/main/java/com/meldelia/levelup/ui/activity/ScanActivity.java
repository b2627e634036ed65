/*
 * Hosts the scan screen: the activity asks for the camera permission when it is created and then
 * shows a toast or closes if the permission is refused, while ScanFragment drives the scanner. On
 * the first scan result the fragment gives sound and vibration feedback that depends on ringer
 * mode, parses the barcode text, saves its display form to the scan history store, opens the claim
 * activity and finishes the host. When the camera cannot be used, a dialog is shown once, and
 * dismissing it finishes the activity.
 */
package com.meldelia.levelup.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.database.DatabaseProvider;
import app.preview.FeedbackPlayer;
import intents.IntentFactory;
import com.google.zxing.client.result.ResultParser;
import com.google.zxing.client.result.TextParsedResult;
import app.ordering.RequestCodes;
import com.google.zxing.client.result.ParsedResult;
import views.ViewUtils;

import com.google.zxing.Result;

import com.kurejuicebar.kurejuicebar.android.app.R;
import com.meldelia.levelup.app.scan.ui.fragment.AbstractScanFragment;

/**
 * The scanning activity.
 */
public class ScanActivity extends NavigationBaseActivity {
    /**
     * Request code taken once when the class initialises; onRequestPermissionsResult compares
     * results against it.
     */
    public static final int cameraPermissionRequestCode = RequestCodes.nextRequestCode();

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.levelup_activity_scan);
        setTitle(R.string.levelup_title_scan);

        // The permission is requested only when not already granted, and the answer arrives in
        // onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    cameraPermissionRequestCode
            );
        }
    }

    @Override
    public final void onRequestPermissionsResult(final int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == cameraPermissionRequestCode) {
            // An empty result array, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.length <= 0 || grantResults[0] == PackageManager.PERMISSION_DENIED) {
                /*
                 * shouldShowRequestPermissionRationale() == true only when user have denied once.
                 */
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    /*
                     * If a user had denied permission and checked "Never ask again" (or has
                     * disallowed it in previous dialogs), permission request will be silently
                     * turned down by the system.
                     */
                    Toast.makeText(getApplicationContext(), R.string.levelup_camera_permission_prompt, Toast.LENGTH_LONG).show();
                } else {
                    /*
                     * Otherwise close the screen.
                     */
                    finish();
                }
            }
        }
    }

    /**
     * Dialog fragment to display when attempting to scan but the camera is unavailable.
     */
    public static final class CameraBasicDialogFragment extends DialogFragment {
        /**
         * Builds a one-button alert; the OK button has no listener, so it just dismisses the
         * dialog, which triggers onDismiss.
         */
        @Override
        public final Dialog onCreateDialog(final Bundle savedInstanceState) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());

            builder.setTitle(R.string.app_name);
            builder.setMessage(R.string.levelup_error_dialog_msg_camera_framework_bug);
            builder.setPositiveButton(R.string.levelup_generic_ok, null);

            return builder.create();
        }

        @Override
        public final void onDismiss(final DialogInterface dialog) {
            super.onDismiss(dialog);

            // The activity may be null if the fragment is already detached, and finish is skipped
            // in that case.
            final Activity activity = getActivity();

            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Scan fragment.
     */
    public static class ScanFragment extends AbstractScanFragment {
        /**
         * Created in onViewCreated and released in onDestroyView, so it lives only as long as the
         * fragment's view.
         */
        public FeedbackPlayer mFeedback;
        /**
         * Set on the first result, so later results delivered to the same fragment instance are
         * ignored.
         */
        public boolean mResultHandled;

        @Override
        public final FrameLayout getPreviewContainer() {
            // The scanner preview goes into the levelup_fragment_content frame inside this
            // fragment's inflated layout.
            return (FrameLayout) ViewUtils.findView(getView(), R.id.levelup_fragment_content);
        }

        @Override
        public final void onCameraUnavailable() {
            final FragmentManager fm = getParentFragmentManager();

            final String dialogTag = CameraBasicDialogFragment.class.getName();
            // The tag lookup stops a repeat call from stacking a second dialog while one is
            // showing.
            if (fm.findFragmentByTag(dialogTag) == null) {
                final DialogFragment dialog = new CameraBasicDialogFragment();
                dialog.show(getParentFragmentManager(), dialogTag);
            }
        }

        @Override
        @NonNull
        public final View onCreateView(@NonNull final LayoutInflater inflater,
                final ViewGroup container,
                final Bundle savedInstanceState) {
            // The view is not attached to the container here; the fragment manager attaches the
            // returned view.
            return inflater.inflate(R.layout.levelup_fragment_scan, container, false);
        }

        @Override
        public final void onDestroyView() {
            super.onDestroyView();

            if (mFeedback != null) {
                // The MediaPlayer is released explicitly and the player is dropped, because each
                // newly created view gets a new FeedbackPlayer.
                final MediaPlayer mediaPlayer = mFeedback.mPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mFeedback = null;
            }
        }

        @Override
        public final void onScanResult(final Result result) {
            if (!mResultHandled) {
                // The flag is set before any feedback or navigation, so a result that arrives
                // during this handling does nothing.
                mResultHandled = true;

                if (mFeedback != null) {
                    // Play the sound only in normal ringer mode, vibrate in normal or vibrate mode.
                    if (mFeedback.mPlayer != null) {
                        // With no audio manager there is no sound.
                        final AudioManager audioManager = mFeedback.mAudioManager;
                        if (audioManager != null
                                && audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                            mFeedback.mPlayer.start();
                        }
                    }

                    if (mFeedback.mVibrator != null) {
                        final AudioManager audioManager = mFeedback.mAudioManager;
                        // Without an audio manager shouldVibrate stays false, and silent mode
                        // gives neither sound nor vibration; the pulse lasts 200 ms.
                        boolean shouldVibrate = false;
                        if (audioManager != null) {
                            final int ringerMode = audioManager.getRingerMode();
                            shouldVibrate = ringerMode == AudioManager.RINGER_MODE_NORMAL
                                    || ringerMode == AudioManager.RINGER_MODE_VIBRATE;
                        }
                        if (shouldVibrate) {
                            mFeedback.mVibrator.vibrate(200L);
                        }
                    }
                }

                // ZXing turns the raw text into a typed result for the formats it recognises.
                ParsedResult parsedResult = ResultParser.parseResult(result);


                // When parsing gives null, the raw text is wrapped as a plain text result so
                // getDisplayResult below still has a value.
                if (parsedResult == null) {
                    parsedResult = new TextParsedResult(result.getText(), null);
                }

                // This display string is saved to the scan history; the claim activity is then
                // started and the host finished, so pressing back from the claim screen does not
                // return to the scanner.
                final String display = parsedResult.getDisplayResult();

                // Save the scan result for our Scan History
                app.database.EntitySaver.saveScan(DatabaseProvider.requireDatabase().getScanStore(), display);

                // Forward to the next activity with the scan result we scanned
                startActivity(IntentFactory.createIntent(requireContext(), R.string.levelup_activity_claim));

                // ...All done here
                requireActivity().finish();
            }
        }

        @Override
        public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            mFeedback = new FeedbackPlayer(requireContext());
        }
    }
}
