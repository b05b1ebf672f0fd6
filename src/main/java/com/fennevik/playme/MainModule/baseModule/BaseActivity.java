/*
 * Builds the main screen. It sets a random background from ShowcaseHelper, uses the toolbar as the
 * action bar, and lists the songs that LaunchScreenActivity holds, one row per song. While the
 * tour is not recorded as shown, it starts the play-button showcase, passing it the toolbar and
 * the id of the search menu item.
 */
package com.fennevik.playme.MainModule.baseModule;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fennevik.playme.HelperModule.ShowcaseHelper;
import com.fennevik.playme.MusicProvider.Song;
import com.fennevik.playme.R;
import com.fennevik.playme.SplashModule.LaunchScreenActivity;

// The main screen; the first start shows the showcase tour.
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        findViewById(R.id.mainRootView).setBackgroundResource(ShowcaseHelper.Companion.randomImageResId());
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar must become the action bar before the menu is built, so that
        // onCreateOptionsMenu inflates into it.
        setSupportActionBar(toolbar);
        ListView songList = findViewById(R.id.allSongs);
        // Each row shows Song.toString, for example "Title - Artist".
        songList.setAdapter(new ArrayAdapter<Song>(this, android.R.layout.simple_list_item_1,
                LaunchScreenActivity.Companion.getSongs()));
        if (!ShowcaseHelper.Companion.isShowcaseShown(this)) {
            ShowcaseHelper.Companion.showPlayShowcase(this, findViewById(R.id.playButton), toolbar,
                    R.id.action_search);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_base, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }
}
