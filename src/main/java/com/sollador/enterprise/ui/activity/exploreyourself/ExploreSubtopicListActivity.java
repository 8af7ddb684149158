/*
 * Shows one topic in the content frame through TopicDetailFragment and lists its subtopics in the
 * end drawer, with a search box whose watcher gets this activity. SubTopicPresenter fetches the
 * subtopics page by page, starting at page 1. Each page arrives in showSubTopics, which appends it
 * and requests the next page until the last one. Tapping a subtopic in the drawer opens either the
 * description screen or the unit list, depending on the content level. The topic and subtopic ids,
 * the mode and the completion flags go along as extras.
 */
package com.sollador.enterprise.ui.activity.exploreyourself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.sollador.enterprise.ui.activity.SolladorUnitDescriptionActivity;
import com.sollador.yesudas.R;

import java.util.ArrayList;
import java.util.List;

import app.base.ui.BaseActivity;
import app.common.helper.FragmentHelper;
import app.explore.subtopic.SubTopicListView;
import app.explore.subtopic.SubTopicPresenter;
import app.explore.subtopic.SubTopicView;
import app.prefs.SharedPrefsStore;
import app.search.SubtopicSearchWatcher;
import app.topic.media.TopicDetailFragment;
import app.ui.adapter.SubtopicAdapter4;

/**
 * One topic of the subject: the content frame shows the topic itself, the drawer lists its
 * subtopics (searchable). At content level "2" a subtopic is shown on its own description screen;
 * at other levels it opens the list of its units.
 */
public final class ExploreSubtopicListActivity extends BaseActivity implements SubTopicListView, FragmentHelper.ItemClickListener {
    /**
     * May be null if the extra is missing; every use in this class checks for that.
     */
    public SolladorTopicResponse topic;
    /**
     * Taken from the intent, or else from stored prefs; decides which screen a tapped subtopic
     * opens.
     */
    public String level;
    public String topicBaseId;
    public ArrayList<SolladorTopicResponse> topics;
    /**
     * Accumulates every page fetched so far and is rebuilt when page 1 arrives.
     */
    public List<SolladorAppSubTopicResponse> subtopicList;
    public View emptyText;
    public SubtopicAdapter4 subtopicAdapter = new SubtopicAdapter4();
    public DrawerLayout drawerLayout;
    public SubTopicView presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_explore_list);
        topic = getIntent().getParcelableExtra("BUNDLE_TOPIC_NAME");
        level = getIntent().getStringExtra("BUNDLE_LEVEL");
        // The intent's level wins; the stored content level is only a fallback.
        if (level == null) {
            level = new SharedPrefsStore(this).getContentLevel();
        }
        topicBaseId = getIntent().getStringExtra("TOPIC_BASE_ID");
        topics = getIntent().getParcelableArrayListExtra("TOPICS_DATA");
        ((TextView) findViewById(R.id.toolbarTitle)).setText(topic != null ? topic.getContent() : null);
        drawerLayout = findViewById(R.id.drawer_layout);

        View header = ((NavigationView) findViewById(R.id.nav_view)).getHeaderView(0);
        ((TextView) header.findViewById(R.id.tvHeadertitle)).setText(R.string.subtopics);
        emptyText = header.findViewById(R.id.tvEmptyData);
        ((EditText) header.findViewById(R.id.et_search)).addTextChangedListener(new SubtopicSearchWatcher(this));
        RecyclerView drawerList = header.findViewById(R.id.rvDrawer);
        drawerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        subtopicAdapter.listener = this;
        drawerList.setAdapter(subtopicAdapter);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivMenu1).setOnClickListener(this);

        TopicDetailFragment fragment = new TopicDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("solladorTopicResponse", topic);
        fragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        presenter = new SubTopicPresenter(this);
        // The intent's TOPIC_BASE_ID takes precedence over the topic's own base id; the id sent is
        // null if neither is present.
        presenter.fetchSubTopics(this, topicBaseId != null ? topicBaseId : (topic != null ? topic.getBaseId() : null),
                topic != null ? topic.getMode() : null, 1);
    }

    @Override
    public void showSubTopics(List<SolladorAppSubTopicResponse> list, int totalPages, int currentPage) {
        onRetry();
        // Page 1 starts a fresh list, so a reload does not duplicate earlier items; later pages
        // are appended.
        if (currentPage <= 1 || subtopicList == null) {
            subtopicList = new ArrayList<>();
        }
        if (list != null) {
            subtopicList.addAll(list);
        }
        // The empty text reflects the whole accumulated list, not just this page.
        emptyText.setVisibility(subtopicList.isEmpty() ? View.VISIBLE : View.GONE);
        subtopicAdapter.setSubtopics(subtopicList, true);
        // Each reply requests the following page, so all pages load in a chain. With totalPages 3,
        // the replies for pages 1 and 2 each request the next page, and page 3 ends the chain.
        if (currentPage < totalPages) {
            presenter.fetchSubTopics(this, topicBaseId != null ? topicBaseId : (topic != null ? topic.getBaseId() : null),
                    topic != null ? topic.getMode() : null, currentPage + 1);
        }
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        if (item instanceof SolladorAppSubTopicResponse) {
            SolladorAppSubTopicResponse subtopic = (SolladorAppSubTopicResponse) item;
            // Only the exact string "2" selects the description screen; any other level, null
            // included, opens the unit list.
            Intent intent = new Intent(this, "2".equals(level) ? SolladorUnitDescriptionActivity.class : SolladorUnitListActivity.class);
            intent.putExtra("SUBTOPIC", subtopic);
            intent.putExtra("SUBTOPIC_BASE_ID", subtopic.getBaseId());
            // Falls back to the intent's base id when the topic is missing.
            intent.putExtra("TOPIC_BASE_ID", topic != null ? topic.getBaseId() : topicBaseId);
            intent.putExtra("MODE", topic != null ? topic.getMode() : null);
            intent.putExtra("TOPIC_COMPLETED", topic != null ? topic.getCompleted() : null);
            intent.putExtra("SUBTOPIC_COMPLETED", subtopic.getCompleted());
            startActivity(intent);
            drawerLayout.closeDrawers();
        }
    }

    @Override
    public void onClick(View view) {
        // The base class handles the click first; this method then handles the back and menu
        // icons.
        super.onClick(view);
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (view.getId() == R.id.ivMenu1) {
            // Opens the drawer from the end side, where the subtopic list is.
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }
}
