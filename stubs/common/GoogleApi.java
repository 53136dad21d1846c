// Stand-in for Play services' API base (Play services are not served here): the context, the shared manager and the
// mapper of failed calls.
package common;

import android.content.Context;

public class GoogleApi {
    public final Context context;
    public final GoogleApiManager manager = GoogleApiManager.getInstance();
    public final ApiExceptionMapper exceptionMapper = new ApiExceptionMapper();

    public GoogleApi(Context context) {
        this.context = context;
    }
}
