/*
 * Sets up the objects used for sound and vibration feedback: an AudioManager, a MediaPlayer
 * prepared with the raw beep resource on the music stream, and the Vibrator service. All of this
 * happens once, in the constructor.
 */
package app.preview;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.kurejuicebar.kurejuicebar.android.app.R;

import java.io.IOException;

public final class FeedbackPlayer {
    public final MediaPlayer mPlayer;
    public final Vibrator mVibrator;

    public final AudioManager mAudioManager;

    public FeedbackPlayer(final Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Rewinds after each playback so the same prepared player can beep again from the start.
        player.setOnCompletionListener(RewindOnCompletionListener.INSTANCE);
        final AssetFileDescriptor afd = context.getResources().openRawResourceFd(R.raw.beep);
        try {
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // The descriptor is closed once the player has been given it, and the later steps work
            // on the player alone.
            afd.close();
            player.setVolume(1.0f, 1.0f);
            // prepare() runs synchronously, so the player is ready to start by the time the
            // constructor returns.
            player.prepare();
        } catch (IOException e) {
            // Only IOException is caught here; on that failure the descriptor is closed and the
            // player is released and dropped.
            try {
                afd.close();
            } catch (IOException ignored) {
            }
            player.release();
            player = null;
        }
        // This is null when loading failed, so code that uses mPlayer has to check for null first.
        mPlayer = player;

        mVibrator = ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }
}
