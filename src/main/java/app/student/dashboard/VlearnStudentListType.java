package app.student.dashboard;

import com.lanmenex.model.SolladorStudentDetails;

import f.e.c.b0.TypeToken;

import java.util.ArrayList;

/**
 * Carries the generic type ArrayList of student details for Gson parsing.
 */
public final class VlearnStudentListType extends TypeToken<ArrayList<SolladorStudentDetails>> {
}
