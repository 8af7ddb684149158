/*
 * Gson type token that keeps the element type of an ArrayList of change-password responses despite
 * erasure.
 */
package app.chat.teacher;

import com.google.gson.reflect.TypeToken;
import com.sollador.cloud.responsemodel.SolladorAppChangePasswordResponse;

import java.util.ArrayList;

public final class AppChangePasswordListType
  extends TypeToken<ArrayList<SolladorAppChangePasswordResponse>>
{
}
