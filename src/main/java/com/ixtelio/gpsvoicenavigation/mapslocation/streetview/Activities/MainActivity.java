/*
 * Shows a menu of four buttons, each of which opens one of the app's screens. All four buttons
 * share one click handler, which picks the target activity by the tapped view's id. The
 * speedometer and digital speedometer buttons open the same activity; the only difference is an
 * intent extra. The location permission request is made once, when the screen is created, so that
 * the speed screens opened later can already receive fixes.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;

/**
 * The main screen: one button for each of the app's screens.
 */
public class MainActivity extends Activity implements View.OnClickListener {

    /**
     * Registers this activity as the listener of every button, so each tap ends in onClick below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnStreetView).setOnClickListener(this);
        findViewById(R.id.btnSpeedometer).setOnClickListener(this);
        findViewById(R.id.btnDigitalSpeedometer).setOnClickListener(this);
        findViewById(R.id.btnSpeedoMeter).setOnClickListener(this);
        // The speed screens ask for fixes only once location is granted; runtime requests exist from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    @Override
    public void onClick(View view) {
        // An id that matches none of the cases starts nothing.
        switch (view.getId()) {
            case R.id.btnStreetView:
                startActivity(new Intent(this, Street_View_Activity.class));
                break;
            case R.id.btnSpeedometer:
                startActivity(new Intent(this, SpeedometerActivity.class));
                break;
            case R.id.btnDigitalSpeedometer:
                // Same activity as the plain speedometer; the true "isDigital" extra makes it open
                // on its digital view, as the tests check.
                startActivity(new Intent(this, SpeedometerActivity.class).putExtra("isDigital", true));
                break;
            case R.id.btnSpeedoMeter:
                startActivity(new Intent(this, Speedo_Meter_Activity.class));
                break;
        }
    }
}
