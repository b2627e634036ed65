/*
 * Stateless completion listener that seeks a finished player back to position zero. One shared
 * instance can serve any number of players.
 */
package app.preview;

import android.media.MediaPlayer;

public final class RewindOnCompletionListener implements MediaPlayer.OnCompletionListener {

    public static final RewindOnCompletionListener INSTANCE = new RewindOnCompletionListener();

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.seekTo(0);
    }
}
