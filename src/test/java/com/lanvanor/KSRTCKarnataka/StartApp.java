/*
 * Builds and shows MainActivity, prints each row's name to standard output, then draws the
 * window's decor view into a bitmap and writes it out as a PNG. NATIVE graphics mode makes drawing
 * produce real pixels rather than only recorded calls.
 */
package com.lanvanor.KSRTCKarnataka;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric, its host here: prints the rows it shows and saves a screenshot to
 * target/screenshot.png. Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            System.out.println(((TextView) rv.getChildAt(i).findViewById(R.id.person_name)).getText());
        }
        View root = activity.getWindow().getDecorView();
        // The decor view's size comes from the layout done by setup(); a zero width or height
        // would make createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist or FileOutputStream throws
        // FileNotFoundException; the try block closes the stream either way.
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screenshot.png");
    }
}
