package com.sollador.enterprise.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.sollador.yesudas.R;

import app.base.ui.BaseActivity;
import app.common.helper.FragmentHelper;
import app.student.progress.TopicDetailFragment;

/**
 * The student's favourites of a topic or subtopic, listed by TopicDetailFragment (which keeps only
 * the items marked important). The topic and subtopic extras are handed on under the fragment's
 * keys; the other extras keep theirs.
 */
public final class SolladorFavouritesListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.base_activity);
        setupToolbar();
        Intent intent = getIntent();
        TopicDetailFragment fragment = new TopicDetailFragment();
        Bundle args = new Bundle();
        // Renamed from INTENT_TOPIC_RESPONSE to the key TopicDetailFragment reads.
        args.putParcelable("solladorTopicResponse", intent.getParcelableExtra("INTENT_TOPIC_RESPONSE"));
        // SUBTOPIC is passed on as solladorSubTopicResponse.
        args.putParcelable("solladorSubTopicResponse", intent.getParcelableExtra("SUBTOPIC"));
        // A missing extra is passed on as a null value rather than being left out.
        args.putString("SUBTOPIC_BASE_ID", intent.getStringExtra("SUBTOPIC_BASE_ID"));
        args.putString("TOPIC_BASE_ID", intent.getStringExtra("TOPIC_BASE_ID"));
        args.putString("TOPIC_COMPLETED", intent.getStringExtra("TOPIC_COMPLETED"));
        args.putString("MODE", intent.getStringExtra("MODE"));
        // Set before the fragment is added, so the arguments are present from its first lifecycle
        // call.
        fragment.setArguments(args);
        FragmentHelper.replaceFragment(getSupportFragmentManager(), fragment, R.id.contentFrame);
    }
}
