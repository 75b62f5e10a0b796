package com.zenvatix.learnenglishchildern.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.zenvatix.learnenglishchildern.R;
import com.zenvatix.learnenglishchildern.model.Category;
import com.zenvatix.learnenglishchildern.model.LearningData;
import com.zenvatix.learnenglishchildern.util.Global;
import com.zenvatix.learnenglishchildern.util.Sound;
import com.zenvatix.learnenglishchildern.viewModel.LearnViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The two quizzes of a category: each round asks for one item among four shown in random places.
 * The right choice plays correct_answer1 and starts the next round; a wrong one plays wrong_answer
 * and the round stays.
 */
public abstract class QuizFragment extends Fragment {

    private LearnViewModel mViewModel;
    Category category;
    List<LearningData> mLearningData;
    Sound sound;
    /**
     * Plays correct_answer1 and wrong_answer, so the next word's sound does not cut them off.
     */
    Sound answerSound;
    /**
     * The item asked for in this round, and the four items in the places of the choices.
     */
    LearningData answer;
    List<LearningData> options;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(LearnViewModel.class);
        if (getArguments() != null)
            category = getArguments().getParcelable("category");
        sound = new Sound(requireContext());
        answerSound = new Sound(requireContext());
    }

    /**
     * Shows the answer and the options of a new round.
     */
    abstract void showRound();

    /**
     * Called from onViewCreated with the screen's views and its action back to the category.
     */
    void setUp(Toolbar toolBar, View btSound, View[] choices, int actionToCategory) {
        toolBar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24);
        if (Locale.getDefault().getDisplayLanguage().equals(Global.arabicLanguage))
            toolBar.setTitle(category.getCatNameArabic());
        else
            toolBar.setTitle(category.getCatNameEnglish());
        toolBar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());

        mViewModel.getData(category.getId()).observe(getViewLifecycleOwner(), learningData -> {
            mLearningData = learningData;
            newRound();
        });
        btSound.setOnClickListener(v -> playWord());
        for (int i = 0; i < choices.length; i++) {
            int place = i;
            choices[i].setOnClickListener(v -> choose(options.get(place)));
        }

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Bundle bundle = new Bundle();
                bundle.putParcelable("category", category);
                NavHostFragment.findNavController(QuizFragment.this).navigate(actionToCategory, bundle);
            }
        });
    }

    /**
     * Asks for another item than the last one, among four items of the category.
     */
    private void newRound() {
        List<LearningData> items = new ArrayList<>(mLearningData);
        items.remove(answer);
        Collections.shuffle(items);
        answer = items.get(0);
        options = new ArrayList<>(items.subList(0, 4));
        Collections.shuffle(options);
        showRound();
        playWord();
    }

    private void choose(LearningData chosen) {
        if (chosen == answer) {
            answerSound.playSound(R.raw.correct_answer1);
            newRound();
        } else {
            answerSound.playSound(R.raw.wrong_answer);
        }
    }

    private void playWord() {
        sound.playSound(getResources().getIdentifier(answer.getSound(), "raw", requireActivity().getPackageName()));
    }

    int drawable(LearningData item) {
        return getResources().getIdentifier(item.getImage(), "drawable", requireActivity().getPackageName());
    }
}
