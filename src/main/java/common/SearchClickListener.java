/*
 * Reads the place typed in the search sheet and asks the platform Geocoder for at most one match.
 * On API 33 and later the lookup answers through a listener; on older versions it blocks on the
 * calling thread. Both paths, including failures, end in show. show either toasts "Place not
 * found" or moves the street view map and closes the sheet. The sheet stays open when nothing is
 * found, so the user can edit the text and try again.
 */
package common;

import android.app.Activity;
import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities.Street_View_Activity;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Finds the typed place with the Geocoder and shows it on the street view's map.
 */
public class SearchClickListener implements View.OnClickListener {
    private final Activity activity;
    private final EditText etPlace;
    private final Dialog dialog;

    public SearchClickListener(Activity activity, EditText etPlace, Dialog dialog) {
        this.activity = activity;
        this.etPlace = etPlace;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String place = etPlace.getText().toString();
        // Empty text never reaches the Geocoder; only a toast is shown.
        if (place.isEmpty()) {
            Toast.makeText(activity, "Please enter a place", Toast.LENGTH_SHORT).show();
            return;
        }
        Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The listener may answer on another thread; the map is changed on the main one.
            geocoder.getFromLocationName(place, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(final List<Address> addresses) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            show(addresses);
                        }
                    });
                }

                @Override
                public void onError(String errorMessage) {
                    // An error is treated as an empty answer, so it takes the same path back to
                    // the main thread and ends in the "not found" toast.
                    onGeocode(null);
                }
            });
        } else {
            try {
                // A click arrives on the main thread, so this older call runs there and show can
                // touch views directly.
                show(geocoder.getFromLocationName(place, 1));
            } catch (IOException e) {
                // A failed lookup shows the same toast as an empty result.
                show(null);
            }
        }
    }

    private void show(List<Address> addresses) {
        // Covers the null passed on errors as well as an empty list.
        if (addresses == null || addresses.isEmpty()) {
            Toast.makeText(activity, "Place not found", Toast.LENGTH_SHORT).show();
            return;
        }
        // maxResults was 1, so the first entry is the only one.
        Address address = addresses.get(0);
        ((Street_View_Activity) activity).showLocation(new LatLng(address.getLatitude(), address.getLongitude()));
        // Closed only after a place is found.
        dialog.dismiss();
    }
}
