/*
 * Launches MainActivity under Robolectric as one JUnit test, on a 360x640 dp xhdpi screen drawn
 * with native graphics so the saved pixels are real. The StandInServer is started through
 * TestSupport first, which also points AppConfig at it, so requests made during startup reach it.
 * It is stopped in finally even when launching or drawing throws. After setup and a drained main
 * looper, print walks the view tree depth-first, and the decor view is drawn into a bitmap and
 * saved as a PNG.
 */
package com.peldevik.zzj;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldevik.zzj.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: Robolectric hosts it. Starts the stand-in server, launches MainActivity as the
 * launcher does, prints what the screen shows and writes target/start-screen.png.
 * Run with the README's start command; `mvn test` leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = TestSupport.startServer();
        try {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            // setup() runs create, start and resume, but work that startup posted to the main
            // looper is still queued; idling runs it so the printed text and the picture include
            // it.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            View root = controller.get().getWindow().getDecorView();
            System.out.println("== MainActivity shows ==");
            print(root);
            // Sized from the laid-out decor view; at xhdpi's two pixels per dp, a window filling
            // the 360x640 dp screen gives a 720x1280 pixel bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // FileOutputStream does not create folders, so this throws if target/ is missing under
            // the working directory.
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen written to target/start-screen.png ==");
        } finally {
            server.stop();
        }
    }

    private static void print(View view) {
        // isShown is false when this view or any ancestor is not VISIBLE, so returning here drops
        // the whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        // Only non-empty text is printed; getText leaves out the hint, so an empty field showing
        // only a hint prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Children are walked in index order, so lines come out in the order the views sit in
        // their parents.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
