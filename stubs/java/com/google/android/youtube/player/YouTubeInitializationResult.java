// Stand-in for the YouTube Android Player API (com.google.android.youtube.player), which can't be
// had here. Only the members the app calls.
package com.google.android.youtube.player;

/** Outcome of initializing a player; the stand-in always succeeds. */
public enum YouTubeInitializationResult {
    SUCCESS
}
