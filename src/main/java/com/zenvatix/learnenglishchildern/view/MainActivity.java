package com.zenvatix.learnenglishchildern.view;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.zenvatix.learnenglishchildern.R;

/**
 * Hosts the navigation graph; every screen is a fragment with its own toolbar.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
