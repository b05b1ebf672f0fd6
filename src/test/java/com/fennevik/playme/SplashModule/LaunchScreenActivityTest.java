/*
 * Tests the splash screen's path to the main screen. With storage permission, it scans device
 * songs on a background task, stores them and opens BaseActivity. With songs already stored, it
 * skips the scan. Without permission, it first shows PermissionActivity and only then asks the
 * system. Background tasks wait on a paused executor, so each test decides when the scan runs.
 */
package com.fennevik.playme.SplashModule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.fennevik.playme.HelperModule.Constants;
import com.fennevik.playme.HelperModule.SongStore;
import com.fennevik.playme.MainModule.baseModule.BaseActivity;
import com.fennevik.playme.MainModule.baseModule.PermissionActivity;
import com.fennevik.playme.MusicProvider.Song;
import com.fennevik.playme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;

import device.MediaAudioProvider;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenActivityTest {

    /**
     * This is the only permission these tests grant or request.
     */
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * One device row holds a title, an artist and a path.
     */
    private static final String[] BLUE = {"Blue", "Anna", "/music/blue.mp3"};
    // Song scans wait here until the test runs them.
    private final PausedExecutorService scans = new PausedExecutorService();

    @Before
    public void setUp() {
        // Routes AsyncTask work to the paused executor, so scans.runAll() can count and run it.
        ShadowPausedAsyncTask.overrideExecutor(scans);
        // The companion's songs are static and would otherwise carry over between tests.
        LaunchScreenActivity.Companion.setSongs(new ArrayList<Song>());
    }

    private static LaunchScreenActivity start(boolean granted, String[]... deviceSongs) {
        // The rows are installed before the activity starts, because the scan reads them later.
        MediaAudioProvider.install(Arrays.asList(deviceSongs));
        if (granted) {
            // Granting before setup means the permission is already held when the activity starts.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        return Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
    }

    // The next screen of the app that the activity started, past the system's permission dialog.
    private static Intent nextScreen(Activity activity) {
        // Each call takes one intent off the shadow's queue, so a second call does not return the
        // same intent.
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    private void assertScanOpensMainScreen(LaunchScreenActivity launch, String songs) {
        // Exactly one scan was queued; runAll returns the number of tasks it ran.
        assertEquals(1, scans.runAll());
        // The scan's result is handled on the main looper, which must be idled before the screen
        // changes show.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, launch.findViewById(R.id.loader).getVisibility());
        assertEquals(BaseActivity.class.getName(), nextScreen(launch).getComponent().getClassName());
        assertTrue(launch.isFinishing());
        // The songs print as a list of title - artist.
        assertEquals(songs, LaunchScreenActivity.Companion.getSongs().toString());
    }

    @Test
    public void scanStoresDeviceMusicAndOpensMainScreen() {
        // The rows are installed as Blue, Autumn, Click; the expected result is Autumn then Blue,
        // so the list is reordered and the Click row, whose fourth value is 0, is left out.
        LaunchScreenActivity launch = start(true, BLUE, new String[]{"Autumn", "Field", "/music/autumn.mp3"},
                new String[]{"Click", "System", "/notifications/click.ogg", "0"});
        assertEquals(View.VISIBLE, launch.findViewById(R.id.loader).getVisibility());
        // Before the scan runs, the loader is visible and no screen has been opened.
        assertNull(nextScreen(launch));
        assertScanOpensMainScreen(launch, "[Autumn - Field, Blue - Anna]");
        // The store keeps the same order, Autumn first, with all three fields intact.
        Song stored = new SongStore(launch).getSongs().get(0);
        assertEquals(Arrays.asList("Autumn", "Field", "/music/autumn.mp3"),
                Arrays.asList(stored.getTitle(), stored.getArtist(), stored.getPath()));
    }

    @Test
    public void deviceWithoutMusicOpensEmptyMainScreen() {
        // With no rows, the scan still runs once and opens an empty main screen.
        LaunchScreenActivity launch = start(true);
        assertScanOpensMainScreen(launch, "[]");
        assertEquals(0, new SongStore(launch).getSongCount());
    }

    @Test
    public void startAgainOpensStoredSongsWithoutScan() {
        assertScanOpensMainScreen(start(true, BLUE), "[Blue - Anna]");
        // Clearing the static list shows that the second launch reads the songs back from the
        // store.
        LaunchScreenActivity.Companion.setSongs(new ArrayList<Song>());
        LaunchScreenActivity again = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        // With songs stored, no scan is queued and the main screen opens at once.
        assertFalse(scans.hasQueuedTasks());
        assertEquals(BaseActivity.class.getName(), nextScreen(again).getComponent().getClassName());
        assertEquals("[Blue - Anna]", LaunchScreenActivity.Companion.getSongs().toString());
    }

    @Test
    public void permissionScreenThenDeniedAsksAgainCancelledDoesNothingGrantedLoads() {
        // Without permission, the first screen started is PermissionActivity.
        LaunchScreenActivity launch = start(false, BLUE);
        Intent intent = nextScreen(launch);
        assertEquals(PermissionActivity.class.getName(), intent.getComponent().getClassName());
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, intent).setup().get();
        // Back, whether called as a method or sent as a key, must not close the permission screen.
        screen.onBackPressed();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(screen.isFinishing());
        // Allow shows the progress bar and finishes the screen, but the launch activity has not
        // asked the system yet; it waits for this screen's result.
        screen.findViewById(R.id.allow).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.pb).getVisibility());
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(launch).getLastRequestedPermission());

        // The result code is RESULT_CANCELED, yet it still starts the system request for STORAGE
        // with the app's request code.
        shadowOf(launch).receiveResult(intent, Activity.RESULT_CANCELED, null);
        PermissionsRequest first = shadowOf(launch).getLastRequestedPermission();
        assertEquals(Constants.INSTANCE.getPermissionRequestCode(), first.requestCode);
        assertArrayEquals(new String[]{STORAGE}, first.requestedPermissions);
        // -1 is PackageManager.PERMISSION_DENIED; a denial makes the activity ask again, as a new
        // request with the same code.
        launch.onRequestPermissionsResult(first.requestCode, first.requestedPermissions, new int[]{-1});
        PermissionsRequest again = shadowOf(launch).getLastRequestedPermission();
        assertNotSame(first, again);
        assertEquals(first.requestCode, again.requestCode);

        // An empty result array, which the platform gives for an interrupted request, triggers no
        // new request, queues no scan and opens nothing.
        launch.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, new int[0]);
        assertSame(again, shadowOf(launch).getLastRequestedPermission());
        assertFalse(scans.hasQueuedTasks());
        assertNull(nextScreen(launch));

        // The permission is granted in the shadow as well as reported as 0,
        // PackageManager.PERMISSION_GRANTED, below; the scan then runs as in the granted case.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        launch.onRequestPermissionsResult(again.requestCode, again.requestedPermissions, new int[]{0});
        assertScanOpensMainScreen(launch, "[Blue - Anna]");
    }
}
