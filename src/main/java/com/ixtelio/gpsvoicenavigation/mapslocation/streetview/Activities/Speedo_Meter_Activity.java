/*
 * Shows a live speed and distance readout from fused location updates on a speedometer gauge.
 * Updates are registered in onResume and removed in onPause, onStop and onDestroy. Each result
 * either refreshes the reference fix or, once tracking is on, measures from it. A fixed reference
 * is kept, so distance is straight-line from that point and speed is the average over the whole
 * span. The tracking flag and the reference fix are fields shared between the callback and the
 * rest of the activity.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;
import com.github.anastr.speedviewlib.SpeedView;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.text.DecimalFormat;
import java.util.List;

import common.BaseActivity;
import common.BackPressedCallback;
import common.BackPressedDispatcher;
import common.FusedLocationClient;
import common.LocationCallbackListener;
import common.NavigationClickListener;
import common.PermissionChecker;
import common.StartClickListener;

public class Speedo_Meter_Activity extends BaseActivity {
    public SpeedView speedView;
    public LocationRequest locationRequest;
    public FusedLocationClient fusedLocationClient;
    public LocationCallbackListener locationCallback = new LocationCallbackListener() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                List<Location> locations = locationResult.getLocations();
                if (locations.size() > 0) {
                    // Only the newest fix of a batched result is used; earlier ones in the same
                    // batch are skipped.
                    Location location = locations.get(locations.size() - 1);
                    float distance;
                    // The reference fix is not moved while tracking, so every later fix is
                    // measured against the same starting point.
                    if (Speedo_Meter_Activity.this.lastLocation != null && Speedo_Meter_Activity.this.tracking) {
                        // distanceTo gives metres, so dividing by 1000 gives km.
                        distance = location.distanceTo(Speedo_Meter_Activity.this.lastLocation) / 1000.0F;
                        Speedo_Meter_Activity.this.distanceView.setText(Speedo_Meter_Activity.this.distanceFormat.format(distance) + "KM");
                        // The long millisecond difference is divided as an integer before becoming
                        // a float, so it is cut to whole seconds; 2999 ms gives 2.
                        float time = (location.getTime() - Speedo_Meter_Activity.this.lastLocation.getTime()) / 1000;
                        float speed = 0.0F;
                        // Fixes less than a whole second after the reference give time 0, so the
                        // gauge shows 0 instead of dividing by zero.
                        if (time > 0.0F) {
                            // Average over the whole span since the reference fix, not the latest
                            // interval. Distance in km per second is multiplied by 3600 to give km/h;
                            // e.g. 0.5 km over 100 s gives 18.
                            speed = distance / time;
                            speed *= 60;
                            speed *= 60;
                            if (speed <= 0.0F) {
                                speed = 0.0F;
                            }
                        }

                        if (speed >= 0.0F) {
                            Speedo_Meter_Activity.this.speedView.setSpeedAt(speed);
                        }
                    } else {
                        Speedo_Meter_Activity.this.speedView.setSpeedAt(0.0F);
                        Speedo_Meter_Activity.this.lastLocation = location;
                    }

                }
            }
        }
    };
    /**
     * Reference fix that distance and elapsed time are measured from.
     */
    public Location lastLocation;
    public boolean tracking = false;
    public Button startButton;
    public TextView distanceView;
    public DecimalFormat distanceFormat;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speedo__meter);

        // Toolbar setup failures are swallowed so the rest of the screen still loads.
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);

            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        } catch (Exception e) {
        }
        // Keeps at most one decimal digit; 12.34 km prints as "12.3".
        this.distanceFormat = new DecimalFormat("###.#");
        this.speedView = this.findViewById(R.id.speedView);
        this.distanceView = this.findViewById(R.id.tvDistance);
        this.startButton = this.findViewById(R.id.btnStart);
        this.startButton.setOnClickListener(new StartClickListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Asks for a fix about every second, accepting them as often as every half second, at
            // high accuracy.
            this.locationRequest = new LocationRequest();
            this.locationRequest.setInterval(1000L);
            this.locationRequest.setFastestInterval(500L);
            this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // A new client is built on each resume, and stopLocationUpdates removes the callback
            // through this latest one.
            this.fusedLocationClient = new FusedLocationClient(this);
            // Updates are registered only when fine or coarse location permission is granted; a
            // SecurityException is swallowed.
            if (this.locationCallback != null && (PermissionChecker.check(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || PermissionChecker.check(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                this.fusedLocationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, null);
            }
        } catch (SecurityException e) {
        }

    }

    @Override
    public void onBackPressed() {
        // The dispatcher decides when handleBack runs, which finishes this screen.
        BackPressedDispatcher.getInstance().dispatch(this, new BackPressedCallback() {
            @Override
            public void handleBack() {
                Speedo_Meter_Activity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.stopLocationUpdates();
    }

    @Override
    public void onPause() {
        this.stopLocationUpdates();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.stopLocationUpdates();
    }


    /**
     * Removal is called from three lifecycle methods, so it may run more than once per pause; the
     * null check covers a stop before any onResume.
     */
    public void stopLocationUpdates() {
        if (this.locationCallback != null && this.fusedLocationClient != null) {
            this.fusedLocationClient.removeLocationUpdates(this.locationCallback);
        }

    }


}
