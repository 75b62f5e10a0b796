package com.zenvatix.learnenglishchildern.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

/**
 * The tracing screen loads its letters or numbers as the flashcards load a category.
 */
public class DrawingViewModel extends LearnViewModel {

    public DrawingViewModel(@NonNull Application application) {
        super(application);
    }
}
