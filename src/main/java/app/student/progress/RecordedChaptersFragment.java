/*
 * Shows the recorded videos of one topic in three lists: the topic itself, its subtopics and its
 * units. onViewCreated reads the subject and topic ids from the arguments, makes this fragment the
 * click listener of all three adapters, attaches each to its RecyclerView through setList and asks
 * a RecordedContentPresenter for the content. The answer arrives in showContentList, which fills
 * all three adapters from the first element of the returned list, or in showContentError, which
 * reveals the empty text. A click on a RecordedVideoContents item opens VideoTransparentActivity
 * for that video.
 */
package app.student.progress;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.recordedclass.RecordedVideoContents;
import com.sollador.cloud.responsemodel.recordedclass.StudentSubjectWiseContent;
import com.sollador.enterprise.ui.activity.VideoTransparentActivity;
import com.sollador.yesudas.R;

import java.util.List;

import app.common.helper.FragmentHelper;
import app.prefs.SharedPrefsStore;
import app.recorded.view.RecordedContentPresenter;
import app.recorded.view.RecordedContentView;
import app.ui.adapter.SubtopicAdapter3;
import app.ui.adapter.TopicAdapter;
import app.ui.adapter.TopicAdapter2;

/**
 * Recorded videos of one topic (argument BUNDLE_TOPIC_NAME, the topic's id) of a subject (argument
 * MODE), grouped under the topic, its subtopics and its units; Watch plays a video.
 */
public final class RecordedChaptersFragment extends BaseFragment implements RecordedContentView.RecordedContentListView, FragmentHelper.ItemClickListener {
    public String mode;
    public String topicId;
    /**
     * The adapters are created with the fragment, not the view, so they exist before onViewCreated
     * assigns their listeners and attaches them.
     */
    public TopicAdapter2 topicAdapter = new TopicAdapter2();
    public SubtopicAdapter3 subtopicAdapter = new SubtopicAdapter3();
    public TopicAdapter unitAdapter = new TopicAdapter();
    public RecordedContentView presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recorded_chapters, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        mode = args != null ? args.getString("MODE") : null;
        topicId = args != null ? args.getString("BUNDLE_TOPIC_NAME") : null;
        topicAdapter.listener = this;
        subtopicAdapter.listener = this;
        unitAdapter.listener = this;
        setList(view, R.id.rvTopicVideos, topicAdapter);
        setList(view, R.id.rvSubtopicVideos, subtopicAdapter);
        setList(view, R.id.rvUnitVideos, unitAdapter);
        presenter = new RecordedContentPresenter(getActivity());
        presenter.loadSubjectContent(this, mode, topicId);
    }

    /**
     * Gives one list a vertical LinearLayoutManager and its adapter; the three lists share this
     * setup.
     */
    private void setList(View view, int id, RecyclerView.Adapter adapter) {
        RecyclerView recyclerView = view.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showContentList(List<StudentSubjectWiseContent> list, int pageCount, int currentPage) {
        // Only the first element is read; it carries the topic, subtopic and unit contents
        // together, and the page count and current page are not used here.
        StudentSubjectWiseContent content = list.get(0);
        topicAdapter.topics = content.getTopicContent();
        topicAdapter.notifyDataSetChanged();
        subtopicAdapter.subtopics = content.getSubTopicContent();
        subtopicAdapter.notifyDataSetChanged();
        unitAdapter.topics = content.getUnitContent();
        unitAdapter.notifyDataSetChanged();
        if (getView() != null) {
            getView().findViewById(R.id.tvEmptyRecords).setVisibility(View.GONE);
        }
    }

    @Override
    public void showContentError(String message) {
        // The message itself is not shown; the empty text keeps its layout wording, and the three
        // lists keep whatever they held before.
        if (getView() != null) {
            getView().findViewById(R.id.tvEmptyRecords).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plays a recorded video the way the archive list does: the file is named by the video id.
     */
    @Override
    public void onItemClick(View view, Object item, int position) {
        if (item instanceof RecordedVideoContents) {
            RecordedVideoContents contents = (RecordedVideoContents) item;
            Intent intent = new Intent(getActivity(), VideoTransparentActivity.class);
            // The address is the fixed base plus the video id and .mp4, e.g. an id of 42 ends the
            // address in 42.mp4; the whole item and the stored student id travel as extras.
            intent.putExtra("INTENT_VIDEO_ID", "https://cdn.example/data/content/live_class_video/" + contents.getVideoId() + ".mp4");
            intent.putExtra("INTENTVIDEO_DATA", contents);
            intent.putExtra("INTENT_STUDENT_DETAILS", new SharedPrefsStore(getActivity()).getStudentId());
            startActivity(intent);
        }
    }
}
