/*
 * Draws straight strokes by sending touch events to the single view inside lnDrawing, then renders
 * that view alone into a bitmap and reads one pixel to learn the ink colour. Colour buttons are
 * judged by the drawable their background was created from. Letter steps are judged by the
 * lnDrawing background, the sound played and an empty canvas.
 */
package com.zenvatix.learnenglishchildern.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.zenvatix.learnenglishchildern.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Real rendering is needed so that drawing into the bitmap leaves the strokes' pixels.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingFragmentTest extends AppTestBase {

    private View canvas() {
        ViewGroup lnDrawing = view(R.id.lnDrawing);
        // The eraser swaps this child for a new view, so every call fetches it again instead of
        // keeping one.
        assertEquals(1, lnDrawing.getChildCount());
        return lnDrawing.getChildAt(0);
    }

    /**
     * A stroke runs from x 20 to x 120 at height y, and the down, move and up events share one
     * timestamp.
     */
    private void stroke(int y) {
        long now = SystemClock.uptimeMillis();
        View canvas = canvas();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 120, y, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 120, y, 0));
    }

    private int pixel(int y) {
        View canvas = canvas();
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(bitmap));
        // x 70 sits midway along the 20 to 120 stroke. Only the child is drawn, not the lnDrawing
        // background, so a spot without ink reads 0.
        return bitmap.getPixel(70, y);
    }

    private int background(int id) {
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void strokesTakeTheColourAndEraserGivesCleanCanvas() {
        openCategory(0);
        click(R.id.cdWrite);
        stroke(30);
        // Blue is the ink before any colour button is pressed.
        assertEquals(Color.BLUE, pixel(30));

        click(R.id.btRed);
        assertEquals(R.drawable.press_color, background(R.id.btRed));
        assertEquals(R.drawable.unpress_color, background(R.id.btBlue));
        stroke(90);
        assertEquals(Color.RED, pixel(90));
        // The older stroke keeps its blue, so colour is held per stroke.
        assertEquals(Color.BLUE, pixel(30));

        click(R.id.btYello);
        assertEquals(R.drawable.unpress_color, background(R.id.btRed));
        View before = canvas();
        click(R.id.btEraser);
        assertNotSame(before, canvas());
        assertEquals(0, pixel(30));
        stroke(30);
        // The yellow picked before erasing is still the ink on the new canvas.
        assertEquals(Color.YELLOW, pixel(30));
    }

    @Test
    public void backAndForwardWrapWithCleanCanvasAndSound() {
        openCategory(0);
        click(R.id.cdWrite);
        assertEquals(sound("a"), lastSound());
        stroke(30);

        // Back from a, the first letter, wraps round to z, with its sound and an empty canvas.
        click(R.id.btBack);
        assertEquals(R.drawable.z_write, background(R.id.lnDrawing));
        assertEquals(sound("z"), lastSound());
        assertEquals(0, pixel(30));
        click(R.id.btForward);
        assertEquals(R.drawable.a_write, background(R.id.lnDrawing));
        assertEquals(sound("a"), lastSound());
        click(R.id.btForward);
        assertEquals(R.drawable.b_write, background(R.id.lnDrawing));

        activity.onBackPressed();
        idle();
        // System back leaves tracing for the category menu.
        assertTrue(screen() instanceof LearnCategoryFragment);
        assertEquals("Letters", title());
    }
}
