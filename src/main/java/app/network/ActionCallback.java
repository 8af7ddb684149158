/*
 * Receives the user's positive or negative choice from the confirm-dialog click listeners.
 */
package app.network;

public interface ActionCallback {
    void onNegative();

    void onPositive();
}
