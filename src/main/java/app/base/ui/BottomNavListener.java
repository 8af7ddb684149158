/*
 * Turns a bottom navigation tap into a page change on the dashboard's ViewPager, with a fixed page
 * index for each menu id.
 */
package app.base.ui;

import android.view.MenuItem;

import com.sollador.enterprise.ui.activity.DashboardActivity;
import com.sollador.yesudas.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final DashboardActivity activity;

    public BottomNavListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // action_subjects goes to page 0, action_tasks to page 1 and action_profile to page 3.
        // Other ids change nothing, and a null viewPager is skipped.
        switch (item.getItemId()) {
            case R.id.action_subjects:
                if (activity.viewPager != null) {
                    activity.viewPager.setCurrentItem(0);
                }
                // Returning false stops the navigation view from marking the item itself. The
                // checked item is set from page changes in DashboardPageListener instead.
                return false;

            case R.id.action_tasks:
                if (activity.viewPager != null) {
                    activity.viewPager.setCurrentItem(1);
                }
                return false;

            case R.id.action_profile:
                if (activity.viewPager != null) {
                    activity.viewPager.setCurrentItem(3);
                }
                return false;
        }

        return false;
    }
}
