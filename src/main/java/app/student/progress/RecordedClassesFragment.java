package app.student.progress;

import com.lanmenex.model.SolladorSubjects;

import java.util.List;

/**
 * Recorded-classes screen served by SubjectProceedClickListener: back, or the subject chooser
 * filled from these subjects.
 */
public class RecordedClassesFragment extends BaseFragment {
    public List<SolladorSubjects> subjects;
}
