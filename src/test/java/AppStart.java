/*
 * Runs the app's startup path in a Robolectric test. It can also be started as a plain program
 * through main. The test resolves the launcher activity from the package manager and drives it to
 * resumed. It then advances the main looper's clock, takes the intent the splash started, builds
 * that activity in turn, and walks its view tree to print every shown text.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The app's start under Robolectric, its host here: launches the manifest's launcher activity, lets the splash's
 * 3 seconds pass, follows the activity it starts and prints the screen it lands on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Runs this class through JUnit directly, so no outside test runner is needed.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // Exit code 0 when every test passed and 1 otherwise, so a script can check the result.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup drives the activity through create, start, postCreate, resume and visible, as the
        // system would at launch.
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        // Runs every task posted to the main looper within the next three seconds, including any
        // delayed start of the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Robolectric records started intents instead of launching them, so the next screen is
        // built by hand from this intent.
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        // Loads the class the intent names; asSubclass throws if that class is not an Activity.
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void print(View view) {
        // Buttons extend TextView, so their labels are printed too; hidden views are skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
