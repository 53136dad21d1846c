/*
 * Subclasses override handleBack, and also onContinue when a tap must do something other than the
 * back action.
 */
package common;

/**
 * The action that BackPressedDispatcher lets through: onContinue for a tap, handleBack for back. A back callback
 * dispatched as a tap goes on to handleBack.
 */
public abstract class BackPressedCallback {
    public void handleBack() {
    }

    public void onContinue() {
        handleBack();
    }
}
