package app.recorded.view;

import com.sollador.cloud.responsemodel.recordedclass.StudentSubjectWiseContent;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/********************************************************************************************
 * To convert from json to object
 ********************************************************************************************/
public final class ContentListTypeToken
        extends TypeToken<ArrayList<StudentSubjectWiseContent>> {
}
