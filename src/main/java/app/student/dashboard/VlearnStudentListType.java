/*
 * Captures ArrayList of SolladorStudentDetails for parsing the getVlearnStudentDetails response
 * data.
 */
package app.student.dashboard;

import com.lanmenex.model.SolladorStudentDetails;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class VlearnStudentListType extends TypeToken<ArrayList<SolladorStudentDetails>> {
}
