/*
 * Shows a searchable topic list: the level and topics come from the fragment arguments, typing in
 * the search box goes to a TopicSearchWatcher built on this fragment, and the list uses
 * TopicAdapter3 with this fragment as its click listener. A tapped topic opens the subtopic list
 * activity with the topic, the level and its base id, and the back icon forwards to the activity's
 * back press. Views are found through a per-id cache that is emptied when the view is destroyed.
 */
package app.student.progress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import app.ui.adapter.TopicAdapter3;
import app.common.helper.FragmentHelper;

import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.sollador.enterprise.ui.activity.exploreyourself.ExploreSubtopicListActivity;
import com.sollador.yesudas.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class TopicSearchFragment extends BaseFragment implements FragmentHelper.ItemClickListener {

    /**
     * Read from the arguments and forwarded unchanged to the subtopic screen.
     */
    public String level;

    public TopicAdapter3 adapter;

    /**
     * Read from the arguments under the TOPICS key; null when absent.
     */
    public ArrayList<SolladorTopicResponse> topics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_layout_search, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Missing arguments leave both level and topics null.
        Bundle args = getArguments();

        level = args != null ? args.getString("BUNDLE_LEVEL") : null;

        topics = args != null ? args.getParcelableArrayList("TOPICS") : null;

        adapter = new TopicAdapter3();

        EditText editText = (EditText) findView(R.id.et_search);

        // Every text change goes to a TopicSearchWatcher holding this fragment.
        editText.addTextChangedListener(new TopicSearchWatcher(this));

        ((ImageView) this.findView(R.id.ivBack)).setOnClickListener(new BackClickListener(this));

        Context context = getActivity();

        // One span, so the grid lays topics out in a single column.
        GridLayoutManager manager = new GridLayoutManager(context, 1);

        RecyclerView recyclerView = (RecyclerView) findView(R.id.rvSearch);

        recyclerView.setLayoutManager(manager);

        recyclerView = (RecyclerView) findView(R.id.rvSearch);

        // Nested scrolling is turned off for the list.
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView = (RecyclerView) findView(R.id.rvSearch);

        if (recyclerView != null) {

            recyclerView.setAdapter(adapter);
        }

        if (adapter != null) {

            adapter.setListener(this);
        }

        setActivityTitle(R.color.colorPrimary);
    }

    @Override
    public void onItemClick(View view, Object model, int pos) {

        // Taps on models of any other type are ignored.
        if (model instanceof SolladorTopicResponse) {

            SolladorTopicResponse response = (SolladorTopicResponse) model;

            FragmentActivity activity = getActivity();

            Intent intent = new Intent(activity, ExploreSubtopicListActivity.class);

            // The whole topic goes under BUNDLE_TOPIC_NAME, next to the level and the base id
            // below.
            intent.putExtra("BUNDLE_TOPIC_NAME", response);
            intent.putExtra("BUNDLE_LEVEL", level);

            // The search shows a filtered list, so pos does not index the argument list: the
            // tapped topic's own id is sent.
            SolladorTopicResponse topic = response;

            intent.putExtra("TOPIC_BASE_ID", topic != null ? topic.getBaseId() : null);

            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();


        // The cache holds views of the destroyed hierarchy; clearing it makes findView look them
        // up again in the next one.
        if (viewCache != null) {

            viewCache.clear();
        }
    }

    /**
     * Raw map from view id to the view found for it; null until the first lookup.
     */
    public HashMap viewCache;

    // Looks up views of the fragment's root view once and caches them by id.
    public View findView(int id) {

        if (viewCache == null) {

            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(id);

        // A missing entry, or one stored as null because the id was not found, triggers a fresh
        // search.
        if (view == null) {

            View itemView = getView();

            // Before the root view exists or after it is gone, returns null and caches nothing.
            if (itemView == null) {

                return null;
            }

            view = itemView.findViewById(id);

            viewCache.put(id, view);
        }

        return view;
    }
}
