/*
 * Stand-in for the audio player library (package player, not served) that HelpActivity builds: only
 * what it calls, a builder for a context and the play mode.
 */
package player;

import android.content.Context;

public abstract class AudioPlayer {

    public abstract void setPlayMode(int playMode);

    public static class AudioPlayerBuilder {
        private final Context context;

        public AudioPlayerBuilder(Context context) {
            this.context = context;
        }

        public AudioPlayerImpl build() {
            return new AudioPlayerImpl(context);
        }
    }
}
