/*
 * Drives the main screen under Robolectric, with a fixed two-song list set before each start and
 * the three-step showcase checked through real touch events. Whether the showcase appears depends
 * on the shown flag. Tests either set that flag through ShowcaseHelper before starting or expect
 * tapping through the steps to set it. The helpers find the view on top of the decor and tap at
 * window coordinates.
 */
package com.fennevik.playme.MainModule.baseModule;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.b.a.d;
import com.fennevik.playme.HelperModule.Constants;
import com.fennevik.playme.HelperModule.ShowcaseHelper;
import com.fennevik.playme.MusicProvider.Song;
import com.fennevik.playme.R;
import com.fennevik.playme.SplashModule.LaunchScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The songs are static on the companion, so each test sets them again; the screen lists
        // them in this order, with Blue second.
        LaunchScreenActivity.Companion.setSongs(new ArrayList<>(Arrays.asList(
                new Song("Autumn", "Field", "/music/autumn.mp3"), new Song("Blue", "Anna", "/music/blue.mp3"))));
    }

    private static BaseActivity start() {
        // setup runs create, start and resume and makes the activity visible, so views have the
        // sizes and positions the taps need.
        return Robolectric.buildActivity(BaseActivity.class).setup().get();
    }

    // The showcase step shown on top of the activity, if any.
    private static d showcase(BaseActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Only the last child of the decor is checked.
        View top = decor.getChildAt(decor.getChildCount() - 1);
        return top instanceof d ? (d) top : null;
    }

    private static String showcaseTitle(BaseActivity activity) {
        // Call this only while a step is on top; otherwise showcase returns null and this line
        // throws NullPointerException.
        return ((TextView) ((ViewGroup) showcase(activity).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    private static void tap(BaseActivity activity, float x, float y) {
        View decor = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time make one tap; both go to the decor view, so
        // the whole window's touch handling sees them.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the work the tap posted, so the next assertion sees its
        // effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapOn(BaseActivity activity, View target) {
        int[] location = new int[2];
        target.getLocationInWindow(location);
        // Taps the target's center, its window position plus half its size; for example, a 100x40
        // view at (20, 300) is tapped at (70, 320).
        tap(activity, location[0] + target.getWidth() / 2f, location[1] + target.getHeight() / 2f);
    }

    @Test
    public void mainScreenShowsToolbarSearchPlayAndSongs() {
        // Marking the showcase as shown first keeps it away, so the plain screen can be checked.
        ShowcaseHelper.Companion.markShowcaseShown(application);
        BaseActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(toolbar.getTitle(), activity.getSupportActionBar().getTitle());
        assertTrue(toolbar.findViewById(R.id.action_search).isShown());
        assertTrue(activity.findViewById(R.id.playButton).isShown());
        ListView songs = activity.findViewById(R.id.allSongs);
        assertEquals(2, songs.getCount());
        // Rows read as title - artist, in the order set in setUp.
        assertEquals("Blue - Anna", ((TextView) songs.getChildAt(1)).getText().toString());
        assertNotNull(activity.findViewById(R.id.mainRootView).getBackground());
        assertNull(showcase(activity));
    }

    @Test
    public void showcaseTapsWalkPlaySearchToolbarThenNeverShowAgain() {
        // Nothing is marked here, so the first start shows the play step.
        BaseActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(Constants.INSTANCE.getPlayShowcaseTitle(), showcaseTitle(activity));
        tapOn(activity, activity.findViewById(R.id.playButton));
        assertEquals(Constants.INSTANCE.getSearchShowcaseTitle(), showcaseTitle(activity));
        tapOn(activity, toolbar.findViewById(R.id.action_search));
        assertEquals(Constants.INSTANCE.getToolbarShowcaseTitle(), showcaseTitle(activity));
        // The flag is still unset on the last step; only finishing that step sets it.
        assertFalse(ShowcaseHelper.Companion.isShowcaseShown(activity));
        tapOn(activity, toolbar);
        assertNull(showcase(activity));
        assertTrue(ShowcaseHelper.Companion.isShowcaseShown(activity));
        // A second activity in the same test reads the stored flag and shows no showcase.
        assertNull(showcase(start()));
    }

    @Test
    public void showcaseTapsBesideTargetCancelEachStepAndMarkItShown() {
        BaseActivity activity = start();
        for (String title : new String[]{Constants.INSTANCE.getPlayShowcaseTitle(),
                Constants.INSTANCE.getSearchShowcaseTitle(), Constants.INSTANCE.getToolbarShowcaseTitle()}) {
            assertEquals(title, showcaseTitle(activity));
            // The tap lands 2 pixels from the bottom-left corner, away from the named targets, and
            // each such tap still ends the current step.
            tap(activity, 2, activity.getWindow().getDecorView().getHeight() - 2);
        }
        assertNull(showcase(activity));
        // Skipping every step this way still marks the showcase as shown.
        assertTrue(ShowcaseHelper.Companion.isShowcaseShown(activity));
    }

    @Test
    public void randomImageGivesEachBackground() {
        Set<Integer> images = new HashSet<>();
        // The 300 draws must give exactly these three ids: no other id, and each at least once.
        for (int i = 0; i < 300; i++) {
            images.add(ShowcaseHelper.Companion.randomImageResId());
        }
        assertEquals(new HashSet<>(Arrays.asList(R.drawable.bg_1, R.drawable.bg_2, R.drawable.placeholder)), images);
    }
}
