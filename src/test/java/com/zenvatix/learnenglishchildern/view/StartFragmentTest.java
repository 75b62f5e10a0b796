/*
 * Checks the start list: its adapter holds 11 categories, the row at position 4 reads Animals, and
 * tapping that row opens the category menu under the title Animals.
 */
package com.zenvatix.learnenglishchildern.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvatix.learnenglishchildern.R;

import org.junit.Test;

public class StartFragmentTest extends AppTestBase {

    @Test
    public void startScreenListsCategoriesAndOpensOne() {
        RecyclerView recycle = view(R.id.recycle);
        assertEquals(11, recycle.getAdapter().getItemCount());
        assertEquals("Animals", ((TextView) recycle.getChildAt(4).findViewById(R.id.txtTitle)).getText().toString());

        openCategory(4);
        assertTrue(screen() instanceof LearnCategoryFragment);
        assertEquals("Animals", title());
    }
}
