package app.network;

public interface DashboardView {
    /**
     * Asks the host to open its settings drawer.
     */
    void openSettings();
}
