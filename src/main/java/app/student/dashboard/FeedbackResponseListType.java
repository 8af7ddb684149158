/*
 * Captures the generic type ArrayList of SolladorAppFeedbackResponce so Gson can parse feedback
 * response data into it.
 */
package app.student.dashboard;

import com.sollador.cloud.responsemodel.SolladorAppFeedbackResponce;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class FeedbackResponseListType extends TypeToken<ArrayList<SolladorAppFeedbackResponce>> {
}
