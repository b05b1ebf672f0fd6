/*
 * Stand-in for the device and its launcher: the host's part of a start under Robolectric. It fills
 * the MediaStore stand-in from -Dsongs, holds, grants or refuses the storage permission as
 * -Dpermission says (see README), starts LaunchScreenActivity, follows each activity the app starts,
 * and prints each screen's name and visible texts and writes a PNG of it under target/screens/.
 */
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fennevik.playme.MainModule.baseModule.PermissionActivity;
import com.fennevik.playme.R;
import com.fennevik.playme.SplashModule.LaunchScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    private int screens;

    @Test
    public void start() throws Exception {
        String permission = System.getProperty("permission", "granted");
        List<String[]> songs = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("songs", "stubs/songs.txt")))) {
            songs.add(line.split("\t"));
        }
        MediaAudioProvider.install(songs);
        if (permission.equals("granted")) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        }
        LaunchScreenActivity launch = Robolectric.buildActivity(LaunchScreenActivity.class).setup().get();
        show(launch);
        ShadowActivity host = shadowOf(launch);
        for (Intent next; (next = nextScreen(launch)) != null; ) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            show(screen);
            if (screen instanceof PermissionActivity) {
                screen.findViewById(R.id.allow).performClick();
                show(screen);
                // The launch screen always gets RESULT_CANCELED with no data from the permission
                // screen, whatever that screen set, whereas a device delivers the result the
                // screen set.
                host.receiveResult(next, Activity.RESULT_CANCELED, null);
                ShadowActivity.PermissionsRequest request = host.getLastRequestedPermission();
                System.out.println("Allow tapped; asked for " + Arrays.toString(request.requestedPermissions)
                        + "; answer: " + permission);
                if (permission.equals("allow")) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
                }
                launch.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                        permission.equals("cancel") ? new int[0] : new int[]{permission.equals("allow") ? 0 : -1});
                System.out.println(host.getLastRequestedPermission() != request ? "Asked again" : "Not asked again");
            }
        }
        System.out.println("LaunchScreenActivity finishing: " + launch.isFinishing());
    }

    // Waits while the loader shows (the scan has its own thread), then gives the next activity of the
    // app that the launch screen started, passing over the system's permission dialog.
    private static Intent nextScreen(LaunchScreenActivity launch) throws InterruptedException {
        View loader = launch.findViewById(R.id.loader);
        for (long end = System.currentTimeMillis() + 10000;
             loader.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Intents with no component, such as the system's permission dialog, are passed over, so
        // no dialog ever appears and the answer comes from -Dpermission instead of from a user.
        for (Intent intent; (intent = shadowOf(launch).getNextStartedActivity()) != null; ) {
            if (intent.getComponent() != null) {
                return intent;
            }
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collectTexts(decor, texts);
        String name = activity.getClass().getSimpleName();
        File file = new File("target/screens", String.format("%02d-%s.png", ++screens, name));
        System.out.println("== " + name + ": " + String.join(" | ", texts) + "\n   " + file);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ProgressBar && view.isShown()) {
            texts.add("(progress)");
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
