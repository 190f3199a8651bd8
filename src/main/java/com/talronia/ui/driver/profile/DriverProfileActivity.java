/*
 * Activity whose onCreate only sets the driver profile layout as its content; it wires in no
 * presenter or fragment itself.
 */
package com.talronia.ui.driver.profile;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.talronia.passenger.R;

public class DriverProfileActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_profile);
    }
}
