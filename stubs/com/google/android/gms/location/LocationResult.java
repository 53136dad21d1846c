// Stand-in for Play services' location result (Play services are not served here): a batch of fixes, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public class LocationResult {
    private final List<Location> locations;

    public LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    /**
     * Only the list here; Play services' LocationResult also offers getLastLocation.
     */
    public List<Location> getLocations() {
        return locations;
    }
}
