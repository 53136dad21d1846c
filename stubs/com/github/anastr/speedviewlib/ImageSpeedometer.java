// Stand-in for the speedviewlib gauge (not served here): a plain gauge that keeps its speed, unit, range, ticks and
// tremble, and shows the speed and unit as text.
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ImageSpeedometer extends TextView {
    public float speed;
    public String unit = "km/h";
    public float minSpeed;
    public float maxSpeed = 100.0F;
    public float[] ticks = new float[0];
    public boolean withTremble;

    public ImageSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public void setSpeedAt(float speed) {
        // Stored as given, with no clamping to min and max as speedviewlib's gauge does.
        this.speed = speed;
        show();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        show();
    }

    public void setMinSpeed(float minSpeed) {
        this.minSpeed = minSpeed;
    }

    public void setMaxSpeed(float maxSpeed) {
        this.maxSpeed = maxSpeed;
    }

    public void setTicks(float... ticks) {
        this.ticks = ticks;
    }

    public void setWithTremble(boolean withTremble) {
        this.withTremble = withTremble;
    }

    private void show() {
        setText(Math.round(speed) + " " + unit);
    }
}
