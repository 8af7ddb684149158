/*
 * Inflates the multiple-media layout and reads four parcelable extras and two string extras from
 * the launching intent into locals and discarded calls.
 */
package com.sollador.enterprise.ui.activity;

import android.os.Bundle;
import android.view.View;

import app.base.ui.BaseActivity;
import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.sollador.cloud.responsemodel.SolladorAppSubTopicResponse;
import com.sollador.cloud.responsemodel.SolladorTopicResponse;
import com.sollador.yesudas.R;

import java.util.HashMap;

public final class MultipleMediaListingActivity extends BaseActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_multiple_media);
        // The casts assume each extra was put with the matching response type; a missing extra
        // yields null.
        SolladorTopicResponse topicResponse = (SolladorTopicResponse) getIntent()
                .getParcelableExtra("INTENT_TOPIC_RESPONSE");
        SolladorAppSubTopicResponse subTopicResponse = (SolladorAppSubTopicResponse) getIntent()
                .getParcelableExtra("INTENT_SUBTOPIC_RESPONSE");
        BaashaUnitResponse unitData = (BaashaUnitResponse) getIntent().getParcelableExtra("INTENT_UNIT_DATA");
        SolladorAppSubTopicResponse subTopicData = (SolladorAppSubTopicResponse) getIntent()
                .getParcelableExtra("INTENT_SUBTOPIC_DATA");
        // These string reads keep no result.
        getIntent().getStringExtra("INTENT_MEDIA_FLAG");
        getIntent().getStringExtra("INTENT_ACTIVITY_FLAG");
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
}
