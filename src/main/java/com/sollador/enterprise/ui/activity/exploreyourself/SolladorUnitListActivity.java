/*
 * Shows one subtopic in the content frame through TopicDetailFragment2 and lists its units in the
 * end drawer, searchable through a watcher given this activity. Units are requested once from
 * ContentPresenter, page 1 only. The reply arrives in showUnits, or as a message in
 * showUnitsMessage. Tapping a unit opens SolladorUnitDescriptionActivity for a result, passing the
 * unit along with the subtopic, ids, mode and completion flags this screen received. The notes,
 * summary and favourite callbacks of TopicView are empty.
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
import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.cloud.responsemodel.SolladorStudentNotes;
import com.sollador.enterprise.ui.activity.SolladorUnitDescriptionActivity;
import com.sollador.yesudas.R;

import java.util.List;

import app.activeuser.ContentPresenter;
import app.activeuser.ContentPresenterImpl;
import app.activeuser.TopicView;
import app.base.ui.BaseActivity;
import app.common.helper.FragmentHelper;
import app.search.UnitSearchWatcher;
import app.topic.media.TopicDetailFragment2;
import app.ui.adapter.SelectableUnitAdapter;

/**
 * One subtopic: the content frame shows the subtopic itself, the drawer lists its units
 * (searchable), and a unit opens its description screen.
 */
public final class SolladorUnitListActivity extends BaseActivity implements TopicView, FragmentHelper.ItemClickListener {
    public SolladorAppSubTopicResponse subtopic;
    public String subtopicBaseId;
    public String topicBaseId;
    /**
     * Passed on unchanged to the fragment, the unit request and the description screen.
     */
    public String mode;
    public String topicCompleted;
    public List<BaashaUnitResponse> unitList;
    public View emptyText;
    public SelectableUnitAdapter unitAdapter = new SelectableUnitAdapter();
    public DrawerLayout drawerLayout;
    public ContentPresenter presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_explore_list);
        subtopic = getIntent().getParcelableExtra("SUBTOPIC");
        subtopicBaseId = getIntent().getStringExtra("SUBTOPIC_BASE_ID");
        // The intent's SUBTOPIC_BASE_ID wins; the subtopic's own base id fills in only when that
        // extra is missing.
        if (subtopicBaseId == null && subtopic != null) {
            subtopicBaseId = subtopic.getBaseId();
        }
        topicBaseId = getIntent().getStringExtra("TOPIC_BASE_ID");
        mode = getIntent().getStringExtra("MODE");
        topicCompleted = getIntent().getStringExtra("TOPIC_COMPLETED");
        ((TextView) findViewById(R.id.toolbarTitle)).setText(subtopic != null ? subtopic.getContent() : null);
        drawerLayout = findViewById(R.id.drawer_layout);

        View header = ((NavigationView) findViewById(R.id.nav_view)).getHeaderView(0);
        ((TextView) header.findViewById(R.id.tvHeadertitle)).setText(R.string.units);
        emptyText = header.findViewById(R.id.tvEmptyData);
        ((EditText) header.findViewById(R.id.et_search)).addTextChangedListener(new UnitSearchWatcher(this));
        RecyclerView drawerList = header.findViewById(R.id.rvDrawer);
        drawerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        unitAdapter.setListener(this);
        drawerList.setAdapter(unitAdapter);
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.ivMenu1).setOnClickListener(this);

        TopicDetailFragment2 fragment = new TopicDetailFragment2();
        Bundle args = new Bundle();
        // Stored under solladorTopicResponse, the same key the topic screen uses for its topic.
        args.putParcelable("solladorTopicResponse", subtopic);
        args.putString("SUBTOPIC_BASE_ID", subtopicBaseId);
        args.putString("TOPIC_BASE_ID", topicBaseId);
        args.putString("MODE", mode);
        args.putString("TOPIC_COMPLETED", topicCompleted);
        fragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);

        presenter = new ContentPresenterImpl(this);
        // Only page 1 is requested, and showUnits ignores the page counts, so later pages are
        // never fetched here.
        presenter.loadUnits(this, mode, subtopicBaseId, 1);
    }

    @Override
    public void showUnits(List<BaashaUnitResponse> units, int pageCount, int currentPage) {
        onRetry();
        // Replaces the list instead of appending to it, unlike the subtopic drawer.
        unitList = units;
        // Null and an empty list both show the empty text.
        emptyText.setVisibility(units == null || units.isEmpty() ? View.VISIBLE : View.GONE);
        unitAdapter.setUnits(units);
    }

    @Override
    public void showUnitsMessage(String message) {
        // The message replaces the empty text's label and is shown, while the unit list is left as
        // it was.
        onRetry();
        ((TextView) emptyText).setText(message);
        emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        if (item instanceof BaashaUnitResponse) {
            Intent intent = new Intent(this, SolladorUnitDescriptionActivity.class);
            intent.putExtra("UNIT", (BaashaUnitResponse) item);
            intent.putExtra("SUBTOPIC", subtopic);
            // Null when no subtopic came in; the description screen receives the key either way.
            intent.putExtra("SUBTOPIC_COMPLETED", subtopic != null ? subtopic.getCompleted() : null);
            intent.putExtra("SUBTOPIC_BASE_ID", subtopicBaseId);
            intent.putExtra("TOPIC_BASE_ID", topicBaseId);
            intent.putExtra("MODE", mode);
            intent.putExtra("TOPIC_COMPLETED", topicCompleted);
            // Request code 1000; this class does not override onActivityResult.
            startActivityForResult(intent, 1000);
            drawerLayout.closeDrawers();
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Same back and drawer handling as the subtopic list screen.
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else if (view.getId() == R.id.ivMenu1) {
            drawerLayout.openDrawer(GravityCompat.END);
        }
    }

    /**
     * These TopicView callbacks do nothing on this screen.
     */
    @Override
    public void showSummaryError(TopicView view, String message) {
    }

    @Override
    public void onSummarySaved(TopicView view, String id, String message) {
    }

    @Override
    public void showNotesEmpty(TopicView view, String message) {
    }

    @Override
    public void showSubmitError(TopicView view, String message) {
    }

    @Override
    public void showStudentNotes(TopicView view, List<SolladorStudentNotes> notes, int pageCount, int currentPage) {
    }

    @Override
    public void onFavouriteAdded(TopicView view, String id, String message) {
    }

    @Override
    public void onFavouriteRemoved(TopicView view, String message) {
    }
}
