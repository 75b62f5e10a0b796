/*
 * Builds MainActivity and runs the main looper until idle. It then prints the txtTitle text of
 * each start-list row that has been laid out, draws the whole window into a bitmap the size of the
 * decor view and writes that bitmap out as a PNG.
 */
package com.zenvatix.learnenglishchildern.view;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatix.learnenglishchildern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app under Robolectric, prints what the start screen lists and saves target/screen.png.
 * Left out of the plain test run; README's start command picks it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws IOException {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        // Only attached rows are visited, so entries that are not laid out are not printed.
        for (int i = 0; i < recycle.getChildCount(); i++)
            System.out.println(((TextView) recycle.getChildAt(i).findViewById(R.id.txtTitle)).getText());

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target directory must exist or
        // opening the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
