/*
 * Shows the feedback entries that FeedbackPresenter loads, in a one-column grid. onViewCreated
 * creates the presenter and adapter, wires the list, and then starts the first load. The presenter
 * answers through showFeedbacks or showMessage. An empty result or an error hides the list or
 * reveals an empty-state text and image. Tapping the back icon forwards to the activity's back
 * handling. A scroll listener can request another load when its position and page checks both
 * pass.
 */
package app.feedback.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.SolladorFeedbackRes;
import com.sollador.yesudas.R;

import app.student.progress.BaseFragment;
import app.feedback.FeedbackContract;
import app.feedback.FeedbackPresenter;
import app.ui.adapter.FeedbackAdapter2;
import app.common.helper.FragmentHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class FeedbackListFragment extends BaseFragment
        implements FragmentHelper.ItemClickListener, FeedbackContract.FeedbackView {

    public FeedbackContract presenter;
    public FeedbackAdapter2 adapter;
    /**
     * Starts at 1 and is only read by the scroll listener's page check.
     */
    public int currentPage = 1;
    public LinearLayoutManager layoutManager;
    public HashMap<Integer, View> viewCache;

    /**
     * The listener runs only on downward scrolls (dy > 0). The position check passes when the
     * first visible position plus the visible child count equals the item count minus one. For
     * example, first visible 5, 4 children and 10 items gives 9 == 9. A load is requested only if
     * the page check also passes.
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Reads from the layoutManager field, which onViewCreated assigns before it registers
            // this listener.
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

            RecyclerView.LayoutManager recyclerViewLayoutManager = layoutManager;

            int visibleItemCount = recyclerViewLayoutManager.getChildCount();
            int totalItemCount = recyclerViewLayoutManager.getItemCount();

            if (dy > 0) {
                if ((visibleItemCount + firstVisibleItemPosition) == totalItemCount - 1 && currentPage < 0) {
                    presenter.loadFeedbacks(FeedbackListFragment.this);
                }
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feedback_lists, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        this.presenter = new FeedbackPresenter(getActivity());
        this.adapter = new FeedbackAdapter2();

        ((ImageView) findCachedViewById(R.id.ivBack)).setOnClickListener(this);

        this.layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        // A grid with a span count of 1 lays the entries out as a single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 1);

        RecyclerView rvFeedBacks = (RecyclerView) findCachedViewById(R.id.rvFeedBacks);
        rvFeedBacks.setLayoutManager(gridLayoutManager);
        rvFeedBacks.setNestedScrollingEnabled(false);

        // Registers this fragment as the adapter's item listener. onItemClick ignores these taps.
        adapter.setListeners(this);
        rvFeedBacks.setAdapter(adapter);
        rvFeedBacks.addOnScrollListener(scrollListener);

        // The first load is started only after the adapter is attached, so the result has a list
        // to fill.
        presenter.loadFeedbacks(this);

        setActivityTitle(R.color.colorPrimary);
    }

    // Drops the cached views together with the fragment's view.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Looks in the cache first and otherwise searches the root view, storing whatever it finds,
     * including null. It returns null when getView() is null.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onClick(View view) {

        super.onClick(view);

        if (Objects.equals(view, (ImageView) findCachedViewById(R.id.ivBack))) {
            final ComponentActivity activity = getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void onItemClick(View view, Object data, int position) {
    }

    @Override
    public void showFeedbacks(@NonNull List<? extends SolladorFeedbackRes> details) {
        // Results that arrive while the fragment is not added are dropped.
        if (isAdded()) {
            RecyclerView rvFeedBacks = (RecyclerView) findCachedViewById(R.id.rvFeedBacks);
            TextView tvEmpty = (TextView) findCachedViewById(R.id.tv_Empty);
            ImageView ivNoData = (ImageView) findCachedViewById(R.id.iv_no_data);
            // Only the image is null-checked. The list and the empty text must exist in the
            // layout.
            if (details.isEmpty()) {
                rvFeedBacks.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
                if (ivNoData != null)
                    ivNoData.setVisibility(View.VISIBLE);

            } else {
                tvEmpty.setVisibility(View.GONE);
                if (ivNoData != null)
                    ivNoData.setVisibility(View.GONE);
                rvFeedBacks.setVisibility(View.VISIBLE);
                // The adapter only receives non-empty results.
                adapter.setFeedbacks(details);
            }
        }
    }

    @Override
    public void showMessage(@NonNull String error) {
        // The error text is not displayed. This method only reveals the empty-state views and
        // leaves the list's visibility as it was.
        TextView tvEmpty = (TextView) findCachedViewById(R.id.tv_Empty);
        tvEmpty.setVisibility(View.VISIBLE);
        ImageView ivNoData = (ImageView) findCachedViewById(R.id.iv_no_data);
        if (ivNoData != null)
            ivNoData.setVisibility(View.VISIBLE);
    }
}
