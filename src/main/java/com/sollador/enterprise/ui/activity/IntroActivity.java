/*
 * Runs a three-page intro carousel in a ViewPager with skip, next and start buttons. onCreate
 * stores the page layouts, attaches a PageAdapter that inflates one layout per page, and registers
 * a page listener that toggles the buttons. Button clicks go to NavigationClickListener instances
 * tagged 0, 1 and 2. The adapter and listener both read pageLayouts, so it must be set before the
 * adapter is attached.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.base.ui.BaseActivity;
import com.sollador.yesudas.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class IntroActivity extends BaseActivity {
    /**
     * Read by the navigation listener's skip and start branches.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created with the activity, but it runs only after onCreate has set pageLayouts and
     * registered it; before that, the checkNotNull on pageLayouts would throw. The value 8 is
     * View.GONE and 0 is View.VISIBLE.
     */
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // On the last page only the start button is shown, otherwise skip and next
        @Override
        public void onPageSelected(int position) {
            int[] layouts = IntroActivity.this.pageLayouts;
            Intrinsics.checkNotNull(layouts);
            Button button;
            // With three layouts, position 2 is the last page: skip and next are hidden and start
            // is shown. Positions 0 and 1 show skip and a relabelled next button and hide start.
            if (position == layouts.length - 1) {
                Button skip = IntroActivity.this.skipButton;
                if (skip != null) {
                    skip.setVisibility(8);
                }
                Button start = IntroActivity.this.startButton;
                if (start != null) {
                    start.setVisibility(0);
                }
                button = IntroActivity.this.nextButton;
                if (button == null) {
                    return;
                }
            } else {
                Button next = IntroActivity.this.nextButton;
                if (next != null) {
                    next.setVisibility(0);
                }
                IntroActivity activity = IntroActivity.this;
                Button nextTitled = activity.nextButton;
                if (nextTitled != null) {
                    nextTitled.setText(activity.getString(R.string.next_button_title));
                }
                Button skip = IntroActivity.this.skipButton;
                if (skip != null) {
                    skip.setVisibility(0);
                }
                button = IntroActivity.this.startButton;
                if (button == null) {
                    return;
                }
            }
            // The shared variable holds next on the last page and start on the others, so one call
            // hides whichever button is not wanted.
            button.setVisibility(8);
        }

        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * Holds the adapter that onCreate attaches to the pager.
     */
    public PageAdapter pagerAdapter;
    /**
     * Holds one layout resource per page; its length sets both the page count and the last-page
     * index.
     */
    public int[] pageLayouts;
    public Button nextButton;
    public Button skipButton;
    public Button startButton;
    public HashMap viewCache;
    public ViewPager viewPager;

    /**
     * Backs each page with a freshly inflated view and uses that view as its own page key.
     */
    public final class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int[] layouts = IntroActivity.this.pageLayouts;
            Intrinsics.checkNotNull(layouts);
            // Returns 3 for the array set in onCreate.
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(obj, "obj");
            // The page key is the view itself, so identity comparison is enough.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Intrinsics.checkNotNullParameter(container, "container");
            LayoutInflater inflater = LayoutInflater.from(IntroActivity.this.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(applicationContext)");
            int[] layouts = IntroActivity.this.pageLayouts;
            Intrinsics.checkNotNull(layouts);
            // The view is inflated without attaching and then added by hand, because the pager
            // requires the page to be inside the container before it is returned.
            View view = inflater.inflate(layouts[position], container, false);
            container.addView(view);
            Intrinsics.checkNotNullExpressionValue(view, "view");
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            Intrinsics.checkNotNullParameter(container, "container");
            Intrinsics.checkNotNullParameter(obj, "object");
            // Removes exactly the view returned for this page from instantiateItem.
            container.removeView((View) obj);
        }
    }

    @Override
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_intro);
        this.viewPager = (ViewPager) findCachedView(R.id.intro_view_pager);
        this.skipButton = (Button) findCachedView(R.id.btn_skip);
        this.nextButton = (Button) findCachedView(R.id.btn_next);
        this.startButton = (Button) findCachedView(R.id.btn_start);
        // Must be assigned before the adapter is created and attached, because getCount reads this
        // array.
        this.pageLayouts = new int[]{R.layout.fragmentintro_one, R.layout.fragmentintro_two, R.layout.fragmentintro_three};
        PageAdapter pageAdapter = new PageAdapter();
        this.pagerAdapter = pageAdapter;
        ViewPager adapterPager = this.viewPager;
        if (adapterPager != null) {
            adapterPager.setAdapter(pageAdapter);
        }
        ViewPager listenerPager = this.viewPager;
        if (listenerPager != null) {
            listenerPager.addOnPageChangeListener(this.pageChangeListener);
        }
        Button skip = this.skipButton;
        if (skip != null) {
            skip.setOnClickListener(new NavigationClickListener(0, this));
        }
        Button next = this.nextButton;
        if (next != null) {
            next.setOnClickListener(new NavigationClickListener(1, this));
        }
        Button start = this.startButton;
        if (start != null) {
            // The listener does not set up the first page, so start is hidden here to match page
            // 0's state.
            start.setVisibility(8);
        }
        Button startClick = this.startButton;
        if (startClick != null) {
            startClick.setOnClickListener(new NavigationClickListener(2, this));
        }
    }
}
