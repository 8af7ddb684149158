/*
 * View contract for the teacher chat that adds nothing to ResultListener.
 */
package app.chat.teacher;

import app.common.ResultListener;

public interface ChatTeacherContract extends ResultListener {
}
