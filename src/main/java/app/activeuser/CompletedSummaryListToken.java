/*
 * Captures the List of SolladorAppSummaryResponse type that submitCompletedSummary gives Gson when
 * parsing response data.
 */
package app.activeuser;

import com.sollador.cloud.responsemodel.SolladorAppSummaryResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CompletedSummaryListToken extends TypeToken<List<? extends SolladorAppSummaryResponse>> {
}
