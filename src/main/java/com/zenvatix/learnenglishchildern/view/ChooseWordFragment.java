/*
 * The quiz screen that shows the asked item's image and offers four words. It inflates its
 * binding, hands the toolbar, sound button and word buttons to QuizFragment.setUp, and sets the
 * image and the four labels each round.
 */
package com.zenvatix.learnenglishchildern.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvatix.learnenglishchildern.R;
import com.zenvatix.learnenglishchildern.databinding.FragmentChooseWordBinding;

/**
 * Quiz: shows an image and plays its word; the child picks the word among four.
 */
public class ChooseWordFragment extends QuizFragment {

    FragmentChooseWordBinding binding;
    private Button[] words;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChooseWordBinding.inflate(inflater, container, false);
        // Array order ties button i to options.get(i), both for its label and for the choice its
        // click sends.
        words = new Button[]{binding.bt1, binding.bt2, binding.bt3, binding.bt4};
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called only after the view exists, since setUp observes the data with the view's
        // lifecycle owner.
        setUp(binding.toolBar, binding.btSound, words, R.id.action_chooseWordFragment_to_learnCategoryFragment);
    }

    @Override
    void showRound() {
        // The image comes from the asked item; the labels come from the four shuffled options, one
        // of which is that item.
        binding.image.setImageResource(drawable(answer));
        for (int i = 0; i < words.length; i++)
            words[i].setText(options.get(i).getName());
    }
}
