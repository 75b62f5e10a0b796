/*
 * Loads a category's items as LiveData. Each getData call opens a new DatabaseHelper and queries
 * on the calling thread, then wraps the finished list, so an observer gets it as soon as it
 * subscribes.
 */
package com.zenvatix.learnenglishchildern.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvatix.learnenglishchildern.database.DatabaseHelper;
import com.zenvatix.learnenglishchildern.model.LearningData;

import java.util.List;

public class LearnViewModel extends AndroidViewModel {

    public LearnViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The items of the category (or tracing set) with this id.
     */
    public LiveData<List<LearningData>> getData(int id) {
        // Every call makes a new LiveData, so observers of an earlier call never see later ones;
        // an id with no items gives an empty list.
        return new MutableLiveData<>(new DatabaseHelper(getApplication()).getLearningData(id));
    }
}
