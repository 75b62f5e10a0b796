/*
 * Looks up the views of the fragment_choose_word layout by id once and holds them for the word
 * quiz. inflate inflates without attaching, adds the root to the parent only when asked, and wraps
 * it.
 */
package com.zenvatix.learnenglishchildern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toolbar;

import com.zenvatix.learnenglishchildern.R;

/**
 * View binding of fragment_choose_word, written as the build tool would make it.
 */
public final class FragmentChooseWordBinding {

    private final View rootView;
    public final Toolbar toolBar;
    public final ImageView image;
    public final Button btSound;
    /**
     * bt1 to bt4 go in this order into ChooseWordFragment's array, so button i always shows the
     * word of options.get(i).
     */
    public final Button bt1;
    public final Button bt2;
    public final Button bt3;
    public final Button bt4;

    private FragmentChooseWordBinding(View rootView) {
        this.rootView = rootView;
        toolBar = rootView.findViewById(R.id.toolBar);
        image = rootView.findViewById(R.id.image);
        btSound = rootView.findViewById(R.id.btSound);
        bt1 = rootView.findViewById(R.id.bt1);
        bt2 = rootView.findViewById(R.id.bt2);
        bt3 = rootView.findViewById(R.id.bt3);
        bt4 = rootView.findViewById(R.id.bt4);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentChooseWordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_choose_word, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return new FragmentChooseWordBinding(root);
    }
}
