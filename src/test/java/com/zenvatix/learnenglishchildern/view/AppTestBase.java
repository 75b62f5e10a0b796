/*
 * Helpers for the screen tests: each one acts on the started MainActivity and then drains the main
 * looper, so the asserts that follow see the screen after navigation and clicks have settled.
 * Sounds are caught where a media player is given its source, and they are compared as DataSource
 * values that sound() builds from a raw resource name.
 */
package com.zenvatix.learnenglishchildern.view;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toolbar;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvatix.learnenglishchildern.R;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts MainActivity as a user would, records every sound that is played, and walks the screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    MainActivity activity;
    final List<DataSource> played = new ArrayList<>();

    @Before
    public void startApp() {
        // This is registered before the activity starts, so sounds opened during startup are
        // recorded too. Sources are added to played in the order they are opened, and
        // MediaInfo(100, 0) gives each a duration of 100 ms with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played.add(dataSource);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        activity = Robolectric.setupActivity(MainActivity.class);
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    /** Taps the category at this place of the start list. */
    void openCategory(int position) {
        RecyclerView recycle = view(R.id.recycle);
        // This is the index among the rows laid out now, which matches the list position only
        // while the list is unscrolled; an index past the last laid-out row gives null.
        recycle.getChildAt(position).performClick();
        idle();
    }

    Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_main);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    String title() {
        return ((Toolbar) view(R.id.toolBar)).getTitle().toString();
    }

    void toolbarArrow() {
        Toolbar toolBar = view(R.id.toolBar);
        // Every ImageButton child is clicked, and that is how the navigation arrow is reached.
        for (int i = 0; i < toolBar.getChildCount(); i++)
            if (toolBar.getChildAt(i) instanceof ImageButton)
                toolBar.getChildAt(i).performClick();
        idle();
    }

    DataSource lastSound() {
        // Throws when nothing has been played yet.
        return played.get(played.size() - 1);
    }

    DataSource sound(String raw) {
        int id = activity.getResources().getIdentifier(raw, "raw", activity.getPackageName());
        return DataSource.toDataSource("android.resource://" + activity.getPackageName() + "/" + id);
    }
}
