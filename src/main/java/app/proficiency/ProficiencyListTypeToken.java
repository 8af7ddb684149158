package app.proficiency;

import com.sollador.cloud.responsemodel.SolladorAppStudentProficiencyResponse;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Define a type token for proficiency list.
 */
public final class ProficiencyListTypeToken extends TypeToken<List<? extends SolladorAppStudentProficiencyResponse>> {

}
