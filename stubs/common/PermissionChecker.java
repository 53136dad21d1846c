// Stand-in for the support library's permission check (not served here): the context's own check.
package common;

import android.content.Context;
import android.os.Process;

public class PermissionChecker {
    /** 0 when granted, -1 when denied. */
    public static int check(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
