package com.caltatia.pharmacy;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.appliphile.pharmacy.daneshdaroo.R;
import com.caltatia.pharmacy.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command of the README (not a test: Surefire's default includes skip this name):
 * starts the backend stand-in, launches the app through its launcher intent, prints what the main
 * screen shows and saves it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenRun extends BackendTestCase {

    @Test
    public void run() throws Exception {
        MainActivity main = StartTest.openMainScreen();
        View screen = main.getWindow().getDecorView();
        // Frames and image loads run on the clock and on other threads: let both go on a while.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            StartTest.layout(main);
            Thread.sleep(50);
        }
        System.out.println("Toolbar: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        for (RecyclerView row : StartTest.views(screen, RecyclerView.class, R.id.recycler_view)) {
            // The row's title lives in its section, two levels above the list.
            View section = (View) row.getParent().getParent();
            System.out.println("Row " + ((TextView) section.findViewById(R.id.second_title)).getText()
                    + ": " + String.join(" | ", StartTest.texts(row)));
        }
        System.out.println("Categories: " + String.join(" | ", StartTest.texts(main.findViewById(R.id.main_cat_container_RV))));
        // The same 720 x 1280 that StartTest.layout measures the window at.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target/main-screen.png");
        // target may not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }
}
