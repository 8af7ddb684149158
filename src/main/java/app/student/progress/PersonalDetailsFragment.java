/*
 * Fills a profile screen entirely from its arguments bundle, read in onViewCreated. The student
 * details parcelable sets the name, email, class with division and class in-charge texts, each
 * formatted through string resources. The subject list from the same bundle feeds a
 * TeacherSubjectAdapter attached to a vertical RecyclerView.
 */
package app.student.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.adapter.TeacherSubjectAdapter;

import com.lanmenex.model.SolladorStudentDetails;
import com.lanmenex.model.SolladorSubjects;
import com.sollador.yesudas.R;

import java.util.ArrayList;

/**
 * Shows the student's own details from the "INTENT_STUDENT_DETAILS" argument and, for each subject
 * of the "MODE" argument, the teacher assigned to it.
 */
public final class PersonalDetailsFragment extends BaseFragment {
    public SolladorStudentDetails studentDetails;
    public ArrayList<SolladorSubjects> subjects;
    public TeacherSubjectAdapter adapter;

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_personal_details, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments both fields keep their current values, null on a fresh fragment, so
        // the adapter then receives a null subject list.
        if (args != null) {
            subjects = args.getParcelableArrayList("MODE");
            studentDetails = args.getParcelable("INTENT_STUDENT_DETAILS");
        }
        // The details may be missing; then only the subject list is shown.
        if (studentDetails != null) {
            ((TextView) view.findViewById(R.id.tvStudentName)).setText(studentDetails.getUsername());
            ((TextView) view.findViewById(R.id.tvStudentEmail)).setText(studentDetails.getEmail());
            ((TextView) view.findViewById(R.id.tvStudentClass)).setText(getString(R.string.dyn_student_class,
                    studentDetails.getClassName(), studentDetails.getDivisionName()));
            ((TextView) view.findViewById(R.id.tvClassInCharge)).setText(getString(R.string.dyn_class_in_charge,
                    studentDetails.getClassInChargeName(), studentDetails.getClassInchargeEmail()));
        }
        adapter = new TeacherSubjectAdapter();
        // The subject list is set before the adapter is attached, so the first layout of the
        // recycler already sees it.
        adapter.subjects = subjects;
        RecyclerView recycler = view.findViewById(R.id.rvTeacherSubjects);
        recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        recycler.setAdapter(adapter);
    }
}
