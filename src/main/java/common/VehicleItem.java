/*
 * Pairs a spinner label with a drawable resource id; both fields are fixed once built.
 */
package common;

/**
 * A vehicle in the speedometer's vehicle spinner.
 */
public class VehicleItem {
    public final String name;
    public final int iconRes;

    public VehicleItem(String name, int iconRes) {
        this.name = name;
        this.iconRes = iconRes;
    }
}
