/*
 * An empty ViewModel, with no state or methods of its own.
 */
package com.zenvatix.learnenglishchildern.viewModel;

import androidx.lifecycle.ViewModel;

public class LearnCategoryViewModel extends ViewModel {
}
