/*
 * Shows the device's live speed and travelled distance as an analog gauge or a digital readout, in
 * a unit the user picks. It can also speak a warning when a user-set speed limit is passed.
 * Location results arrive through locationCallback and are only turned into distance and speed
 * while trackingState is 0. The Start, Pause, Resume and Stop buttons move that state, and Start
 * first asks for a speed limit if none is set. onResume checks the location settings through the
 * settings client, and onStop and onDestroy remove the location updates again.
 */
package com.ixtelio.gpsvoicenavigation.mapslocation.streetview.Activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtelio.gps.live.streetview.route.maps.navigation.R;
import com.github.anastr.speedviewlib.ImageSpeedometer;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import common.ApiCallMessage;
import common.BackPressedCallback;
import common.BackPressedDispatcher;
import common.BaseActivity;
import common.BuiltTaskApiCall;
import common.CheckSettingsCall;
import common.ColorCompat;
import common.FailureListenerEntry;
import common.FusedLocationClient;
import common.GoogleApi;
import common.GoogleApiManager;
import common.ImageLoader;
import common.LocationCallbackListener;
import common.LocationSettingsRequest;
import common.SettingsClient;
import common.SettingsFailureListener;
import common.SettingsSuccessListener;
import common.SuccessListenerEntry;
import common.TaskApiCall;
import common.TaskApiCallRunner;
import common.TaskCompletionSource;
import common.TaskExecutors;
import common.TaskImpl;
import common.VehicleItem;

public class SpeedometerActivity extends BaseActivity implements View.OnClickListener, TextToSpeech.OnInitListener {
    public LayoutInflater inflater;
    public List<VehicleItem> vehicleList;
    public Dialog dialog;

    /**
     * Stays null if building it throws a SecurityException in onCreate, so every use checks it for
     * null first.
     */
    public FusedLocationClient locationClient;
    /**
     * 0 means tracking: distance adds up and the gauge moves. 1 means idle or paused. The initial
     * 1 keeps location results from counting anything until Start is pressed.
     */
    public int trackingState = 1;
    /**
     * Spinner position used both as the unit-conversion branch in locationCallback and as an index
     * into unitNames and the distance-suffix array, so these must stay in the same order.
     */
    public int unitIndex = 0;
    /**
     * -1 means no limit set yet. Start then opens the limit dialog before tracking can begin.
     */
    public int speedLimit = -1;
    public ImageView bellButton;
    public ImageSpeedometer speedometer;
    public ProgressDialog progressDialog;
    public TextView pauseButton;
    public LinearLayout pauseLayout;
    public TextView unitText;
    /**
     * Running distance in metres. Nothing in this class resets it, so Stop followed by Start keeps
     * adding to the same total.
     */
    public double totalDistance = 0.0;
    public TextView distanceText;
    public TextView speedText;
    public TextView startButton;
    public RelativeLayout mainLayout;
    public LinearLayout digitalView;
    public Spinner unitSpinner;
    public RelativeLayout analogView;
    public boolean isDigital = false;
    public boolean isFlipped = false;
    /**
     * Previous fix used to measure each step's distance. It moves on with every result, even while
     * paused, so movement during a pause is never counted.
     */
    public Location lastLocation;
    public TextView speedLimitLabel;
    public EditText speedLimitInput;
    public TextToSpeech tts;
    public ImageView flipButton;
    public LocationManager locationManager;
    public LocationCallbackListener locationCallback = new LocationCallbackListener() {
        @Override
        public void onLocationResult(LocationResult result) {
            // Only the newest location in a batch is used. Earlier fixes in the same batch add no
            // distance.
            if (result != null) {
                List<Location> locations = result.getLocations();
                if (locations.size() > 0) {
                    Location location = locations.get(locations.size() - 1);
                    if (location != null) {
                        try {
                            // The first usable fix closes the "Getting Location..." dialog that
                            // startTracking opened. Any error while dismissing is ignored.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception e) {
                        }

                        // Seeds the previous fix on the first result, so the first step measures
                        // zero metres.
                        if (lastLocation == null) {
                            lastLocation = location;
                        }

                        if (trackingState == 0) {
                            double distance = 0.0;
                            double convertedSpeed = 0.0;
                            double speed = location.getSpeed();
                            totalDistance = totalDistance + lastLocation.distanceTo(location);
                            // Converts metres and metres-per-second into the selected unit, then
                            // rounds the speed to a whole number. Example at 10 m/s: km/h gives
                            // 36, miles gives 22.3694 → 22, m/s stays 10, and knots gives 10 × 3.6
                            // × 0.53995680435417 ≈ 19.44 → 19. Distances divide by 1000, 1609.344
                            // and 1852 for km, mi and nmi.
                            int unit = unitIndex;
                            if (unit == 0) {
                                distance = totalDistance / 1000.0;
                                convertedSpeed = 3.6 * speed;
                                speed = (int) Math.round(convertedSpeed);
                            } else if (unit == 1) {
                                distance = totalDistance / 1609.344;
                                convertedSpeed = 2.23694 * speed;
                                speed = (int) Math.round(convertedSpeed);
                            } else if (unit == 2) {
                                distance = totalDistance;
                                speed = (int) Math.round(speed);
                            } else if (unit == 3) {
                                distance = totalDistance / 1852.0;
                                convertedSpeed = speed * 3.6 * 0.53995680435417;
                                speed = (int) Math.round(convertedSpeed);
                            }

                            // The comparison uses the rounded speed in the chosen unit, so the
                            // limit is read in that unit. For example, a limit of 60 means 60 km/h
                            // in unit 0 but 60 mi/h in unit 1. The bell button's selected state
                            // turns warnings on or off.
                            if (speed > speedLimit && bellButton.isSelected()) {
                                try {
                                    if (tts != null) {
                                        int languageResult = tts.setLanguage(Locale.US);
                                        // The language is set again on every result, and the
                                        // warning is skipped while speech is still playing.
                                        // Without the isSpeaking check, each new fix would flush
                                        // and restart the message.
                                        if (languageResult != TextToSpeech.LANG_MISSING_DATA && languageResult != TextToSpeech.LANG_NOT_SUPPORTED && !tts.isSpeaking()) {
                                            // The four-argument speak overload exists from API 21.
                                            // Older devices use the three-argument form.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                tts.speak("Please control your speed you are running on high speed.", TextToSpeech.QUEUE_FLUSH, null, null);
                                            } else {
                                                tts.speak("Please control your speed you are running on high speed.", TextToSpeech.QUEUE_FLUSH, null);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            // Tremble is only enabled while moving, so a stopped gauge sits still
                            // at 0. The speed is already a whole number, so "#.##" shows no
                            // decimals.
                            if (speed > 0.0) {
                                speedometer.setWithTremble(true);
                                speedometer.setSpeedAt(Float.valueOf(speed + ""));
                                speedText.setText(new DecimalFormat("#.##").format(speed));
                            } else {
                                speedometer.setWithTremble(false);
                                speedometer.setSpeedAt(0);
                                speedText.setText("0");
                            }

                            // The suffix is picked by the same unitIndex as the conversion above.
                            // For example, 1234 m in unit 0 shows "1.234 km".
                            distanceText.setText(new DecimalFormat("#.###").format(distance) + " " + new String[]{"km", "mi", "m", "nmi"}[unit]);
                        }

                        lastLocation = location;
                    }
                }
            }

        }
    };
    /**
     * Set when the limit dialog is opened from Start, so that Save goes on to startTracking. It is
     * cleared when the dialog is opened from the speed-limit row.
     */
    public boolean startPending = false;
    public String[] unitNames;
    public LocationRequest locationRequest;

    /**
     * The unit names are in the same order as the conversion branches and the distance suffixes.
     */
    public SpeedometerActivity() {
        unitNames = new String[]{"km/h", "m/h", "m/s", "knots"};
        locationRequest = new LocationRequest();
    }

    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /**
     * Builds the location request, the spinners and the click wiring, then applies an optional
     * "isDigital" intent extra to choose the starting view.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_speedometer);
        this.tts = new TextToSpeech(this, this);

        try {
            // Asks for high-accuracy fixes every 5 s, and accepts them as often as every 2.5 s.
            this.locationRequest.setInterval(5000L);
            this.locationRequest.setFastestInterval(2500L);
            this.locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            this.locationClient = new FusedLocationClient(this);
        } catch (SecurityException e) {
        }

        // The order of this list matches the position branches in the vehicle spinner listener: 0
        // bicycle, 1 bike, 2 car, 3 train.
        this.vehicleList = new ArrayList<>();
        this.vehicleList.add(new VehicleItem("Bicycle", R.drawable.ic_bicycle));
        this.vehicleList.add(new VehicleItem("Bike", R.drawable.ic_bike));
        this.vehicleList.add(new VehicleItem("Car", R.drawable.ic_car));
        this.vehicleList.add(new VehicleItem("Train", R.drawable.ic_train));
        this.speedLimitLabel = this.findViewById(R.id.tvSpeed);
        this.speedLimitLabel.setText("0");
        this.inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        this.analogView = this.findViewById(R.id.rlAnalog);
        this.mainLayout = this.findViewById(R.id.rlMain);
        this.unitSpinner = this.findViewById(R.id.spUnit);
        UnitAdapter unitAdapter = new UnitAdapter();
        this.unitSpinner.setAdapter(unitAdapter);
        Spinner vehicleSpinner = this.findViewById(R.id.spVehicle);
        VehicleAdapter vehicleAdapter = new VehicleAdapter();
        vehicleSpinner.setAdapter(vehicleAdapter);

        try {
            // Tints the spinner arrows white. Any failure is ignored and leaves the default look.
            vehicleSpinner.getBackground().setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
            this.unitSpinner.getBackground().setColorFilter(this.getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        } catch (Exception e) {
        }

        this.unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // This uses unitText and speedometer, which are assigned further down. It relies on
            // the spinner reporting its selection after onCreate has finished.
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                unitIndex = unitSpinner.getSelectedItemPosition();
                unitText.setText(unitNames[unitIndex]);
                speedometer.setUnit(unitNames[unitIndex]);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        vehicleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each vehicle type gets its own speed range and tick marks
                if (position == 0) {
                    speedometer.setMinSpeed(0.0F);
                    speedometer.setMaxSpeed(90.0F);
                    speedometer.setTicks(0.0F, 10.0F, 20.0F, 30.0F, 40.0F, 50.0F, 60.0F, 70.0F, 80.0F, 90.0F);
                } else if (position == 1) {
                    speedometer.setMinSpeed(0.0F);
                    speedometer.setMaxSpeed(180.0F);
                    speedometer.setTicks(0.0F, 20.0F, 40.0F, 60.0F, 80.0F, 100.0F, 120.0F, 140.0F, 160.0F, 180.0F);
                } else if (position == 2) {
                    speedometer.setMinSpeed(0.0F);
                    speedometer.setMaxSpeed(270.0F);
                    speedometer.setTicks(0.0F, 30.0F, 60.0F, 90.0F, 120.0F, 150.0F, 180.0F, 210.0F, 240.0F, 270.0F);
                } else if (position == 3) {
                    speedometer.setMinSpeed(0.0F);
                    speedometer.setMaxSpeed(360.0F);
                    speedometer.setTicks(0.0F, 40.0F, 80.0F, 120.0F, 160.0F, 200.0F, 240.0F, 280.0F, 320.0F, 360.0F);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        this.findViewById(R.id.btn_analog).setOnClickListener(this);
        this.findViewById(R.id.btn_digital).setOnClickListener(this);
        this.flipButton = this.findViewById(R.id.iv_flip);
        this.flipButton.setOnClickListener(this);
        this.bellButton = this.findViewById(R.id.iv_bell);
        this.bellButton.setSelected(true);
        this.bellButton.setOnClickListener(this);
        this.findViewById(R.id.llStart).setOnClickListener(this);
        this.findViewById(R.id.llSpeedLimit).setOnClickListener(this);
        this.startButton = this.findViewById(R.id.btn_start);
        this.startButton.setOnClickListener(this);
        this.pauseButton = this.findViewById(R.id.btn_pause);
        this.pauseButton.setOnClickListener(this);
        this.speedometer = this.findViewById(R.id.speedView);
        this.digitalView = this.findViewById(R.id.digitalView);
        this.pauseLayout = this.findViewById(R.id.llPause);
        this.pauseLayout.setOnClickListener(this);
        this.unitText = this.findViewById(R.id.unit);
        this.distanceText = this.findViewById(R.id.distancetext);
        this.speedText = this.findViewById(R.id.speedtext);
        // With no extras, the layout's default view stays. The else branch only resets to analog
        // if isDigital was already true.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            boolean digitalRequested = extras.getBoolean("isDigital", false);
            if (digitalRequested) {
                this.showDigitalView();
            } else if (this.isDigital) {
                this.isDigital = false;
                this.analogView.setVisibility(View.VISIBLE);
                this.digitalView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Removes location updates and releases the speech engine. After shutdown, tts must not be
     * used again.
     */
    public void onDestroy() {
        super.onDestroy();
        if (this.locationCallback != null && this.locationClient != null) {
            this.locationClient.removeLocationUpdates(this.locationCallback);
        }

        if (this.tts != null) {
            this.tts.stop();
            this.tts.shutdown();
        }

    }

    /**
     * Builds a check of the location settings for the current request and posts it to the API
     * manager's handler. Success and failure listeners are attached to the resulting task on the
     * main thread and tied to this activity's lifecycle. flushIfComplete runs after each add, so a
     * listener still fires if the task has already finished.
     */
    public void onResume() {
        super.onResume();
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if (this.locationRequest != null) {
            requests.add(this.locationRequest);
        }
        // Checks the location settings; the listeners handle the outcome
        GoogleApi settingsClient = new SettingsClient(this);
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest(requests, false, false, null);
        TaskApiCall.Builder builder = new TaskApiCall.Builder<>(null);
        builder.remoteCall = new CheckSettingsCall(settingsRequest);
        BuiltTaskApiCall apiCall = new BuiltTaskApiCall(builder, null, true, 0);
        TaskCompletionSource completionSource = new TaskCompletionSource<>();
        GoogleApiManager manager = settingsClient.manager;
        TaskApiCallRunner runner = new TaskApiCallRunner<>(0, apiCall, completionSource, settingsClient.exceptionMapper);
        Handler handler = manager.handler;
        // The manager's current call sequence is sent with the message alongside the runner.
        int sequence = manager.callSequence.get();
        handler.sendMessage(handler.obtainMessage(4, new ApiCallMessage(runner, sequence, settingsClient)));
        TaskImpl task = completionSource.task;
        SettingsSuccessListener successListener = new SettingsSuccessListener(this);
        Executor mainThread = TaskExecutors.MAIN_THREAD;
        SuccessListenerEntry successEntry = new SuccessListenerEntry<>(mainThread, successListener);
        task.listenerQueue.add(successEntry);
        TaskImpl.LifecycleListenerHolder.of(this).register(successEntry);
        task.flushIfComplete();
        SettingsFailureListener failureListener = new SettingsFailureListener(this);
        FailureListenerEntry failureEntry = new FailureListenerEntry<>(mainThread, failureListener);
        task.listenerQueue.add(failureEntry);
        TaskImpl.LifecycleListenerHolder.of(this).register(failureEntry);
        task.flushIfComplete();
    }

    /**
     * Updates stop whenever the activity is hidden. Returning runs onResume, which repeats the
     * settings check.
     */
    public void onStop() {
        super.onStop();
        if (this.locationCallback != null && this.locationClient != null) {
            this.locationClient.removeLocationUpdates(this.locationCallback);
        }

    }

    /**
     * Shared by Start and by Save in the limit dialog. With GPS off, only the enable-GPS dialog
     * appears and the state stays idle. A null locationManager skips the check entirely.
     */
    public final void startTracking() {
        if (this.locationManager != null && !this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            this.showGpsDialog();
        } else {
            this.trackingState = 0;
            this.startButton.setText("Stop");
            this.pauseButton.setText("Pause");
            this.pauseLayout.setVisibility(View.VISIBLE);
            // Cannot be cancelled by the user. It closes only when locationCallback gets its first
            // non-null location.
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog.setIndeterminate(true);
            this.progressDialog.setCancelable(false);
            this.progressDialog.setMessage("Getting Location...");
            this.progressDialog.show();
        }
    }

    public void onClick(View view) {
        BackPressedDispatcher dispatcher;
        BackPressedCallback callback;
        switch (view.getId()) {
            // The analog and digital switches are not applied directly. They run in onContinue of
            // a callback handed to the shared dispatcher.
            case R.id.btn_analog:
                dispatcher = BackPressedDispatcher.getInstance();
                callback = new BackPressedCallback() {
                    public void onContinue() {
                        if (isDigital) {
                            isDigital = false;
                            analogView.setVisibility(View.VISIBLE);
                            digitalView.setVisibility(View.GONE);
                        }

                    }
                };
                dispatcher.dispatch(this, callback);
                break;
            case R.id.btn_digital:
                dispatcher = BackPressedDispatcher.getInstance();
                callback = new BackPressedCallback() {
                    public void onContinue() {
                        showDigitalView();
                    }
                };
                dispatcher.dispatch(this, callback);
                break;
            case R.id.btn_pause:
            case R.id.llPause:
                // The button's label serves as the pause state, so changing these strings would
                // break the toggle. Pausing only sets trackingState to 1, leaving the gauge at its
                // last value.
                if (this.pauseButton.getText().toString().equals("Pause")) {
                    this.pauseButton.setText("Resume");
                    this.trackingState = 1;
                } else if (this.pauseButton.getText().toString().equals("Resume")) {
                    // Resuming is refused while GPS is off, and the state stays paused.
                    if (this.locationManager != null && !this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        this.showGpsDialog();
                        Toast.makeText(this.context, "Please enable gps first.", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    this.trackingState = 0;
                    this.speedometer.setWithTremble(false);
                    this.pauseButton.setText("Pause");
                }
                break;
            case R.id.btn_start:
            case R.id.llStart:
                // The first Start with no limit only opens the limit dialog. Tracking begins from
                // its Save button because startPending is set.
                if (this.speedLimit == -1) {
                    this.startPending = true;
                    this.showSpeedLimitDialog();
                } else if (this.startButton.getText().toString().equals("Stop")) {
                    this.trackingState = 1;
                    this.startButton.setText("Start");
                    this.pauseLayout.setVisibility(View.INVISIBLE);
                    this.speedometer.setWithTremble(false);
                } else if (this.startButton.getText().toString().equals("Start")) {
                    this.startTracking();
                }
                break;
            case R.id.iv_bell:
                this.bellButton.setSelected(!this.bellButton.isSelected());
                break;
            case R.id.iv_flip:
                // The button is hidden for the one-second animation so it cannot be tapped again
                // mid-flip. isFlipped changes at once, and the end listener fixes the final scale
                // and shows the button again.
                this.flipButton.setVisibility(View.GONE);
                ObjectAnimator animator;
                if (this.isFlipped) {
                    this.flipButton.setImageResource(R.drawable.ic_flip);
                    // A scaleX of -1 mirrors the whole main layout horizontally, and 1 restores
                    // it.
                    animator = ObjectAnimator.ofFloat(this.mainLayout, "scaleX", -1.0F, 1.0F);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(1000L);
                    animator.addListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mainLayout.setScaleX(1.0F);
                            flipButton.setVisibility(View.VISIBLE);
                        }
                    });
                    animator.start();
                    this.isFlipped = false;
                } else {
                    this.flipButton.setImageResource(R.drawable.ic_flip_active);
                    animator = ObjectAnimator.ofFloat(this.mainLayout, "scaleX", 1.0F, -1.0F);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.setDuration(1000L);
                    animator.addListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            mainLayout.setScaleX(-1.0F);
                            flipButton.setVisibility(View.VISIBLE);
                        }
                    });
                    animator.start();
                    this.isFlipped = true;
                }
                break;
            case R.id.llSpeedLimit:
                this.startPending = false;
                this.showSpeedLimitDialog();
        }

    }

    /**
     * Readiness of the speech engine is not recorded. The callback guards speech with a null
     * check, a language check and a try block.
     */
    public void onInit(int status) {
    }

    public final void showDigitalView() {
        if (!this.isDigital) {
            this.isDigital = true;
            this.analogView.setVisibility(View.GONE);
            this.digitalView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Any exception while building the dialog is swallowed, and then no dialog appears. The shared
     * dialog field is replaced each time.
     */
    public final void showSpeedLimitDialog() {
        try {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_speed_limit, null);
            this.speedLimitInput = dialogView.findViewById(R.id.etSpeedLimit);
            Button cancelButton = dialogView.findViewById(R.id.btnCancel);
            Button saveButton = dialogView.findViewById(R.id.btnSave);
            this.dialog = new Dialog(this, R.style.MaterialDialogSheet);
            this.dialog.setContentView(dialogView);
            this.dialog.setCancelable(true);
            this.dialog.setCanceledOnTouchOutside(false);
            if (this.dialog.getWindow() != null) {
                this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.dialog.getWindow().setGravity(Gravity.CENTER);
            }

            this.dialog.show();
            String initialText;
            // An unset limit (-1) shows as 0, not as -1.
            if (this.speedLimit == -1) {
                initialText = "0";
            } else {
                initialText = "" + this.speedLimit;
            }

            this.speedLimitInput.setText(initialText);
            this.speedLimitInput.setSelection(this.speedLimitInput.length());
            cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            // Save stores the typed number as the limit and mirrors it in the label. It starts
            // tracking only when the dialog was opened from Start.
            saveButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    speedLimit = Integer.parseInt(speedLimitInput.getText().toString());
                    Toast.makeText(context, "You set speed limit\n" + speedLimit, Toast.LENGTH_SHORT).show();
                    speedLimitLabel.setText(speedLimitInput.getText().toString());
                    dialog.dismiss();
                    if (startPending) {
                        startTracking();
                    }

                }
            });
            // The watcher is added after the initial text is set, so that text is not normalised.
            // Later edits are normalised as they happen.
            this.speedLimitInput.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                // Keeps the field a plain number: empty becomes "0", anything starting "00"
                // becomes "0", and a leading zero before a positive value is dropped, so "05"
                // becomes "5". Each setText fires this watcher again. The calls stop once the text
                // no longer matches any rule, and the cursor is then put at the end.
                public void afterTextChanged(Editable editable) {
                    if (speedLimitInput.getText().toString().equals("")) {
                        speedLimitInput.setText("0");
                    } else if (speedLimitInput.getText().toString().startsWith("0")) {
                        if (speedLimitInput.getText().toString().startsWith("00")) {
                            speedLimitInput.setText("0");
                        } else if (Integer.parseInt(speedLimitInput.getText().toString()) > 0) {
                            speedLimitInput.setText(speedLimitInput.getText().toString().substring(1));
                        }
                    }

                    speedLimitInput.setSelection(speedLimitInput.length());
                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Offers a shortcut to the system location settings. Failures to show the dialog or open
     * settings are ignored.
     */
    public final void showGpsDialog() {
        try {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_gps, null, false);
            Button cancelButton = dialogView.findViewById(R.id.btnCancel);
            Button enableButton = dialogView.findViewById(R.id.btnEnable);
            this.dialog = new Dialog(this, R.style.MaterialDialogSheet);
            this.dialog.setContentView(dialogView);
            this.dialog.setCancelable(true);
            this.dialog.setCanceledOnTouchOutside(false);
            if (this.dialog.getWindow() != null) {
                this.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                this.dialog.getWindow().setGravity(Gravity.CENTER);
            }

            this.dialog.show();
            cancelButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            enableButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    dialog.dismiss();

                    try {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } catch (Exception e) {
                    }

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Feeds unitNames to the unit spinner. The selection is read by position, which is why getItem
     * can return null.
     */
    public class UnitAdapter extends BaseAdapter {
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        public int getCount() {
            return unitNames.length;
        }

        @SuppressLint("ViewHolder")
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is not reused. The collapsed
            // row uses 14sp text on a transparent background.
            convertView = inflater.inflate(R.layout.spinner_item, null);
            TextView label = convertView.findViewById(R.id.textView);
            label.setText(unitNames[position]);
            label.setTextSize(14.0F);
            convertView.setBackgroundColor(ColorCompat.getColor(context, android.R.color.transparent));
            return convertView;
        }

        /**
         * Drop-down rows show the same unit name, with the layout's own text size and background.
         */
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            convertView = inflater.inflate(R.layout.spinner_item, null);
            TextView label = convertView.findViewById(R.id.textView);
            label.setText(unitNames[position]);
            return convertView;
        }
    }

    /**
     * Feeds vehicleList to the vehicle spinner. The closed spinner shows only the icon, and the
     * drop-down shows the icon with the name.
     */
    public class VehicleAdapter extends BaseAdapter {
        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return position;
        }

        public int getCount() {
            return vehicleList.size();
        }

        @SuppressLint("ViewHolder")
        public View getView(int position, View convertView, ViewGroup parent) {
            convertView = inflater.inflate(R.layout.custom_spinner_items, null);
            ImageView icon = convertView.findViewById(R.id.textIcon);
            TextView label = convertView.findViewById(R.id.textView);
            // The icon comes from the item's drawable resource. The label is hidden, so the closed
            // spinner shows the picture alone.
            ImageLoader.get().load(vehicleList.get(position).iconRes).into(icon, null);
            label.setVisibility(View.GONE);
            convertView.setBackgroundColor(ColorCompat.getColor(context, android.R.color.transparent));
            return convertView;
        }

        /**
         * Unlike getView, the label stays visible here and gets the vehicle name.
         */
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            convertView = inflater.inflate(R.layout.custom_spinner_items, null);
            ImageView icon = convertView.findViewById(R.id.textIcon);
            TextView label = convertView.findViewById(R.id.textView);
            ImageLoader.get().load(vehicleList.get(position).iconRes).into(icon, null);
            label.setText(vehicleList.get(position).name);
            return convertView;
        }
    }
}
