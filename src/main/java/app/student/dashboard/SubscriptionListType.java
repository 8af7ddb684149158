/*
 * Captures the generic type ArrayList of SolladorSubscriptionDetailsNew so Gson can parse
 * subscription response data into it.
 */
package app.student.dashboard;

import com.sollador.cloud.responsemodel.subscription.SolladorSubscriptionDetailsNew;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class SubscriptionListType extends TypeToken<ArrayList<SolladorSubscriptionDetailsNew>> {
}
