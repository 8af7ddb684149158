/*
 * Handles clicks on the intro buttons for IntroActivity, choosing its branch from the action code
 * given at construction. Action 1 moves the pager one page forward while a further page exists.
 * Actions 0 and 2 only read DEFAULT_INDEX and null-check the host. Any other code ends in an
 * exception.
 */
package com.sollador.enterprise.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/* Handles the intro buttons: 0 = skip, 1 = next, 2 = start. */
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Typed as Object but cast to IntroActivity in every branch, so the host must be that
     * activity.
     */
    public final Object host;
    public final int position;

    @Override
    public final void onClick(View view) {
        int action = this.position;
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    throw null;
                }
                IntroActivity introActivity = (IntroActivity) this.host;
                int defaultIndex = IntroActivity.DEFAULT_INDEX;
                Objects.requireNonNull(introActivity);
                return;
            }
            ViewPager viewPager = ((IntroActivity) this.host).viewPager;
            Intrinsics.checkNotNull(viewPager);
            // With three pages, current item 1 gives 2, which is below 3, so the pager moves to
            // the last page. Current item 2 gives 3, which is not below 3, so the pager stays put.
            int nextItem = viewPager.getCurrentItem() + 1;
            int[] layouts = ((IntroActivity) this.host).pageLayouts;
            Intrinsics.checkNotNull(layouts);
            if (nextItem < layouts.length) {
                ViewPager pager = ((IntroActivity) this.host).viewPager;
                if (pager != null) {
                    pager.setCurrentItem(nextItem);
                }
            } else {
                Objects.requireNonNull((IntroActivity) this.host);
            }
            return;
        }
        IntroActivity introActivity = (IntroActivity) this.host;
        int defaultIndex = IntroActivity.DEFAULT_INDEX;
        Objects.requireNonNull(introActivity);
    }

    /**
     * The position argument is the action code, not a pager index.
     */
    public NavigationClickListener(int position, Object host) {
        this.position = position;
        this.host = host;
    }
}
