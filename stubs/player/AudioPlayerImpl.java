/*
 * Stand-in for the audio player library's player (package player, not served): keeps the context it
 * was built for and the play mode it is given.
 */
package player;

import android.content.Context;

public class AudioPlayerImpl extends AudioPlayer {
    private final Context context;
    private int playMode;

    AudioPlayerImpl(Context context) {
        this.context = context;
    }

    @Override
    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }
}
