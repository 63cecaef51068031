/*
 * Launches NewMainActivity under Robolectric against a local BackendServer and prints every
 * visible, non-blank text on its first screen. It then tries to draw the window into a 720x1280
 * PNG. The API host property is set before the activity is built so its requests reach the server,
 * and the server is stopped in finally even if the launch throws. A failed drawing is caught and
 * reported, so the text dump still counts.
 */
package io.imfile.download.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import io.imfile.download.merge.network.HttpRequest;
import io.imfile.download.merge.ui.NewMainActivity;
import io.imfile.download.stub.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): Robolectric is the host. Starts the backend stand-in, points the app's API
 * host setting at it, launches the launcher activity and prints the texts the first screen shows;
 * writes target/screenshots/start.png where native graphics run. Not a test (surefire's default
 * names leave it out); run it with {@code mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(0);
        System.setProperty(HttpRequest.API_HOST, backend.url());
        try {
            NewMainActivity activity = Robolectric.buildActivity(NewMainActivity.class).setup().get();
            // Runs everything queued on the main looper, so texts set by posted work appear in the
            // dump.
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            System.out.println("First screen (" + activity.getClass().getSimpleName() + "):" + texts);
            try {
                // Measuring and laying out at an exact size gives the tree real bounds; draw() on
                // an unlaid view paints nothing.
                int w = 720, h = 1280;
                root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, w, h);
                Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File out = new File("target/screenshots/start.png");
                out.getParentFile().mkdirs();
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                System.out.println("Screenshot: " + out.getAbsolutePath());
            } catch (Throwable e) {
                System.out.println("No screenshot (no native graphics here): " + e);
            }
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth-first; skips any subtree that is not VISIBLE and puts each non-blank text on its own
     * indented line.
     */
    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.append("\n  ").append(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
