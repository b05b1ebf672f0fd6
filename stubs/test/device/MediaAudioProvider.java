/*
 * Stand-in for the device's MediaStore: a ContentProvider for the "media" authority answering the
 * app's audio query from an in-memory SQLite table, filled from a songs file (README) or the caller's
 * rows; is_music is 1 when a row leaves it out.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class MediaAudioProvider extends ContentProvider {

    private SQLiteDatabase database;

    public static void install(List<String[]> songs) {
        MediaAudioProvider provider = Robolectric.setupContentProvider(MediaAudioProvider.class, "media");
        for (String[] song : songs) {
            String[] row = Arrays.copyOf(song, 4);
            if (row[3] == null) {
                row[3] = "1";
            }
            provider.database.execSQL("INSERT INTO audio (title, artist, _data, is_music) VALUES (?, ?, ?, ?)", row);
        }
    }

    @Override
    public boolean onCreate() {
        database = SQLiteDatabase.create(null);
        database.execSQL("CREATE TABLE audio (_id INTEGER PRIMARY KEY, title TEXT, artist TEXT, _data TEXT, "
                + "is_music INTEGER)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The Uri is ignored, so every query reads the one audio table, whereas the real
        // MediaStore picks its table from the URI.
        return database.query("audio", projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes change nothing here, unlike the real MediaStore, which stores them.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
