/*
 * Builds the start screen from activity_main and gives five of its buttons a tap that opens one
 * profile screen each. setContentView must run before the open calls, because open finds each
 * button by id in that layout.
 */
package com.pelbevan.mobilenumbers.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pelbevan.mobilenumbers.R;

/**
 * Start screen: one button for each profile screen.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);

        open(R.id.buttonA, ActivityA.class);
        // The five button and screen pairs here are the same ones, in the same order, that
        // MainActivityTest clicks and checks.
        open(R.id.buttonAA, ActivityAA.class);
        open(R.id.buttonAAA, ActivityAAA.class);
        open(R.id.buttonB, ActivityB.class);
        open(R.id.buttonBB, ActivityBB.class);
    }

    /**
     * Tapping the button starts the given profile screen.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // MainActivity.this is needed here, because a plain this would be the anonymous
                // listener, which is not a Context.
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }

}
