/*
 * Session accessors for mode, division, exam token and user ID, ID setters, and push registration.
 */
package app.session;

public interface SessionContract<T> {
    String getCurrentMode();

    String getDivisionId();

    String getExamToken();

    String getUserId();

    void registerNotifications();

    void setDivisionId(String str);

    void setOrgId(String str);

    void setStudentClassId(String str);
}
