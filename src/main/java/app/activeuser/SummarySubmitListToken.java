/*
 * Gives Gson the List of SolladorAppSummaryResponse type used when submitSummary2 parses response
 * data.
 */
package app.activeuser;

import com.sollador.cloud.responsemodel.SolladorAppSummaryResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SummarySubmitListToken extends TypeToken<List<? extends SolladorAppSummaryResponse>> {
}
