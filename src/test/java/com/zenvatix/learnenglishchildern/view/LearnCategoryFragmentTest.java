/*
 * Opens categories from the start list by position and checks the menu that follows: the title,
 * which cards show, how the write card is labelled, where the cards lead and that back or the
 * toolbar arrow returns. Positions 0, 1, 2 and 4 give Letters, the numbers category, Colors and
 * Animals.
 */
package com.zenvatix.learnenglishchildern.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.zenvatix.learnenglishchildern.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class LearnCategoryFragmentTest extends AppTestBase {

    @Test
    public void lettersMenuOpensTracingAndFlashcardsAndArrowGoesBack() {
        openCategory(0);
        assertEquals("Letters", title());
        // For letters the choose-word card is INVISIBLE and keeps its space, while for Colors the
        // write card is GONE.
        assertEquals(View.INVISIBLE, view(R.id.cdChooseWord).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cdWrite).getVisibility());
        assertEquals("Write letters", ((TextView) view(R.id.txtWrite)).getText().toString());

        click(R.id.cdWrite);
        assertTrue(screen() instanceof DrawingFragment);
        assertEquals("Write letters", title());
        // The tracing screen holds 26 items for letters and 11 for numbers; the list field is read
        // directly from within the same package.
        assertEquals(26, ((DrawingFragment) screen()).mLearningDataList.size());
        activity.onBackPressed();
        idle();

        click(R.id.cdLearn);
        assertTrue(screen() instanceof LearnFragment);
        assertEquals("Letters", title());
        activity.onBackPressed();
        idle();

        toolbarArrow();
        assertTrue(screen() instanceof StartFragment);
    }

    @Test
    public void writeCardOnlyForLettersAndNumbers() {
        openCategory(1);
        assertEquals("Write numbers", ((TextView) view(R.id.txtWrite)).getText().toString());
        assertEquals(View.VISIBLE, view(R.id.cdChooseWord).getVisibility());
        click(R.id.cdWrite);
        assertEquals("Write numbers", title());
        assertEquals(11, ((DrawingFragment) screen()).mLearningDataList.size());
        activity.onBackPressed();
        idle();
        // The arrow returns to the start list so that the next category can be tapped.
        toolbarArrow();

        openCategory(2);
        assertEquals("Colors", title());
        assertEquals(View.GONE, view(R.id.cdWrite).getVisibility());
        assertEquals(View.VISIBLE, view(R.id.cdChooseWord).getVisibility());
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicLocaleShowsArabicNames() {
        openCategory(4);
        assertEquals("الحيوانات", title());
        click(R.id.cdLearn);
        assertEquals("الحيوانات", title());
    }
}
