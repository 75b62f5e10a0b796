/*
 * Looks up the views of the fragment_choose_image layout by id once and holds them for the image
 * quiz. inflate never lets the inflater attach the view itself; it adds the root to the parent
 * only when asked, then wraps it.
 */
package com.zenvatix.learnenglishchildern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.zenvatix.learnenglishchildern.R;

/**
 * View binding of fragment_choose_image, written as the build tool would make it.
 */
public final class FragmentChooseImageBinding {

    private final View rootView;
    public final Toolbar toolBar;
    public final TextView txtWord;
    public final Button btSound;
    /**
     * btImg1 to btImg4 go in this order into ChooseImageFragment's array, so button i always shows
     * options.get(i).
     */
    public final ImageButton btImg1;
    public final ImageButton btImg2;
    public final ImageButton btImg3;
    public final ImageButton btImg4;

    /**
     * findViewById gives null for an id the layout lacks, so a renamed view id surfaces only where
     * that field is used.
     */
    private FragmentChooseImageBinding(View rootView) {
        this.rootView = rootView;
        toolBar = rootView.findViewById(R.id.toolBar);
        txtWord = rootView.findViewById(R.id.txtWord);
        btSound = rootView.findViewById(R.id.btSound);
        btImg1 = rootView.findViewById(R.id.btImg1);
        btImg2 = rootView.findViewById(R.id.btImg2);
        btImg3 = rootView.findViewById(R.id.btImg3);
        btImg4 = rootView.findViewById(R.id.btImg4);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentChooseImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_image, parent, false);
        // The parent must be non-null when attachToParent is true, or this call fails.
        if (attachToParent)
            parent.addView(root);
        return new FragmentChooseImageBinding(root);
    }
}
