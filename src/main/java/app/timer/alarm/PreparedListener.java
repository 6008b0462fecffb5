/*
 * Starts a MediaPlayer once it has finished preparing, then marks the owning AppComponent as
 * prepared.
 */
package app.timer.alarm;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final AppComponent owner;

    public PreparedListener(AppComponent appComponent) {
        this.owner = appComponent;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        AppComponent appComponent = this.owner;
        lg.a_2.n(appComponent, "this$0");
        // start runs before the flag is set, so isPrepared turns true only after playback has been
        // started.
        mediaPlayer.start();
        appComponent.isPrepared = true;
    }
}
