package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.location.Address;
import android.location.Geocoder;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.ixtelio.gps.live.streetview.route.maps.navigation.R;

import common.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StreetViewTest.GeocoderAnswer.class)
public class StreetViewTest {

    /** The host's geocoder, answering with the addresses that a test gives, for the Geocoders that the app makes. */
    @Implements(Geocoder.class)
    public static class GeocoderAnswer {
        /**
         * Static, so one list answers every Geocoder instance; answer and the tests replace the
         * list rather than change it.
         */
        static List<Address> addresses = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return addresses;
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, Geocoder.GeocodeListener listener) {
            listener.onGeocode(addresses);
        }
    }

    /**
     * Sets a single US-locale address at the given point as the only answer, with its address
     * lines numbered from 0 in the order given.
     */
    static void answer(double latitude, double longitude, String... lines) {
        Address address = new Address(Locale.US);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        for (int i = 0; i < lines.length; i++) {
            address.setAddressLine(i, lines[i]);
        }
        GeocoderAnswer.addresses = new ArrayList<>(List.of(address));
    }

    static Street_View_Activity open() {
        return Screens.open(Street_View_Activity.class, R.id.btnStreetView).get();
    }

    static MarkerOptions onlyMarker(Street_View_Activity activity) {
        // Requires exactly one marker, so a search that added its marker without clearing the old
        // one fails here.
        assertEquals(1, activity.googleMap.markers.size());
        return activity.googleMap.markers.get(0);
    }

    @Test
    public void mapShowsRandomPlaceWithItsAddress() {
        answer(0, 0, "1 Main Street", "Springfield");
        Street_View_Activity activity = open();
        MarkerOptions marker = onlyMarker(activity);
        // The marker holds the very LatLng chosen as randomLocation, and that LatLng must come
        // from the activity's locations list.
        assertSame(activity.randomLocation, marker.position);
        assertTrue(activity.locations.contains(marker.position));
        assertEquals("1 Main Street\nSpringfield\n", marker.title);
        assertSame(activity.randomLocation, activity.googleMap.camera.target);
        assertEquals(13.0F, activity.googleMap.camera.zoom, 0.0F);
        assertTrue(((TextView) activity.findViewById(R.id.map)).getText().toString().startsWith(marker.title));

        GeocoderAnswer.addresses = new ArrayList<>();
        // With no address, the title is the empty string, not null.
        assertEquals("", onlyMarker(open()).title);
    }

    static Dialog openSearch(Street_View_Activity activity, String place) {
        activity.findViewById(R.id.ivSearch).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        ((EditText) sheet.findViewById(R.id.etPlace)).setText(place);
        return sheet;
    }

    @Test
    public void searchMovesMarkerAndCameraToFoundPlace() {
        answer(0, 0, "Start");
        Street_View_Activity activity = open();
        // Set after opening, so only the search sees the Paris address.
        answer(48.8584, 2.2945, "Champ de Mars", "Paris");
        Dialog sheet = openSearch(activity, "Eiffel Tower");
        sheet.findViewById(R.id.btnSearch).performClick();
        Screens.idle();
        MarkerOptions marker = onlyMarker(activity);
        assertEquals(48.8584, marker.position.latitude, 0.0);
        assertEquals(2.2945, marker.position.longitude, 0.0);
        assertEquals("Champ de Mars\nParis\n", marker.title);
        assertSame(marker.position, activity.googleMap.camera.target);
        // A found place closes the sheet; the failures in the next test leave it open.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void searchWithEmptyFieldOrUnknownPlaceKeepsSheetAndCancelClosesIt() {
        answer(0, 0, "Start");
        Street_View_Activity activity = open();
        LatLng shown = onlyMarker(activity).position;
        Dialog sheet = openSearch(activity, "");
        sheet.findViewById(R.id.btnSearch).performClick();
        assertEquals("Please enter a place", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());

        GeocoderAnswer.addresses = new ArrayList<>();
        ((EditText) sheet.findViewById(R.id.etPlace)).setText("Nowhere");
        sheet.findViewById(R.id.btnSearch).performClick();
        Screens.idle();
        assertEquals("Place not found", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet.isShowing());
        // The marker still holds the position object it had before the failed search.
        assertSame(shown, onlyMarker(activity).position);

        sheet.findViewById(R.id.btnCancel).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void backAndArrowCloseTheScreen() {
        Street_View_Activity activity = open();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        Street_View_Activity arrow = open();
        Screens.tapArrow(arrow);
        assertTrue(arrow.isFinishing());
    }
}
