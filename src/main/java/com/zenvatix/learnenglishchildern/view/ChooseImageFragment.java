/*
 * The quiz screen that shows the asked word as text and offers four images. It inflates its
 * binding, hands the toolbar, sound button and image buttons to QuizFragment.setUp, and fills the
 * views whenever QuizFragment starts a round.
 */
package com.zenvatix.learnenglishchildern.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvatix.learnenglishchildern.R;
import com.zenvatix.learnenglishchildern.databinding.FragmentChooseImageBinding;

/**
 * Quiz: shows a word and plays it; the child picks its image among four.
 */
public class ChooseImageFragment extends QuizFragment {

    FragmentChooseImageBinding binding;
    private ImageButton[] images;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentChooseImageBinding.inflate(inflater, container, false);
        // Array order ties button i to place i, which setUp's click listeners and showRound both
        // use.
        images = new ImageButton[]{binding.btImg1, binding.btImg2, binding.btImg3, binding.btImg4};
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs from onViewCreated because setUp observes with getViewLifecycleOwner, which exists
        // only once the view has been created.
        setUp(binding.toolBar, binding.btSound, images, R.id.action_chooseImageFragment_to_learnCategoryFragment);
    }

    @Override
    void showRound() {
        binding.txtWord.setText(answer.getName());
        // Four buttons take the four options in their shuffled order; drawable turns each item's
        // image name into a resource id.
        for (int i = 0; i < images.length; i++)
            images[i].setImageResource(drawable(options.get(i)));
    }
}
