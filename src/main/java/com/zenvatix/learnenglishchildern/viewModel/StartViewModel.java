/*
 * Loads every category as LiveData by reading the database on the calling thread and wrapping the
 * list already filled, so StartFragment's observer receives it at once.
 */
package com.zenvatix.learnenglishchildern.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenvatix.learnenglishchildern.database.DatabaseHelper;
import com.zenvatix.learnenglishchildern.model.Category;

import java.util.List;

public class StartViewModel extends AndroidViewModel {

    public StartViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<List<Category>> getCategories() {
        // A new helper and a new LiveData on each call; calling it twice reads the database twice.
        return new MutableLiveData<>(new DatabaseHelper(getApplication()).getCategories());
    }
}
