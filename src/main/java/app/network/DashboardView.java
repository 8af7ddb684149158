package app.network;

public interface DashboardView {
    /**
     * Asks the implementing view to reload what it shows.
     */
    void refresh();
}
