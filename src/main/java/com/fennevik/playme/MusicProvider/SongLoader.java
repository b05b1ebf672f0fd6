/*
 * Inside doInBackground, queries MediaStore's external audio table for rows flagged as music,
 * sorted by title. Each row becomes a Song, the whole list is saved through SongStore, and the
 * list is passed to the callback. The context is held weakly, so a finished activity can be
 * collected. If the context is already gone, the query and the save are skipped and the callback
 * receives an empty list.
 */
package com.fennevik.playme.MusicProvider;

import android.content.Context;
import android.database.Cursor;
import android.os.AsyncTask;
import android.provider.MediaStore;

import com.fennevik.playme.HelperModule.SongStore;
import com.fennevik.playme.listeners.SongLoadCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Scans the device's music in the background, stores what it found and hands it to the callback.
 */
public class SongLoader extends AsyncTask<Void, Void, ArrayList<Song>> {

    private final WeakReference<Context> contextRef;
    private final SongLoadCallback callback;

    public SongLoader(WeakReference<Context> contextRef, SongLoadCallback callback) {
        this.contextRef = contextRef;
        this.callback = callback;
    }

    @Override
    protected ArrayList<Song> doInBackground(Void... voids) {
        ArrayList<Song> songs = new ArrayList<>();
        Context context = contextRef.get();
        if (context != null) {
            String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.DATA};
            Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection, MediaStore.Audio.Media.IS_MUSIC + " != 0", null,
                    MediaStore.Audio.Media.TITLE + " ASC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Indexes 0, 1 and 2 follow the projection order: title, artist, then the data
                    // path.
                    songs.add(new Song(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
                }
                cursor.close();
            }
            // Saving replaces any list stored earlier, even with an empty one when no row matched.
            new SongStore(context).saveSongs(songs);
        }
        callback.onSongsLoaded(songs);
        return songs;
    }
}
