/*
 * Keeps the bottom navigation's checked item in step with the dashboard page the user lands on.
 * Scroll callbacks are ignored.
 */
package app.base.ui;

import androidx.viewpager.widget.ViewPager;

import com.sollador.enterprise.ui.activity.DashboardActivity;

public final class DashboardPageListener implements ViewPager.OnPageChangeListener {
    public final DashboardActivity activity;

    public DashboardPageListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Uses the page index directly as a menu item index, so page 1 checks the second menu
        // item.
        activity.bottomNav.getMenu().getItem(position).setChecked(true);
    }
}
