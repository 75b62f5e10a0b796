/*
 * Looks up the views of the fragment_drawing layout by id once: the toolbar, the ad, the drawing
 * area, four colour buttons, eraser, back, forward and sound. inflate inflates without attaching,
 * adds the root to the parent only when asked, then wraps it so the screen reads each view from a
 * field.
 */
package com.zenvatix.learnenglishchildern.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import com.google.android.gms.ads.AdView;
import com.zenvatix.learnenglishchildern.R;

/**
 * View binding of fragment_drawing, written as the build tool would make it.
 */
public final class FragmentDrawingBinding {

    private final View rootView;
    public final Toolbar toolBar;
    public final AdView adView;
    /**
     * A plain layout that holds the drawing surface; any drawing view has to be added to it in
     * code, since only its container comes from the layout.
     */
    public final LinearLayout lnDrawing;
    public final ImageButton btBlue;
    public final ImageButton btGreen;
    public final ImageButton btRed;
    public final ImageButton btYello;
    public final Button btEraser;
    public final Button btBack;
    public final Button btForward;
    public final Button btSound;

    /**
     * findViewById gives null for an id missing from the layout.
     */
    private FragmentDrawingBinding(View rootView) {
        this.rootView = rootView;
        toolBar = rootView.findViewById(R.id.toolBar);
        adView = rootView.findViewById(R.id.adView);
        lnDrawing = rootView.findViewById(R.id.lnDrawing);
        btBlue = rootView.findViewById(R.id.btBlue);
        btGreen = rootView.findViewById(R.id.btGreen);
        btRed = rootView.findViewById(R.id.btRed);
        btYello = rootView.findViewById(R.id.btYello);
        btEraser = rootView.findViewById(R.id.btEraser);
        btBack = rootView.findViewById(R.id.btBack);
        btForward = rootView.findViewById(R.id.btForward);
        btSound = rootView.findViewById(R.id.btSound);
    }

    public View getRoot() {
        return rootView;
    }

    public static FragmentDrawingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_drawing, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent)
            parent.addView(root);
        return new FragmentDrawingBinding(root);
    }
}
