/*
 * Looks up the views of the fragment_learn layout by id once, for the flashcard screen: toolbar,
 * ad, image, name, back, forward and sound buttons. inflate inflates without attaching, adds the
 * root to the parent only when asked, and wraps it.
 */
package com.zenvatix.learnenglishchildern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.zenvatix.learnenglishchildern.R;

/**
 * View binding of fragment_learn, written as the build tool would make it.
 */
public final class FragmentLearnBinding {

    private final View rootView;
    public final Toolbar toolBar;
    public final AdView adView;
    public final ImageView img;
    public final TextView txtName;
    public final Button btBack;
    public final Button btForward;
    public final Button btSound;

    /**
     * findViewById gives null for an id missing from the layout, so every field depends on the
     * layout's ids.
     */
    private FragmentLearnBinding(View rootView) {
        this.rootView = rootView;
        toolBar = rootView.findViewById(R.id.toolBar);
        adView = rootView.findViewById(R.id.adView);
        img = rootView.findViewById(R.id.img);
        txtName = rootView.findViewById(R.id.txtName);
        btBack = rootView.findViewById(R.id.btBack);
        btForward = rootView.findViewById(R.id.btForward);
        btSound = rootView.findViewById(R.id.btSound);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentLearnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_learn, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return new FragmentLearnBinding(root);
    }
}
