/*
 * Displays a static privacy policy screen by inflating one layout resource when the activity is
 * created.
 */
package com.telverel.interpolationCalculator.Config;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.telverel.interpolationCalculator.R;

// Halaman Privacy Policy, dibuka dari dialog About
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so AppCompat sets up the window before any content view
        // is attached.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
    }
}
