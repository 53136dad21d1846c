/*
 * Builds a list of coordinates, picks one at random, and asks the map holder for its map
 * asynchronously. When onMapReady delivers the controller, showLocation clears the map, looks up
 * the picked point's address to use as a marker title, adds the marker and moves the camera there.
 * The point is stored in randomLocation before the async request, so the callback finds it
 * whenever it arrives. A banner ad is loaded into a container and paused, resumed and destroyed
 * along with the activity. A search icon opens a bottom sheet dialog whose buttons are handed to
 * separate listeners.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import common.AdLoadedListener;
import common.AdRequest;
import common.AdSizeUtil;
import common.BackPressedCallback;
import common.BackPressedDispatcher;
import common.BannerAdView;
import common.BaseActivity;
import common.CameraUpdateFactory;
import common.CameraUpdateWrapper;
import common.CancelClickListener;
import common.MapController;
import common.MapReadyListener;
import common.MarkerOptions;
import common.NavigationClickListener;
import common.RemoteRuntimeException;
import common.SearchClickListener;
import common.SheetDialog;
import common.StreetViewCallbackWrapper;
import common.StreetViewHolder;

/**
* Shows a random location from a fixed list on the map, marked with its address.
*/
public class Street_View_Activity extends BaseActivity implements MapReadyListener
{

    //Google maps related
    public StreetViewHolder streetViewHolder;
    /**
     * Null until onMapReady runs. showLocation checks it, so calling showLocation before the map
     * is ready does nothing.
     */
    public MapController googleMap;
    /**
     * Set in onCreate before getMapAsync, so onMapReady can always read it. It is one element of
     * locations, not a copy.
     */
    public LatLng randomLocation;
    /**
     * Filled only by addLocations. It holds 338 entries, and several coordinates appear more than
     * once.
     */
    public List<LatLng> locations;
    //For Ad
    public FrameLayout adContainer;
    /**
     * Created in onCreate and null-checked in onPause, onResume and onDestroy before being
     * forwarded to.
     */
    public BannerAdView adView;
    /**
     * Always this activity. The anonymous listeners and the Geocoder use it as their Context,
     * because inside those classes "this" is the listener.
     */
    public Activity activity;

    @Override
    public void onCreate (Bundle savedInstanceState)
    {
        // The layout must be set before any findViewById call below. Otherwise toolbar, map and ad
        // container lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_street__view);
        try
        {
            // If the layout has no toolbar, findViewById returns null. The next calls then throw,
            // and the empty catch lets the activity continue without an action bar.
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            // The back arrow's click is delegated to NavigationClickListener with this activity as
            // its argument.
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        }
        catch (Exception e)
        {
            //No Need To Handle
        }
        // Assigned before the click listener below is created, so that listener's dialog code
        // always gets a non-null Context.
        activity = this;

        // This must run before the random pick below. Random.nextInt throws
        // IllegalArgumentException for a bound of zero or less, so the list needs at least one
        // entry.
        addLocations();

        //select a random lat/lng from our street view locations
        int location_number = new Random().nextInt(locations.size());
        // With 338 entries, nextInt(338) returns 0 to 337 with equal odds. A coordinate stored
        // three times, like the one repeated near the start of the list, therefore has a 3 in 338
        // chance of being picked.
        randomLocation = locations.get(location_number);
        // Wraps the view found under R.id.map. getMapAsync registers this activity, whose
        // onMapReady will receive the controller later, not during this call.
        streetViewHolder = new StreetViewHolder(findViewById(R.id.map));
        streetViewHolder.getMapAsync(this);

        //For Ad
        adContainer = findViewById(R.id.llAdView);
        // A new banner view is built in code rather than taken from the layout. It is added to
        // adContainer only in onAdLoaded.
        adView = new BannerAdView(this);
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The ad size is derived from the container, so the container must already be looked up,
        // which the line above does.
        adView.setAdSize(AdSizeUtil.getAdSize(this, adContainer));
        // The listener overrides only onAdLoaded. Other ad events fall back to whatever
        // AdLoadedListener does by default.
        adView.setAdListener(new AdLoadedListener()
        {
            @Override
            public void onAdLoaded()
            {
                // Clears the container's existing children first, so only the loaded banner
                // remains. Repeated loads never stack several banners.
                adContainer.removeAllViews();
                adContainer.addView(adView);
            }
        });
        // A request built with an empty builder, so no extra targeting options are set.
        AdRequest adRequest = new AdRequest(new AdRequest.AdRequestBuilder());
        // Starts the load asynchronously. onAdLoaded above runs only if it succeeds.
        adView.loadAd(adRequest);

        // Each tap inflates a fresh dialog view and builds a new dialog. Nothing from a previous
        // tap is reused.
        findViewById(R.id.ivSearch).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // Inflated without a parent, so the root's layout params are not applied.
                    // Sizing comes from the window layout set further down.
                    View view = LayoutInflater.from(activity).inflate(R.layout.find_address_dialog, null, false);
                    EditText etPlace = view.findViewById(R.id.etPlace);
                    // The dialog is styled with MaterialDialogSheet through the builder, and its
                    // content view is set through the builder's params field below.
                    SheetDialog.SheetDialogBuilder builder = new SheetDialog.SheetDialogBuilder(activity, R.style.MaterialDialogSheet);
                    AlertController.AlertParams params = builder.params;
                    // Assigning mView directly makes the inflated view the dialog's whole content.
                    params.mView = view;
                    params.mCancelable = true;
                    // create must follow the params assignments. Values set after this point would
                    // not reach the dialog.
                    SheetDialog dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    // The search listener gets the text field and the dialog, so it can read the
                    // entered place and close the dialog itself.
                    view.findViewById(R.id.btnSearch).setOnClickListener(new SearchClickListener(activity,etPlace,dialog));
                    view.findViewById(R.id.btnCancel).setOnClickListener(new CancelClickListener(activity,dialog));
                    // getWindow can be null. The check skips sizing rather than failing, and the
                    // dialog still shows with default placement.
                    if (dialog.getWindow() != null)
                    {
                        // Full width and content height, with bottom gravity on the next line,
                        // make the dialog sit as a sheet along the bottom edge.
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setGravity(Gravity.BOTTOM);
                    }
                    // Any exception while building or showing the dialog is swallowed, so a failed
                    // tap simply shows nothing.
                    dialog.show();
                } catch (Exception e) {
                    //No Need To Handle
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // The superclass runs first. The ad and holder cleanup after it are each guarded against
        // null, because onCreate may have stopped before creating them.
        super.onDestroy();
        if (adView != null) {
            // Releases the banner's resources. After this the view must not be loaded or resumed
            // again.
            adView.destroy();
        }
        if (streetViewHolder != null) {
            // Clears the holder's owner field when the activity is destroyed.
            streetViewHolder.owner = null;
        }
    }

    @Override
    public void onBackPressed ()
    {
        // The superclass onBackPressed is not called. This registers a callback with the shared
        // dispatcher, and finish runs only when that dispatcher calls handleBack.
        BackPressedDispatcher.getInstance().addCallback(this, new BackPressedCallback()
        {
            @Override
            public void handleBack()
            {
                finish();
            }
        });
    }

    /**
     * Entered asynchronously after getMapAsync. The outer catch swallows every exception,
     * including the RemoteRuntimeException rethrown below and anything from showLocation, so a
     * failure leaves the map without a marker or camera move.
     */
    @Override
    public void onMapReady(MapController map)
    {

        try
        {
            // Stored before any other step so showLocation, which checks googleMap for null, acts
            // on this controller.
            googleMap = map;
            googleMap.setMapType(MapController.MAP_TYPE_NORMAL);
            try
            {
                // Registers a callback that overrides nothing, wrapped for the delegate. The
                // checked RemoteException from the delegate is rethrown as an unchecked
                // RemoteRuntimeException.
                googleMap.delegate.setCallback(new StreetViewCallbackWrapper(new MapController.Callback()
                {
                }));
            } catch (RemoteException e)
            {
                throw new RemoteRuntimeException(e);
            }
            // randomLocation was set in onCreate before the map was requested, so it is never null
            // here.
            showLocation(randomLocation);
        } catch (Exception e)
        {
            //No Need To Handle
        }
    }

    /**
     * Needs googleMap to be set, or it returns silently. Each call replaces everything on the map
     * with a single marker at place, so the steps run in order: clear, build the marker, add it,
     * then move the camera.
     */
    public final void showLocation (LatLng place)
    {
        if (googleMap != null)
        {
            try
            {
                // Clearing comes first, so earlier markers are gone even if a later step throws.
                googleMap.delegate.clear();
            } catch (RemoteException e)
            {
                throw new RemoteRuntimeException(e);
            }

            MarkerOptions markerOptions = new MarkerOptions();
            // The null check runs after the map has been cleared, so a null place leaves an empty
            // map and throws IllegalArgumentException to the caller.
            if (place == null)
            {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }
            markerOptions.position = place;

            //marker title is the address of the place, or empty if it cannot be found
            String address = "";
            // Uses the device's default locale, so the address text follows the user's language
            // settings.
            Geocoder geocoder = new Geocoder(activity, Locale.getDefault());
            try
            {
                // Asks for at most one result. This call blocks the calling thread until the
                // lookup finishes or throws.
                List<Address> addresses = geocoder.getFromLocation(place.latitude, place.longitude, 1);
                if (addresses != null)
                {
                    // An empty result list makes get(0) throw IndexOutOfBoundsException. The catch
                    // below handles it, and the title stays the empty string.
                    Address returnedAddress = addresses.get(0);
                    StringBuilder builder = new StringBuilder("");
                    if (returnedAddress.getMaxAddressLineIndex() == 0)
                    {
                        if (returnedAddress.getAddressLine(0) != null && !returnedAddress.getAddressLine(0).equals(""))
                        {
                            builder.append(returnedAddress.getAddressLine(0));
                            builder.append("\n");
                        }
                    } else
                    {
                        for (int i = 0; i <= returnedAddress.getMaxAddressLineIndex(); i++)
                        {
                            builder.append(returnedAddress.getAddressLine(i));
                            builder.append("\n");
                        }
                    }
                    address = builder.toString();
                }
            } catch (Exception e)
            {
                // Any lookup failure, such as an I/O error or an empty result, is only logged. The
                // marker is still placed, with an empty title.
                e.printStackTrace();
                Log.w("", "My Current loction address,Canont get Address!");
            }
            markerOptions.title = address;
            googleMap.addMarker(markerOptions);

            // Centres on the same point as the marker at zoom 13.
            CameraUpdateWrapper cameraUpdate = CameraUpdateFactory.newLatLngZoom(place, 13f);
            try
            {
                // moveCamera jumps straight to the new view without animating. The wrapped update
                // is passed to the delegate directly.
                googleMap.delegate.moveCamera(cameraUpdate.wrapped);
            } catch (RemoteException e)
            {
                throw new RemoteRuntimeException(e);
            }
        }
    }
    @Override
    public void onPause() {
        // Pauses the banner together with the activity. The null check covers an onCreate that
        // stopped before the banner was created.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        // Resumes the banner paused in onPause. This is also called on the first start, right
        // after onCreate.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Replaces locations with a new list on every call, so calling it twice never doubles the
     * entries. It must run before the random pick in onCreate reads the list size.
     */
    public final void addLocations()
    {
        this.locations = new ArrayList<>();

        // Each entry is latitude first, then longitude. LatLng expects that order, so swapping
        // them would place the point elsewhere.
        this.locations.add(new LatLng( 31.58819700,  74.31060300));
        this.locations.add(new LatLng( 31.58317300,  74.32324800));
        this.locations.add(new LatLng( 31.58857400,  74.31485700));
        this.locations.add(new LatLng( 30.74920500,  71.81535500));
        this.locations.add(new LatLng( 31.12057400,  74.44796500));
        this.locations.add(new LatLng( 30.66634800,  73.65400900));
        this.locations.add(new LatLng( 31.58851000,  74.31229500));
        this.locations.add(new LatLng( 31.70859200,  73.99043800));
        this.locations.add(new LatLng( 31.70909000,  73.99006100));
        this.locations.add(new LatLng( 31.58733300,  74.38207200));
        this.locations.add(new LatLng( 31.74289200,  73.95642000));
        this.locations.add(new LatLng( 33.87213200,  73.46254600));
        this.locations.add(new LatLng( 30.62517500,  72.86620600));
        this.locations.add(new LatLng( 31.56890100,  74.30916700));
        this.locations.add(new LatLng( 31.56833300,  74.30820700));
        this.locations.add(new LatLng( 31.58321100,  74.30975400));
        // Same coordinate as two entries above it. The repeats together triple this point's chance
        // of being picked.
        this.locations.add(new LatLng( 31.58857400,  74.31485700));
        this.locations.add(new LatLng( 31.62251100,  74.30338400));
        this.locations.add(new LatLng( 31.58245900,  74.31848200));
        this.locations.add(new LatLng( 31.58857400,  74.31485700));
        this.locations.add(new LatLng( 32.96520500,  73.57157100));
        this.locations.add(new LatLng( 31.57436100,  74.48211500));
        this.locations.add(new LatLng( 31.57267700,  74.30650000));
        this.locations.add(new LatLng( 31.08163600,  74.00407200));
        this.locations.add(new LatLng( 29.77304800,  72.02241900));
        this.locations.add(new LatLng( 30.91703000,  73.51294800));
        this.locations.add(new LatLng( 32.72348700,  72.95091200));
        this.locations.add(new LatLng( 32.96270300,  73.57365300));
        this.locations.add(new LatLng( 31.56946700,  74.32135100));
        this.locations.add(new LatLng( 31.55415400,  74.33159200));
        this.locations.add(new LatLng( 28.42357500,  69.91145800));
        this.locations.add(new LatLng( 31.56957500,  74.31308000));
        this.locations.add(new LatLng( 31.54837200,  74.36007100));
        this.locations.add(new LatLng( 31.81725800,  73.91647900));
        this.locations.add(new LatLng( 31.53816100,  74.33960600));
        this.locations.add(new LatLng( 31.58863400,  74.31483000));
        this.locations.add(new LatLng( 31.56750700,  74.30765900));
        this.locations.add(new LatLng( 30.63348800,  72.86128900));
        this.locations.add(new LatLng( 31.62264200,  74.30257600));
        this.locations.add(new LatLng( 31.60644400,  74.29323400));
        this.locations.add(new LatLng( 31.5881971,   74.3106033));
        this.locations.add(new LatLng( 25.19726520,  55.27442350));
        // Longitudes west of the prime meridian and latitudes south of the equator are written as
        // negative numbers.
        this.locations.add(new LatLng( 62.09394700,  -7.41344200));
        this.locations.add(new LatLng(-23.89350000,  31.54668600));
        this.locations.add(new LatLng( 19.36170760, -99.27592850));
        this.locations.add(new LatLng( 27.17462800,  78.04166600));
        this.locations.add(new LatLng( 28.56741810,  77.20860140));
        this.locations.add(new LatLng( 19.43256700, -99.13304500));
        this.locations.add(new LatLng( 47.52728200, 108.55173200));
        this.locations.add(new LatLng( 29.56028500, -95.08539100));
        this.locations.add(new LatLng( 76.42079400, -82.89411600));
        this.locations.add(new LatLng( 48.19779200,  16.35305200));
        this.locations.add(new LatLng( 22.44830300, 120.71241900));
        this.locations.add(new LatLng( 55.75182800,  37.61335500));
        this.locations.add(new LatLng( -2.66387000, -42.85822900));
        this.locations.add(new LatLng(-34.60571700, -58.43590800));
        this.locations.add(new LatLng( 20.59314400,-100.38972300));
        this.locations.add(new LatLng(-31.53491400, -68.52915500));
        this.locations.add(new LatLng(  2.89789200, 104.16880500));
        this.locations.add(new LatLng( -8.68065800, 119.55682100));
        this.locations.add(new LatLng( 37.82836100, -75.99487200));
        this.locations.add(new LatLng(  6.45003500,   3.39701400));
        this.locations.add(new LatLng( 42.64028000,  18.11240200));
        this.locations.add(new LatLng( 35.78116800, 129.22287100));
        this.locations.add(new LatLng(-22.90330600, -43.19145300));
        this.locations.add(new LatLng(-36.45582800, 148.26349200));
        this.locations.add(new LatLng( 21.08366700, -99.65859600));
        this.locations.add(new LatLng(-27.26913000, -58.24394300));
        this.locations.add(new LatLng(-25.36582300, 131.06424500));
        this.locations.add(new LatLng( 26.20273700, 127.28909600));
        this.locations.add(new LatLng( 36.42261000,   9.21820300));
        this.locations.add(new LatLng( 35.90123600,  14.51284100));
        this.locations.add(new LatLng( 29.60816300,  52.55278000));
        this.locations.add(new LatLng( 43.83796300,   7.82923600));
        this.locations.add(new LatLng( 14.69510500, -91.27418100));
        this.locations.add(new LatLng(-44.68552600, 167.89820600));
        this.locations.add(new LatLng(-16.25001500, 168.13591900));
        this.locations.add(new LatLng( 69.20794300, -51.16300700));
        this.locations.add(new LatLng(-41.11130800, -72.39938800));
        this.locations.add(new LatLng( 43.31713600,  11.33067500));
        this.locations.add(new LatLng( 60.13297300,   6.75400700));
        this.locations.add(new LatLng( 47.42121500,  10.98632000));
        this.locations.add(new LatLng(  1.22157200, 103.84837700));
        this.locations.add(new LatLng( 46.80764800, -71.20828100));
        this.locations.add(new LatLng( 50.95725500,  -1.75208800));
        this.locations.add(new LatLng( 52.05872300,  -4.78542700));
        this.locations.add(new LatLng(  5.55392700,  -0.20055400));
        this.locations.add(new LatLng(-13.16507100, -72.54471500));
        this.locations.add(new LatLng( 14.67352200, -17.44912800));
        this.locations.add(new LatLng( 18.47138500, -66.12458900));
        this.locations.add(new LatLng( 45.83261700,   6.86517300));
        this.locations.add(new LatLng(  7.21368900,  99.06396300));
        this.locations.add(new LatLng( 23.48723100, 120.95934900));
        this.locations.add(new LatLng( 26.20273700, 127.28909600));
        this.locations.add(new LatLng(-25.68766700, -54.44383600));
        this.locations.add(new LatLng( 37.72941400,-119.63586800));
        this.locations.add(new LatLng( 45.69477200,  10.08015000));
        this.locations.add(new LatLng(-45.39432400, 167.52984300));
        this.locations.add(new LatLng( 37.24498000,-122.14573500));
        this.locations.add(new LatLng(-34.60779400, -58.37028400));
        this.locations.add(new LatLng(-32.02352100, 115.45070800));
        this.locations.add(new LatLng( 30.32126500,  35.46330700));
        this.locations.add(new LatLng( 20.39442500, 121.96427500));
        this.locations.add(new LatLng( 47.18140200,   0.05171000));
        this.locations.add(new LatLng( -3.1377605,  -60.4933549));
        this.locations.add(new LatLng( 53.5437527,    9.9895097));
        this.locations.add(new LatLng( 27.1738903,   78.0419927));
        this.locations.add(new LatLng( 13.412283,    103.8667697));
        this.locations.add(new LatLng( 51.7782918,   -3.5549115));
        this.locations.add(new LatLng( 19.3021021,  -99.1866006));
        this.locations.add(new LatLng(-33.4273637,  -70.6270822));
        this.locations.add(new LatLng( 22.4167711,  114.1344739));
        this.locations.add(new LatLng(  0.5738056,   37.5750334));
        this.locations.add(new LatLng(-33.8573944,  151.2154351));
        this.locations.add(new LatLng( 35.3594829,  138.7312602));
        this.locations.add(new LatLng( 29.9803885,   31.1329825));
        this.locations.add(new LatLng( 25.6011274,   56.2756580));
        this.locations.add(new LatLng( 22.2814232,  114.1892491));
        this.locations.add(new LatLng( -4.6755360,   29.6239701));
        this.locations.add(new LatLng( 36.7307426,  138.8485201));
        this.locations.add(new LatLng( 44.5961715,  -63.5532612));
        this.locations.add(new LatLng( 38.4810385, -122.9935721));
        this.locations.add(new LatLng( -0.6130748,   30.8167786));
        this.locations.add(new LatLng( 33.8818358,  133.7601358));
        this.locations.add(new LatLng(-33.9888381,   18.4310415));
        this.locations.add(new LatLng( 37.7431068, -119.5929432));
        this.locations.add(new LatLng( 47.6151872, -122.3559095));
        // Exact repeat of the entry two lines above. Repeats are kept rather than filtered, so
        // each one adds another chance of selection.
        this.locations.add(new LatLng( 37.7431068, -119.5929432));
        this.locations.add(new LatLng( 44.4716284,    9.9273314));
        this.locations.add(new LatLng( 44.9966156,    7.6060196));
        this.locations.add(new LatLng( 34.1017962,  136.2063821));
        this.locations.add(new LatLng( 52.0815499,    4.3051539));
        this.locations.add(new LatLng( 59.3258838,   18.0718926));
        this.locations.add(new LatLng( 44.4968649,   11.3524586));
        this.locations.add(new LatLng( -3.8387836,  -32.4107365));
        this.locations.add(new LatLng( 45.4570045,   10.7074594));
        this.locations.add(new LatLng(-51.2929155,  -60.5571657));
        this.locations.add(new LatLng( 43.2748019,   -8.9903550));
        this.locations.add(new LatLng( 44.9443399,    6.4963337));
        this.locations.add(new LatLng( 50.3794235,    2.7735950));
        this.locations.add(new LatLng(-21.1854322,   55.5295826));
        this.locations.add(new LatLng( 48.865766,     2.3123589));
        this.locations.add(new LatLng( 51.0965481,    1.2034026));
        this.locations.add(new LatLng( 13.5148100,  144.8068167));
        this.locations.add(new LatLng( 25.2618177,   51.6133991));
        this.locations.add(new LatLng( 57.3247028,   -4.4403388));
        this.locations.add(new LatLng( 27.7834303,   86.7232438));
        this.locations.add(new LatLng( 68.5090469,   27.4818080));
        this.locations.add(new LatLng( 42.4243778,   11.6350514));
        this.locations.add(new LatLng( 39.4514162, -120.2931912));
        this.locations.add(new LatLng( 40.6662307,   16.6105394));
        this.locations.add(new LatLng( 42.1335346,   12.0785144));
        this.locations.add(new LatLng( 47.5952500, -122.3316443));
        this.locations.add(new LatLng( 52.3598717,    4.8860311));
        this.locations.add(new LatLng( 35.7090719,  139.7209690));
        this.locations.add(new LatLng(-22.9121653,  -43.2302485));
        this.locations.add(new LatLng( 19.4264742,  -99.1866450));
        this.locations.add(new LatLng( -3.0789720,  -60.0381470));
        this.locations.add(new LatLng( 36.0977305, -112.0955717));
        this.locations.add(new LatLng( 36.4522249, -111.8371627));
        this.locations.add(new LatLng( 50.0861736,   14.4136680));
        this.locations.add(new LatLng( -1.2392027,  -90.3857351));
        this.locations.add(new LatLng( 23.0676658,   53.7880529));
        this.locations.add(new LatLng( 30.7409413,  104.1392259));
        this.locations.add(new LatLng( 35.4284078,  138.8618192));
        this.locations.add(new LatLng( 55.4443692,   14.2509393));
        this.locations.add(new LatLng( 45.4328051,   12.3405832));
        this.locations.add(new LatLng( -8.7370392,  119.4122590));
        this.locations.add(new LatLng( 64.5714180, -149.0163929));
        this.locations.add(new LatLng( 37.0121949,   24.7122498));
        // Same point as the entry before it, so that point is twice as likely to be picked as a
        // single entry.
        this.locations.add(new LatLng( 37.0121949,   24.7122498));
        this.locations.add(new LatLng( 32.5436465,   34.9357438));
        this.locations.add(new LatLng(-33.7990738,   18.3749873));
        this.locations.add(new LatLng( 48.8583734,    2.2943675));
        this.locations.add(new LatLng( 38.4119183,  141.3318950));
        this.locations.add(new LatLng( -5.3045936,   72.2518816));
        this.locations.add(new LatLng( 35.0545247,  135.6696805));
        this.locations.add(new LatLng( 40.7243940,  -73.9929852));
        this.locations.add(new LatLng( 47.5071720,   19.0417304));
        this.locations.add(new LatLng( 25.3077605,   83.0108226));
        this.locations.add(new LatLng( 40.0498116,   26.2190280));
        this.locations.add(new LatLng(  7.3377012,  117.0478841));
        this.locations.add(new LatLng( 24.4131884,   54.4757479));
        this.locations.add(new LatLng( 46.3991741,   12.0620557));
        this.locations.add(new LatLng( 57.1887296,   -3.8528745));
        this.locations.add(new LatLng( 33.2464793,  126.5547625));
        this.locations.add(new LatLng( 42.9141199,    0.1360764));
        this.locations.add(new LatLng( 34.6874547,  135.5254503));
        this.locations.add(new LatLng( 40.5396746, -108.9939756));
        this.locations.add(new LatLng(-22.9518225,  -43.2103652));
        this.locations.add(new LatLng( 46.5385039,    8.8214263));
        this.locations.add(new LatLng( 46.0257400,    9.8780285));
        this.locations.add(new LatLng( 44.3432726,    6.8553789));
        this.locations.add(new LatLng( 48.1020789,    7.0786572));
        this.locations.add(new LatLng( 45.9848649,    7.7487070));
        this.locations.add(new LatLng( 43.7363698,    7.4261142));
        this.locations.add(new LatLng( 55.9054329,   -2.1338347));
        this.locations.add(new LatLng( 42.4338148,  143.4013077));
        this.locations.add(new LatLng(-54.0082926,  -37.6931339));
        this.locations.add(new LatLng( 42.8886938,   -9.1136128));
        this.locations.add(new LatLng( 19.4848077,  -99.1177590));
        this.locations.add(new LatLng(  0.0579368,  -78.4923612));
        this.locations.add(new LatLng( 42.0887445,   14.1937039));
        this.locations.add(new LatLng( 19.0200445,  -98.2448384));
        this.locations.add(new LatLng( 25.1952320,   55.2764280));
        this.locations.add(new LatLng( 41.0989375,   -8.0816618));
        this.locations.add(new LatLng( 32.6280054,  129.7379019));
        this.locations.add(new LatLng( 45.4248361,  -75.6997489));
        this.locations.add(new LatLng( 43.2989420,   42.4641058));
        this.locations.add(new LatLng( 35.6822479,  139.7662536));
        this.locations.add(new LatLng( 56.3061475,  -78.8758921));
        this.locations.add(new LatLng( 38.3558153, -122.2700231));
        this.locations.add(new LatLng( 59.5370001, -112.2302705));
        this.locations.add(new LatLng( 29.9803885,   31.1329825));
        this.locations.add(new LatLng( 37.3257889,  126.8139818));
        this.locations.add(new LatLng( 53.0633154,   -4.0817971));
        this.locations.add(new LatLng( 42.8719328,  140.6669047));
        this.locations.add(new LatLng( 48.8634585,    2.3129887));
        this.locations.add(new LatLng( 35.3346711,   25.2245672));
        this.locations.add(new LatLng( 55.0223933,   -2.3154889));
        this.locations.add(new LatLng( 37.2737157,  -76.7020864));
        this.locations.add(new LatLng( 37.2901001,   13.5896609));
        this.locations.add(new LatLng( 14.1927108,  145.2254694));
        this.locations.add(new LatLng( 50.7398844,   15.3463993));
        this.locations.add(new LatLng( 51.5005644,   -0.1223387));
        this.locations.add(new LatLng( 53.1674350,   -1.3092880));
        this.locations.add(new LatLng( 41.4978080,   76.4254370));
        this.locations.add(new LatLng( 49.9827869,   20.0544207));
        this.locations.add(new LatLng( 62.2141950,   25.7725520));
        this.locations.add(new LatLng( 34.6670090,  133.9363790));
        this.locations.add(new LatLng( 58.7584440,  -93.2318290));
        this.locations.add(new LatLng( 41.4036090,    2.1744480));
        this.locations.add(new LatLng( 41.9042090,  140.6503050));
        this.locations.add(new LatLng( 36.1098590, -115.1708420));
        this.locations.add(new LatLng( 46.3098630,    6.0763240));
        this.locations.add(new LatLng( 35.6672280,  139.7088590));
        this.locations.add(new LatLng( 28.6053480,  -80.6697660));
        this.locations.add(new LatLng( 66.5435140,   25.8470510));
        this.locations.add(new LatLng( 35.0127620,  135.7503380));
        this.locations.add(new LatLng( 46.4143820,   10.0139880));
        this.locations.add(new LatLng( 42.4351470,    1.5360020));
        this.locations.add(new LatLng( 39.9251770,   32.8371740));
        this.locations.add(new LatLng( 25.2426560,   55.3719040));
        this.locations.add(new LatLng( 30.0290010,   31.2596440));
        this.locations.add(new LatLng( 30.8515500,   29.6642940));
        this.locations.add(new LatLng( 53.2549190,    5.2539530));
        this.locations.add(new LatLng(-22.9869500,  -43.1961010));
        this.locations.add(new LatLng(-22.9518790,  -43.2102160));
        this.locations.add(new LatLng( 32.8785370,  131.0516350));
        this.locations.add(new LatLng( 31.2136350,   29.8856420));
        this.locations.add(new LatLng( 30.0055670,   31.2298150));
        this.locations.add(new LatLng( 29.8690700,   31.2157950));
        this.locations.add(new LatLng( 43.7041820,  -72.2886730));
        this.locations.add(new LatLng( 51.7564540,   -1.2602140));
        this.locations.add(new LatLng( 41.0833700,   29.0518930));
        this.locations.add(new LatLng( 30.3608370,  130.5318980));
        this.locations.add(new LatLng( 36.8005250,  117.8419450));
        this.locations.add(new LatLng( 36.0007120,  138.6947970));
        this.locations.add(new LatLng( 34.5576920,  117.7425100));
        this.locations.add(new LatLng( 53.7823920,   -2.8876730));
        this.locations.add(new LatLng( 63.7347930,  -68.5154930));
        this.locations.add(new LatLng( 51.1139580,   17.0337830));
        this.locations.add(new LatLng( 52.2888290,   -1.2055450));
        this.locations.add(new LatLng( 19.9216710,   99.0405330));
        this.locations.add(new LatLng( 40.9758630,   29.0703300));
        this.locations.add(new LatLng( 54.4162690,   -1.2006320));
        this.locations.add(new LatLng( 49.9363370, -124.8312950));
        this.locations.add(new LatLng( 32.8056190,  130.7060460));
        this.locations.add(new LatLng(-62.5960900,  -59.9016510));
        // Latitude must stay within -90 to 90 and longitude within -180 to 180. LatLng handles
        // values outside these ranges in its own way.
        this.locations.add(new LatLng(-85.0000100,  -54.1507980));
        this.locations.add(new LatLng( 36.7326330,  138.4621770));
        this.locations.add(new LatLng( 24.4821300,   54.3547270));
        this.locations.add(new LatLng(-35.8420160,  138.1332090));
        this.locations.add(new LatLng( 25.0305170,   88.9765450));
        this.locations.add(new LatLng( 50.8463700,    4.3529200));
        this.locations.add(new LatLng( 32.2504720,  -64.8233070));
        this.locations.add(new LatLng(-16.4956030,  -68.1334940));
        this.locations.add(new LatLng( -2.9450710,  -60.6762370));
        this.locations.add(new LatLng( 42.6941630,   23.3265310));
        this.locations.add(new LatLng( 11.5761370,  104.9229180));
        // Almost the same point as an earlier entry and differs only in the last decimal places.
        // Both are kept as separate picks.
        this.locations.add(new LatLng( 59.5370000, -112.2302710));
        this.locations.add(new LatLng( 33.1478600,  129.6728370));
        this.locations.add(new LatLng( 41.4036090,    2.1744480));
        this.locations.add(new LatLng(-46.2963470,  -71.9333370));
        this.locations.add(new LatLng( 44.0618100,    7.7119430));
        this.locations.add(new LatLng(  4.8376070,  -75.5486660));
        this.locations.add(new LatLng(  4.6573270,  -74.0884470));
        this.locations.add(new LatLng( 44.8933790,   15.6036090));
        this.locations.add(new LatLng( 50.0868700,   14.4165000));
        this.locations.add(new LatLng( 56.1592260,   10.1914240));
        this.locations.add(new LatLng( 56.8469540,   -5.0931280));
        // Same coordinate as an entry a few lines above. Duplicates are not removed, so this point
        // gets two chances.
        this.locations.add(new LatLng(  4.8376070,  -75.5486660));
        this.locations.add(new LatLng( 29.8678050,   31.2163560));
        this.locations.add(new LatLng( 47.2497670,    0.2916500));
        this.locations.add(new LatLng( 52.5216210,   13.3965130));
        this.locations.add(new LatLng( 35.5820770,   23.5932840));
        this.locations.add(new LatLng( 19.4197510, -155.2882040));
        this.locations.add(new LatLng( 32.8061620,  130.7063710));
        this.locations.add(new LatLng( 13.5148100,  144.8068170));
        this.locations.add(new LatLng( 46.2500570,   20.1463630));
        this.locations.add(new LatLng( 43.4360510,  142.6671020));
        this.locations.add(new LatLng( 33.1650890, -110.7916100));
        this.locations.add(new LatLng( 65.8279530,  -16.3837050));
        this.locations.add(new LatLng( 53.3395450,  -6.2715000));
        this.locations.add(new LatLng( 32.8813000,   35.5787290));
        this.locations.add(new LatLng( 44.5301430,   10.8612840));
        this.locations.add(new LatLng( 41.8900620,   12.4925490));
        this.locations.add(new LatLng( 34.8282930,  137.6682500));
        this.locations.add(new LatLng( 37.2765970,  140.9966720));
        this.locations.add(new LatLng( 32.2817390,   35.8912080));
        this.locations.add(new LatLng( 37.5778860,  126.9769660));
        this.locations.add(new LatLng( 35.9731650,  138.2631090));
        this.locations.add(new LatLng( 17.9665260,  102.5935920));
        this.locations.add(new LatLng( 37.1296040,  140.0380280));
        this.locations.add(new LatLng(-20.2505150,   44.4189920));
        this.locations.add(new LatLng( 20.6825120,  -88.5687890));
        this.locations.add(new LatLng( 47.8074210,  107.5302210));
        this.locations.add(new LatLng( 52.3563410,    4.8792270));
        this.locations.add(new LatLng( 33.4147420,  131.6279420));
        this.locations.add(new LatLng(-32.2521150,  -70.0905700));
        this.locations.add(new LatLng(-16.3983090,  -71.5368610));
        this.locations.add(new LatLng( 52.2403640,   21.0192920));
        this.locations.add(new LatLng( 39.6591880,   -8.8262040));
        this.locations.add(new LatLng( 51.5078260,  156.9948890));
        this.locations.add(new LatLng( 37.5778860,  126.9769660));
        this.locations.add(new LatLng( 44.8159390,   20.4591670));
        this.locations.add(new LatLng( 49.1332690,   20.4282620));
        this.locations.add(new LatLng( 46.3760700,   14.1280750));
        this.locations.add(new LatLng(-33.9888500,   18.4310440));
        this.locations.add(new LatLng( 36.9159560,  -4.7723800));
        this.locations.add(new LatLng(  6.9309200,  79.8423280));
        this.locations.add(new LatLng( 48.8420140,    2.2529680));
        this.locations.add(new LatLng( 45.9834260,    7.7633840));
        this.locations.add(new LatLng( 51.8785150,   -3.7460250));
        this.locations.add(new LatLng( 55.9486730,   -3.1998510));
        this.locations.add(new LatLng(-34.9578160,  -54.9370160));
        this.locations.add(new LatLng( 37.9126540,  139.0623100));
        // Last entry. The list's final size of 338 is the bound passed to nextInt in onCreate.
        this.locations.add(new LatLng( 35.6749730,  135.2875430));
    }
}
