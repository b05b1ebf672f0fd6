/*
 * Receives the full scanned list once for each SongLoader run.
 */
package com.fennevik.playme.listeners;

import com.fennevik.playme.MusicProvider.Song;

import java.util.ArrayList;

// Called on the loader's background thread.
public interface SongLoadCallback {

    void onSongsLoaded(ArrayList<Song> songs);
}
