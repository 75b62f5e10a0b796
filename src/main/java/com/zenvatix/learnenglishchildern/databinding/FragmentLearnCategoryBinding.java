/*
 * Looks up the views of the fragment_learn_category layout by id once: the toolbar, the ad and the
 * entries leading to learning, both quizzes and writing. inflate inflates without attaching, adds
 * the root to the parent only when asked, and wraps it.
 */
package com.zenvatix.learnenglishchildern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.zenvatix.learnenglishchildern.R;

/**
 * View binding of fragment_learn_category, written as the build tool would make it.
 */
public final class FragmentLearnCategoryBinding {

    private final View rootView;
    public final Toolbar toolBar;
    public final AdView adView;
    public final TextView cdLearn;
    public final TextView cdChooseImage;
    public final TextView cdChooseWord;
    /**
     * Unlike the other entries this one is a layout holding a text, txtWrite, so its click and its
     * label are set on different views.
     */
    public final LinearLayout cdWrite;
    public final TextView txtWrite;

    private FragmentLearnCategoryBinding(View rootView) {
        this.rootView = rootView;
        toolBar = rootView.findViewById(R.id.toolBar);
        adView = rootView.findViewById(R.id.adView);
        cdLearn = rootView.findViewById(R.id.cdLearn);
        cdChooseImage = rootView.findViewById(R.id.cdChooseImage);
        cdChooseWord = rootView.findViewById(R.id.cdChooseWord);
        cdWrite = rootView.findViewById(R.id.cdWrite);
        txtWrite = rootView.findViewById(R.id.txtWrite);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentLearnCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_learn_category, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return new FragmentLearnCategoryBinding(root);
    }
}
