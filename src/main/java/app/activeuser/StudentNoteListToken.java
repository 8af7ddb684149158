/*
 * Gives Gson the List of SolladorStudentNotes type for parsing loadStudentNotes response data.
 */
package app.activeuser;

import com.sollador.cloud.responsemodel.SolladorStudentNotes;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StudentNoteListToken extends TypeToken<List<? extends SolladorStudentNotes>> {
}
