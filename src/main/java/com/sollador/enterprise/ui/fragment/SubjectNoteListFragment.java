package com.sollador.enterprise.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollador.cloud.responsemodel.SolladorStudentNotes;
import com.sollador.yesudas.R;

import app.student.progress.BaseFragment;
import app.ui.adapter.NotesAdapter;

/**
 * Shows the notes of one topic, subtopic or unit: its name, then each note (the stored notes are
 * URL-encoded and comma separated) with the date they were written.
 */
public final class SubjectNoteListFragment extends BaseFragment {
    public NotesAdapter adapter = new NotesAdapter();
    public SolladorStudentNotes pendingNotes;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subject_notes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.rvNotes);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Notes that were kept because they arrived before the view existed are shown here, once.
        if (pendingNotes != null) {
            showNotes(pendingNotes);
        }
    }

    /**
     * Notes that arrive before the view exists are kept and shown once it is created.
     */
    public void showNotes(SolladorStudentNotes notes) {
        View root = getView();
        if (root == null) {
            pendingNotes = notes;
            return;
        }
        // This is cleared so that a recreated view does not replay notes already shown.
        pendingNotes = null;
        ((TextView) root.findViewById(R.id.tvHeading)).setText(notes.getContent());
        // Notes are split on commas: "a,b" gives two entries and "a,b," also gives two, since
        // String.split drops trailing empties. No notes give null contents.
        adapter.contents = notes.getNotes() != null ? notes.getNotes().split(",") : null;
        // Every entry shares the one created date of the notes object.
        adapter.dateMillis = notes.getCreated();
        adapter.notifyDataSetChanged();
    }
}
