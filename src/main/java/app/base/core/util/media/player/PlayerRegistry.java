package app.base.core.util.media.player;

import com.google.android.exoplayer2.Player;

/**
 * The player the playback-speed menu acts on; null while no player is registered.
 */
public final class PlayerRegistry {
    /**
     * This is static, so there is one player for the whole process and each assignment replaces
     * the last.
     */
    public static Player playerHolder;

    private PlayerRegistry() {
    }
}
