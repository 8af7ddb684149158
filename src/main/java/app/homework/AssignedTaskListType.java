/*
 * Gson type token for an ArrayList of assigned task responses, surviving generic erasure.
 */
package app.homework;

import com.sollador.cloud.responsemodel.assignedtask.AssignedTaskResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class AssignedTaskListType extends TypeToken<ArrayList<AssignedTaskResponse>> {
}
