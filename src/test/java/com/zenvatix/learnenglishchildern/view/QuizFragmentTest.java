/*
 * Plays one round of each quiz. Choose-image for Animals (position 4) shows a word over four image
 * buttons, and choose-word for Vegetables (position 7) shows one image over four word buttons. The
 * fragment's answer and options fields tell which button is right, and each choices array lists
 * the buttons in the order of options, so choices[i] shows options.get(i).
 */
package com.zenvatix.learnenglishchildern.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenvatix.learnenglishchildern.R;
import com.zenvatix.learnenglishchildern.model.LearningData;

import org.junit.Test;

public class QuizFragmentTest extends AppTestBase {

    private int image(int viewId) {
        return shadowOf(((ImageView) view(viewId)).getDrawable()).getCreatedFromResId();
    }

    private int drawable(LearningData item) {
        // Returns 0 when no drawable has that name, and the image checks then fail.
        return activity.getResources().getIdentifier(item.getImage(), "drawable", activity.getPackageName());
    }

    private String text(int viewId) {
        return ((TextView) view(viewId)).getText().toString();
    }

    /** Answers wrong, then right. */
    private void answerWrongThenRight(QuizFragment quiz, int[] choices) {
        LearningData asked = quiz.answer;
        assertEquals(sound(asked.getSound()), lastSound());
        int right = quiz.options.indexOf(asked);
        // (right + 1) % 4 always picks another of the four buttons; for example, right 3 gives 0.
        click(choices[(right + 1) % 4]);
        assertEquals(sound("wrong_answer"), lastSound());
        // A wrong pick keeps the same question.
        assertSame(asked, quiz.answer);

        click(choices[right]);
        // The next question's sound follows correct_answer1, so that sound is looked for anywhere
        // in played, while the new answer's sound must be the last.
        assertTrue(played.contains(sound("correct_answer1")));
        assertNotSame(asked, quiz.answer);
        assertEquals(sound(quiz.answer.getSound()), lastSound());
    }

    @Test
    public void chooseImageRoundsAndBack() {
        openCategory(4);
        click(R.id.cdChooseImage);
        ChooseImageFragment quiz = (ChooseImageFragment) screen();
        assertEquals("Animals", title());
        int[] choices = {R.id.btImg1, R.id.btImg2, R.id.btImg3, R.id.btImg4};
        LearningData asked = quiz.answer;
        assertEquals(asked.getName(), text(R.id.txtWord));
        // The right button shows the answer's image.
        assertEquals(drawable(asked), image(choices[quiz.options.indexOf(asked)]));

        answerWrongThenRight(quiz, choices);
        assertEquals(quiz.answer.getName(), text(R.id.txtWord));
        // After the round, the four buttons are refilled in options order.
        for (int i = 0; i < 4; i++)
            assertEquals(drawable(quiz.options.get(i)), image(choices[i]));

        activity.onBackPressed();
        idle();
        assertTrue(screen() instanceof LearnCategoryFragment);
        assertEquals("Animals", title());
    }

    @Test
    public void chooseWordRoundsAndBack() {
        openCategory(7);
        click(R.id.cdChooseWord);
        ChooseWordFragment quiz = (ChooseWordFragment) screen();
        int[] choices = {R.id.bt1, R.id.bt2, R.id.bt3, R.id.bt4};
        assertEquals(drawable(quiz.answer), image(R.id.image));

        answerWrongThenRight(quiz, choices);
        assertEquals(drawable(quiz.answer), image(R.id.image));
        for (int i = 0; i < 4; i++)
            assertEquals(quiz.options.get(i).getName(), text(choices[i]));

        toolbarArrow();
        assertTrue(screen() instanceof LearnCategoryFragment);
        assertEquals("Vegetables", title());
    }
}
