/*
 * Shows a bottom sheet listing the subjects passed in its arguments and lets the user pick one.
 * Tapping a row comes back through the adapter's listener to onItemClick, which records the pick
 * in public fields and writes mode, mode name and course code to shared preferences. The confirm
 * button's AssignSubjectClickListener then reads those fields to return the result. Views are
 * looked up through a cache that onDestroyView empties.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.PrefsContract;
import app.prefs.SharedPrefsStore;
import app.ui.adapter.SubjectsAdapter;
import app.common.helper.FragmentHelper;

import com.sollador.yesudas.R;
import com.lanmenex.model.SolladorSubjects;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class AssignSubjectDialog extends BottomSheetDialogFragment implements FragmentHelper.ItemClickListener {
    public SolladorSubjects selectedSubject;
    public List<SolladorSubjects> subjects;
    public String mode;
    public String modeName;
    public SubjectsAdapter adapter;
    public LinearLayoutManager layoutManager;
    public HashMap viewCache;
    public PrefsContract presenter;

    /**
     * Looks a view up by id once and keeps it in viewCache, keyed by the boxed id. Returns null
     * when the fragment has no view, such as before onCreateView or after the view is destroyed.
     */
    public View findCachedView(final int viewId) {

        if ((this.viewCache) == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewId);

        if (view == null) {
            View root = this.getView();

            if ((root) == null) {
                return (null);
            }

            view = root.findViewById(viewId);

            this.viewCache.put(viewId, view);
        }
        return view;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedinstance) {
        final View view = inflater.inflate(R.layout.dialogfragment_assign_subject, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstance) {
        // Confirm selection on click
        ((MaterialButton) findCachedView(R.id.btnProceed)).setOnClickListener(new AssignSubjectClickListener(this));

        adapter = new SubjectsAdapter();

        // Init preferences

        presenter = new SharedPrefsStore(
                getActivity()
        );

        // Bind view data

        ((TextView) findCachedView(R.id.tvHeading)).setText(getString(R.string.choose_your_subjects));

        // Assign subject list

        Bundle bundle = this.getArguments();

        // The list arrives under the same key the confirm listener later uses for its
        // single-subject result. Missing arguments leave subjects null, which the empty-state
        // branch below treats like an empty list.
        subjects = (bundle != null) ? bundle.getParcelableArrayList("INTENT_SUBJECT_DETAILS") : null;

        // Init and setup list

        getContext();

        // Orientation 1 is vertical, not reversed.
        layoutManager = new LinearLayoutManager(getContext(), 1, false);
        ((RecyclerView) findCachedView(R.id.rvClass)).setLayoutManager(layoutManager);

        ((RecyclerView) findCachedView(R.id.rvClass)).setNestedScrollingEnabled(false);

        ((RecyclerView) findCachedView(R.id.rvClass)).setAdapter(adapter);

        // Routing adapter clicks to this fragment is what fills selectedSubject and modeName;
        // without it the confirm button could never get past its toast.
        adapter.listener = this;

        Collection collection = subjects;
        boolean isEmpty = collection == null || collection.isEmpty();

        // INVISIBLE rather than GONE keeps the space of the empty-state views in the layout while
        // they are hidden.
        if (!isEmpty) {
            adapter.subjects = subjects;
            // Notify observers of the new items
            adapter.notifyDataSetChanged();

            // Update UI states

            ((TextView) findCachedView(R.id.tvEmpty)).setVisibility(View.INVISIBLE);
            ((ImageView) findCachedView(R.id.ivEmpty)).setVisibility(View.INVISIBLE);
        } else {
            // Update UI states
            ((TextView) findCachedView(R.id.tvEmpty)).setVisibility(View.VISIBLE);
            ((ImageView) findCachedView(R.id.ivEmpty)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clearing the cache stops a recreated view hierarchy from being served views of the
        // destroyed one.
        if ((this.viewCache) != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public void onItemClick(final View view, final Object data, final int position) {
        // Data of any other type is ignored, leaving the earlier selection in place.
        if (data instanceof SolladorSubjects) {

            // Extract data
            SolladorSubjects item = (SolladorSubjects) data;

            selectedSubject = item;
            mode = item.getMode();
            modeName = item.getModeName();

            // Cache data

            PrefsContract prefs = presenter;

            // Preferences are written on every tap, so they hold the last tapped subject even if
            // the sheet is closed without confirming. The null checks skip a write while presenter
            // is unset.
            if (prefs != null) {
                prefs.setCurrentMode(mode);
            }

            prefs = presenter;
            if (prefs != null) {
                prefs.setUserMood(modeName);
            }

            prefs = presenter;
            if (prefs != null) {
                prefs.setTeacherCourseCode(item.getCourse_code());
            }


        }
    }
}
