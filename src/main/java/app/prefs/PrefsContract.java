/*
 * Declares the preference key strings and the getter and setter contract for the user's stored
 * profile, covering student, teacher, client, content and language settings. SharedPrefsStore
 * implements it and writes each value under the matching key constant. ReportPresenter reads the
 * student id through it. Most keys hold strings; the skip-login flag is the one set as an int.
 */
package app.prefs;

import app.session.SessionContract;

public interface PrefsContract extends SessionContract {

    /**
     * Name of the SharedPreferences file that setSkipLogin in SharedPrefsStore opens directly.
     */
    String PREF_NAME = "SolladorPref";
    String STUDENT_NAME = "student_name";
    String STUDENT_EMAIL = "student_email";
    String STUDENT_CLASS_NAME = "student_class_name";
    String STUDENT_DIVISION = "student_division";
    String STUDENT_CLASS_IN_CHARGE_ID = "student_class_in_charge_id";
    String STUDENT_CLASS_IN_CHARGE_NAME = "student_class_in_charge_name";
    String STUDENT_CLASS_IN_CHARGE_EMAIL = "student_class_in_charge_email";
    /**
     * Stored as an int rather than a string, through setSkipLogin.
     */
    String SET_SKIP_LOGIN = "set_skip_login";
    String TEACHER_ID = "teacher_id";
    String TEACHER_NAME = "teacher_name";
    String TEACHER_MODE = "teacher_mode";
    String CLIENT_ID = "client_id";
    String CLIENT_SECRET = "client_secret";
    String CONTENT_APP_ID = "content_app_id";
    String CONTENT_LEVEL = "content_level";
    String USER_NAME = "user_name";
    String LOGIN_APP_ID = "login_app_id";
    String USER_MOOD = "user_mood";
    String TEACHER_COURSE_CODE = "teacher_course_code";
    String LANGUAGE_PAIR = "language_pair";
    String SOURCE_LAN_CODE = "source_lan_code";
    String DEST_LAN_CODE = "dest_lan_code";
    String CURRENT_MODE = "current_mode";

    void setLanguagePair(String languagePair);

    void setStudentClassInChargeEmail(String studentClassInChargeEmail);

    void setStudentDivision(String studentDivision);

    void setClientSecret(String clientSecret);

    /**
     * Neither this setter nor getStudentId has a body in SharedPrefsStore, so that class inherits
     * both from its superclass AppSession.
     */
    void setStudentId(String studentId);

    /**
     * The value is stored under TEACHER_MODE and read back with getTeacherMode.
     */
    void setTeacherMode(String autoMode);

    String getStudentEmail();

    String getLoginAppId();

    void setClientId(String clientId);

    void setStudentEmail(String studentEmail);

    void setUserMood(String userMood);

    void setSkipLogin(int skiplogin);

    String getStudentName();

    String getStudentId();

    void setStudentName(String studentName);

    String getTeacherId();

    void setSourceLanCode(String sourceLanCode);

    void setContentAppId(String contentAppId);

    void setStudentClassName(String studentClassName);

    void setCurrentMode(String currentMode);

    String getTeacherMode();

    void setStudentClassInChargeId(String StudentClassInChargeId);

    void setTeacherName(String teacherName);

    String getTeacherName();

    String getContentLevel();

    void setTeacherCourseCode(String teacherCourseCode);

    void setTeacherId(String teacherId);

    void setContentLevel(String contentLevel);

    String getTeacherCourseCode();

    String getStudentClassName();

    void setDestLanCode(String destLanCode);

    void setUserName(String userName);

    void setStudentClassInChargeName(String studentClassInChargeName);
}
