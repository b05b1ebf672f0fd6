/*
 * Persists the song list as a JSON array string under the key "songs", in a private preferences
 * file also named "songs", and reads it back as Song objects. saveSongs replaces the whole list.
 * getSongs and getSongCount parse the stored string again on every call, so there is no in-memory
 * copy to keep in sync. Writes use apply, so they return before the data reaches disk.
 */
package com.fennevik.playme.HelperModule;

import android.content.Context;
import android.content.SharedPreferences;

import com.fennevik.playme.MusicProvider.Song;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Keeps the scanned songs between starts, as one JSON list in the app's preferences.
 */
public class SongStore {

    private final SharedPreferences preferences;

    public SongStore(Context context) {
        preferences = context.getSharedPreferences("songs", Context.MODE_PRIVATE);
    }

    public void setSongsLoaded(boolean loaded) {
        preferences.edit().putBoolean("songs_loaded", loaded).apply();
    }

    public void saveSongs(ArrayList<Song> songs) {
        JSONArray list = new JSONArray();
        try {
            for (Song song : songs) {
                // Each song becomes an object with title, artist and path. JSONObject.put drops a
                // key whose value is null, and getSongs then reads that field back as an empty
                // string through optString.
                list.put(new JSONObject().put("title", song.getTitle()).put("artist", song.getArtist())
                        .put("path", song.getPath()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        preferences.edit().putString("songs", list.toString()).apply();
    }

    public int getSongCount() {
        return readList().length();
    }

    public ArrayList<Song> getSongs() {
        JSONArray list = readList();
        ArrayList<Song> songs = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject song = list.optJSONObject(i);
            songs.add(new Song(song.optString("title"), song.optString("artist"), song.optString("path")));
        }
        return songs;
    }

    private JSONArray readList() {
        try {
            // When nothing has been stored yet, this falls back to "[]", so a first start gives a
            // count of 0 and an empty list.
            return new JSONArray(preferences.getString("songs", "[]"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
