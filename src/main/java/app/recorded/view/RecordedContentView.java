/*
 * Contract for loading recorded-class content: the presenter takes the view to report to, a
 * student subject id and a language, and the nested listener receives the content list with two
 * paging ints or an error message.
 */
package app.recorded.view;

import com.sollador.cloud.responsemodel.recordedclass.StudentSubjectWiseContent;

import java.util.List;

import app.common.ResultListener;
import app.session.SessionContract;

public interface RecordedContentView extends SessionContract<Object> {

    public void loadSubjectContent(RecordedContentListView mView, String studentSubjectId, String language);

    public interface RecordedContentListView extends ResultListener {
        public void showContentList(List<StudentSubjectWiseContent> list, int start, int maxResult);

        public void showContentError(String message);
    }

}
