/*
 * Walks the flashcard screen of Fruits, the category at position 6. Each step shows a name and
 * image and plays that fruit's sound, and stepping wraps round at both ends. The sound button and
 * a tap on the image each play the current sound again.
 */
package com.zenvatix.learnenglishchildern.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenvatix.learnenglishchildern.R;

import org.junit.Test;

public class LearnFragmentTest extends AppTestBase {

    private void assertItem(String name, int image, String sound) {
        assertEquals(name, ((TextView) view(R.id.txtName)).getText().toString());
        assertEquals(image, shadowOf(((ImageView) view(R.id.img)).getDrawable()).getCreatedFromResId());
        assertEquals(sound(sound), lastSound());
    }

    @Test
    public void flashcardsStepWrapAndReplaySound() {
        openCategory(6);
        click(R.id.cdLearn);
        assertItem("Apple", R.drawable.apple, "apple");

        click(R.id.btBack);
        assertItem("Watermelon", R.drawable.watermelon, "watermelon");
        click(R.id.btForward);
        assertItem("Apple", R.drawable.apple, "apple");
        // Seven steps from Apple at index 0 land on index 7, Orange.
        for (int i = 0; i < 7; i++)
            click(R.id.btForward);
        assertItem("Orange", R.drawable.orange_fruit, "orange");

        // Cleared so that the count holds only the two replays.
        played.clear();
        click(R.id.btSound);
        click(R.id.img);
        assertEquals(2, played.size());
        assertEquals(sound("orange"), lastSound());
    }

    @Test
    public void backShowsInterstitialAndReturnsToCategory() {
        openCategory(6);
        click(R.id.cdLearn);
        toolbarArrow();
        assertTrue(screen() instanceof LearnCategoryFragment);
        assertEquals("Fruits", title());

        click(R.id.cdLearn);
        // Each back press leaves one screen: the first goes from the flashcards to the Fruits
        // menu, the second from the menu to the start list.
        activity.onBackPressed();
        idle();
        assertEquals("Fruits", title());
        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof StartFragment);
    }
}
