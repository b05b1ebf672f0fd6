/*
 * Shows the ask_before_permission screen, which the user can leave only through its allow button:
 * that shows the progress bar and finishes the activity. Back presses are consumed by both
 * overrides, so the caller always gets control back through this finish.
 */
package com.fennevik.playme.MainModule.baseModule;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;

import com.fennevik.playme.R;

public class PermissionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ask_before_permission);
        final ProgressBar progressBar = findViewById(R.id.pb);
        findViewById(R.id.allow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                // No result is set, so the caller receives the default result code;
                // LaunchScreenActivity does not check it.
                finish();
            }
        });
    }

    // The back key is swallowed on this screen.
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty so a back press that gets past onKeyDown still cannot close the screen.
     */
    @Override
    public void onBackPressed() {
    }
}
