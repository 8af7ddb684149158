/*
 * Lists the topics that have recorded videos for one subject and lets the user switch subject.
 * onViewCreated reads the subject id and the subject list from the arguments, attaches the adapter
 * with this fragment as its click listener, sets listeners on the back and change views and calls
 * showSubject. showSubject writes the subject's name into the heading and asks a
 * ContentVideoPresenter for that subject's videos, which arrive in showContentVideos or
 * showMessage. A subject returned to onActivityResult replaces modeId and reloads through
 * showSubject, and a row click opens RecordedChaptersActivity for that topic.
 */
package app.student.progress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmenex.model.SolladorSubjects;
import com.sollador.cloud.responsemodel.student.SolladorContentVideoResponse;
import com.sollador.enterprise.ui.activity.RecordedChaptersActivity;
import com.sollador.yesudas.R;

import java.util.ArrayList;
import java.util.List;

import app.common.helper.FragmentHelper;
import app.ui.adapter.RecordedClassAdapter;
import app.video.ContentVideoContract;
import app.video.ContentVideoPresenter;

/**
 * Recorded classes of one subject (argument MODE_ID), one row per topic with its video count. The
 * subject can be changed from the subjects in the MODE argument; a row's arrow opens the recorded
 * chapters of that topic.
 */
public final class RecordedClassesFragment2 extends BaseFragment implements ContentVideoContract.ContentVideoView, FragmentHelper.ItemClickListener {
    public String modeId;
    public ArrayList<SolladorSubjects> subjects;
    public RecordedClassAdapter adapter = new RecordedClassAdapter();
    public ContentVideoContract presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recorded_classes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        modeId = args != null ? args.getString("MODE_ID") : null;
        subjects = args != null ? args.<SolladorSubjects>getParcelableArrayList("MODE") : null;
        RecyclerView recyclerView = view.findViewById(R.id.rvRecordedClasses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.ivBack).setOnClickListener(new ProceedClickListener(0, this));
        view.findViewById(R.id.tvChange).setOnClickListener(new ProceedClickListener(1, this));
        // The presenter must exist before showSubject runs on the next line, because showSubject
        // calls it at once.
        presenter = new ContentVideoPresenter(getActivity());
        showSubject();
    }

    /**
     * Shows the name of the subject whose mode is modeId and loads its recorded classes.
     */
    public void showSubject() {
        String name = null;
        // The loop does not stop at a match, so with duplicate modes the last matching name wins;
        // with no match the heading is set to null.
        if (subjects != null) {
            for (SolladorSubjects subject : subjects) {
                if (modeId != null && modeId.equals(subject.getMode())) {
                    name = subject.getModeName();
                }
            }
        }
        ((TextView) getView().findViewById(R.id.tvHeading)).setText(name);
        // Loading runs even when no subject matched, and modeId is null when the arguments lacked
        // MODE_ID.
        presenter.loadContentVideos(this, modeId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results under request code 200 that carry data are taken; anything else is
        // ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK && data != null) {
            SolladorSubjects subject = data.getParcelableExtra("INTENT_SUBJECT_DETAILS");
            if (subject != null) {
                modeId = subject.getMode();
                showSubject();
            }
        }
    }

    @Override
    public void showContentVideos(List<SolladorContentVideoResponse> data, int total, int currentPage) {
        // A response arriving after the view is gone is dropped, since the empty text lives in
        // that view.
        if (getView() == null) {
            return;
        }
        onRetry();
        getView().findViewById(R.id.tvEmptyRecords).setVisibility(View.GONE);
        adapter.setVideos(data);
    }

    @Override
    public void showMessage(String message) {
        if (getView() == null) {
            return;
        }
        onRetry();
        TextView empty = getView().findViewById(R.id.tvEmptyRecords);
        empty.setText(message);
        empty.setVisibility(View.VISIBLE);
        // Emptying the adapter keeps the previous subject's topics from showing beside the
        // message.
        adapter.setVideos(new ArrayList<SolladorContentVideoResponse>());
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        if (item instanceof SolladorContentVideoResponse) {
            Intent intent = new Intent(getActivity(), RecordedChaptersActivity.class);
            intent.putExtra("MODE", modeId);
            // The topic's id goes under BUNDLE_TOPIC_NAME and the subject under MODE, the same
            // keys RecordedChaptersFragment reads from its arguments.
            intent.putExtra("BUNDLE_TOPIC_NAME", ((SolladorContentVideoResponse) item).getId());
            startActivity(intent);
        }
    }
}
