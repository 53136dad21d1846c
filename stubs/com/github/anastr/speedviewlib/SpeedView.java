// Stand-in for the speedviewlib needle gauge (not served here): the same plain gauge as ImageSpeedometer.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends ImageSpeedometer here; speedviewlib's SpeedView does not.
 */
public class SpeedView extends ImageSpeedometer {
    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
