/*
 * Startup screen that makes sure storage write permission is held, fills a static song list and
 * then opens BaseActivity. onCreate calls checkPermission, which loads at once when the permission
 * is granted and otherwise goes through PermissionActivity, onActivityResult and the platform
 * request, whose answer arrives in onRequestPermissionsResult. Loading uses SongStore's stored
 * songs when there are any and otherwise runs SongLoader, whose callback is moved onto the UI
 * thread before openMainScreen runs. openMainScreen stores the list, marks songs as loaded and
 * finishes this activity.
 */
package com.fennevik.playme.SplashModule;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.fennevik.playme.HelperModule.Constants;
import com.fennevik.playme.HelperModule.PermissionChecker;
import com.fennevik.playme.HelperModule.SongStore;
import com.fennevik.playme.MainModule.baseModule.BaseActivity;
import com.fennevik.playme.MainModule.baseModule.PermissionActivity;
import com.fennevik.playme.MusicProvider.Song;
import com.fennevik.playme.MusicProvider.SongLoader;
import com.fennevik.playme.R;
import com.fennevik.playme.listeners.SongLoadCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchScreenActivity extends AppCompatActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Static, so the list outlives this activity; openMainScreen replaces it rather than adding to
     * it, and it stays empty until then.
     */
    private static ArrayList<Song> songs = new ArrayList<>();
    /**
     * Created with the instance, so it points at this activity until it is collected; fetchSongs
     * reads it.
     */
    private WeakReference<LaunchScreenActivity> activityRef = new WeakReference<>(this);

    /**
     * Map from view id to View, created on first use by findCachedView.
     */
    private HashMap viewCache;

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ArrayList<Song> getSongs() {
            return songs;
        }

        public final void setSongs(ArrayList<Song> arrayList) {
            Intrinsics.checkParameterIsNotNull(arrayList, "<set-?>");
            songs = arrayList;
        }
    }

    private final void openMainScreen(ArrayList<Song> songs) {
        // A null list keeps the previous static list, but songs are still marked loaded and the
        // main screen still opens.
        if (songs != null) {
            Companion.setSongs(songs);
        }
        new SongStore(getApplicationContext()).setSongsLoaded(true);
        startActivity(new Intent(this, BaseActivity.class));
        // Finishing removes the launch screen from the back stack, so back from BaseActivity does
        // not return here.
        finish();
    }

    /**
     * When permission is missing, PermissionActivity opens on top and no loading starts from here;
     * the permission is asked for once it closes.
     */
    private final void checkPermission() {
        if (PermissionChecker.isPermissionGranted(this)) {
            loadCachedSongs();
        } else {
            startActivityForResult(new Intent(this, PermissionActivity.class),
                    Constants.INSTANCE.getPermissionRequestCode());
        }
    }

    // PermissionActivity closes only through its allow button: ask for the permission then.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are not checked, so any activity result returning here
        // triggers the permission request.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                Constants.INSTANCE.getPermissionRequestCode());
    }

    // Uses the stored songs if there are any, otherwise scans for them.
    private final void loadCachedSongs() {
        SongStore songStore = new SongStore(getApplicationContext());
        if (songStore.getSongCount() > 0) {
            openMainScreen(songStore.getSongs());
        } else {
            fetchSongs();
        }
    }

    private final void fetchSongs() {
        // Captured once for the callback; when it is null the loader is neither shown nor hidden,
        // but loading and navigation still happen.
        final LaunchScreenActivity activity = activityRef.get();
        if (activity != null) {
            View progressBar = activity.findCachedView(R.id.loader);
            Intrinsics.checkExpressionValueIsNotNull(progressBar, "self.loader");
            progressBar.setVisibility(View.VISIBLE);
        }
        // runOnUiThread below makes the view change and the navigation run on the main thread,
        // whatever thread delivers onSongsLoaded.
        new SongLoader(new WeakReference(getApplicationContext()), new SongLoadCallback() {
            @Override
            public void onSongsLoaded(final ArrayList<Song> songs) {
                runOnUiThread(new Runnable() {

                    public final void run() {
                        if (activity != null) {
                            View progressBar = activity.findCachedView(R.id.loader);
                            Intrinsics.checkExpressionValueIsNotNull(progressBar, "self.loader");
                            progressBar.setVisibility(View.GONE);
                        }
                        openMainScreen(songs);
                    }
                });
            }
        }).execute();
    }

    /**
     * Remembers each id's lookup. A null result is stored too, but because get also returns null
     * for it, findViewById is simply called again next time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_screen);
        checkPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkParameterIsNotNull(permissions, "permissions");
        Intrinsics.checkParameterIsNotNull(grantResults, "grantResults");
        // Results for any other request code are ignored.
        if (requestCode == Constants.INSTANCE.getPermissionRequestCode()) {
            HashMap resMap = new HashMap();
            // If the results leave out this permission, the preset PERMISSION_GRANTED stands and
            // loading goes ahead.
            resMap.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            // An empty result array does nothing: no loading and no new request, so the screen
            // stays as it is.
            if (grantResults.length != 0) {
                // Indexes grantResults by the permissions index, which relies on both arrays
                // having the same length.
                for (int i = 0; i < permissions.length; i++) {
                    resMap.put(permissions[i], grantResults[i]);
                }
                Integer result = (Integer) resMap.get("android.permission.WRITE_EXTERNAL_STORAGE");
                // Example: permissions {WRITE_EXTERNAL_STORAGE} with grantResults
                // {PERMISSION_DENIED} (-1) stores -1, fails this test and leads to another
                // request.
                if (result != null && result == PackageManager.PERMISSION_GRANTED) {
                    loadCachedSongs();
                } else {
                    // Ask again until storage access is granted.
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                            Constants.INSTANCE.getPermissionRequestCode());
                }
            }

        }
    }
}
