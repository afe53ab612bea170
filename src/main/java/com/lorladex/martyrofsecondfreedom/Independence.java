/*
 * Shows the activity_independence layout as a full screen whose only behaviour is the toolbar's
 * navigation icon closing it.
 */
package com.lorladex.martyrofsecondfreedom;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.appbar.MaterialToolbar;

public class Independence extends AppCompatActivity {
    MaterialToolbar materialToolbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_independence);
        // The layout must contain a MaterialToolbar with id toolbar; otherwise findViewById
        // returns null and the next line throws.
        materialToolbar = findViewById(R.id.toolbar);
        // The navigation icon finishes this activity, returning to the screen that launched it.
        materialToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
