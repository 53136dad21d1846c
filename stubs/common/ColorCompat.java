// Stand-in for the support library's colour lookup (not served here): a colour by resource id.
package common;

import android.content.Context;

public class ColorCompat {
    public static int getColor(Context context, int colorRes) {
        // No theme applied, unlike ContextCompat.getColor.
        return context.getResources().getColor(colorRes);
    }
}
