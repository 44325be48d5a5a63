/*
 * Sets the main layout and puts the links grid into its fragment container on first start.
 */
package com.brarovel.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.brarovel.R;
import com.brarovel.fragments.SocialList;

/**
 * Launcher: hosts the fragments in R.id.frame_container, starting with the links grid.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // On recreation the fragment manager restores the earlier fragment itself, so adding here
        // would stack a second grid.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.frame_container, new SocialList())
                    .commit();
        }
    }
}
