/*
 * Holds the start layout's root and its RecyclerView, which StartFragment fills with the
 * categories. inflate adds the root to the parent only when asked.
 */
package com.zenvatix.learnenglishchildern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.zenvatix.learnenglishchildern.R;

/**
 * View binding of fragment_start, written as the build tool would make it.
 */
public final class FragmentStartBinding {

    private final View rootView;
    public final RecyclerView recycle;

    private FragmentStartBinding(View rootView) {
        this.rootView = rootView;
        recycle = rootView.findViewById(R.id.recycle);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentStartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_start, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return new FragmentStartBinding(root);
    }
}
