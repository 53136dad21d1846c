// Stand-in for Play services' settings client (Play services are not served here).
package common;

import android.app.Activity;

public class SettingsClient extends GoogleApi {
    public SettingsClient(Activity activity) {
        super(activity);
    }
}
