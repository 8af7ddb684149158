/*
 * Gives Gson the ArrayList of BaashaUnitResponse type that UnitsCallback parses unit data into.
 */
package app.activeuser;

import com.sollador.cloud.responsemodel.BaashaUnitResponse;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class UnitListToken extends TypeToken<ArrayList<BaashaUnitResponse>> {
}
