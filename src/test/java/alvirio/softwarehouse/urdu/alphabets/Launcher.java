/*
 * Starts the real MainActivity under Robolectric, drains its main looper, draws the laid-out decor
 * view into a bitmap and writes it to disk as a PNG. It then walks the view tree and prints it.
 * The walk is depth first and skips any view that is not VISIBLE, together with everything under
 * it. It prints only views that carry an id or text, and indents each level by two more spaces.
 */
package alvirio.softwarehouse.urdu.alphabets;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric hosts the real MainActivity, the screen is saved as
 * target/screen.png and what it shows is printed. Run as `mvn test -Dtest=Launcher`, with
 * -DstatusUrl=... pointing the app at the status server; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        // A 200 ms sound with no preparation delay, so the players the app creates can be prepared
        // under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        View root = activity.getWindow().getDecorView();
        // The decor view has a width and height here because setup() has already laid it out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved as " + png.getAbsolutePath());
        print(root, "");
    }

    private static void print(View view, String indent) {
        // Returning here also skips the children, so nothing under an invisible or gone parent is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Views without an id return View.NO_ID (-1), so the check leaves them out before the
        // resource lookup.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        // Layout-only views with neither an id nor text are not printed, but their children are
        // still walked.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + id + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
