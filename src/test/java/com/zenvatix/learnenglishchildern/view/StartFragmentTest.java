package com.zenvatix.learnenglishchildern.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatix.learnenglishchildern.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartFragmentTest {

    @Test
    public void startScreenListsCategoriesAndOpensOne() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycle = activity.findViewById(R.id.recycle);
        assertEquals(11, recycle.getAdapter().getItemCount());
        TextView title = recycle.getChildAt(4).findViewById(R.id.txtTitle);
        assertEquals("Animals", title.getText().toString());

        recycle.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar toolBar = activity.findViewById(R.id.toolBar);
        assertEquals("Animals", toolBar.getTitle().toString());
    }
}
