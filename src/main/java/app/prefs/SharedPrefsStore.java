/*
 * Persists the user's profile settings by mapping each PrefsContract setter and getter onto one
 * key in a PreferenceStore built from the session's Context. Each string value is written with
 * putString under its key constant and read with getString under the same key, so a getter sees
 * what the matching setter last wrote. The skip-login flag is the exception: it is an int written
 * straight to the PREF_NAME SharedPreferences file. Several keys, such as the client, language and
 * mode settings, have a setter here but no getter.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.session.AppSession;
import app.prefs2.PreferenceStore;

public class SharedPrefsStore extends AppSession implements PrefsContract {

    /**
     * Backing store for every string key; setSkipLogin also reaches through it to its context.
     */
    public PreferenceStore prefs;

    /**
     * Java requires super(context) to run first; the store is then made from the same Context.
     */
    public SharedPrefsStore(Context context) {
        super(context);
        this.prefs = new PreferenceStore(context);
    }

    @Override
    public void setLanguagePair(String languagePair) {
        prefs.putString(PrefsContract.LANGUAGE_PAIR, languagePair);
    }

    @Override
    public void setStudentClassInChargeEmail(String studentClassInChargeEmail) {
        prefs.putString(PrefsContract.STUDENT_CLASS_IN_CHARGE_EMAIL, studentClassInChargeEmail);
    }

    @Override
    public void setStudentDivision(String studentDivision) {
        prefs.putString(PrefsContract.STUDENT_DIVISION, studentDivision);
    }

    @Override
    public void setClientSecret(String clientSecret) {
        prefs.putString(PrefsContract.CLIENT_SECRET, clientSecret);
    }

    @Override
    public void setTeacherMode(String autoMode) {
        prefs.putString(PrefsContract.TEACHER_MODE, autoMode);
    }

    @Override
    public String getStudentEmail() {
        return prefs.getString(PrefsContract.STUDENT_EMAIL);
    }

    @Override
    public String getLoginAppId() {
        return prefs.getString(PrefsContract.LOGIN_APP_ID);
    }

    @Override
    public void setClientId(String clientId) {
        prefs.putString(PrefsContract.CLIENT_ID, clientId);
    }

    @Override
    public void setStudentEmail(String studentEmail) {
        prefs.putString(PrefsContract.STUDENT_EMAIL, studentEmail);
    }

    /**
     * Reads the same TEACHER_ID key as getTeacherId, so both return the same stored value; it is
     * not part of PrefsContract.
     */
    public String getStoredTeacherId() {
        return prefs.getString(PrefsContract.TEACHER_ID);
    }

    /**
     * The only reader of SOURCE_LAN_CODE here, since PrefsContract declares a setter but no getter
     * for it.
     */
    public String getStoredSourceLanCode() {
        return prefs.getString(PrefsContract.SOURCE_LAN_CODE);
    }

    @Override
    public void setUserMood(String userMood) {
        prefs.putString(PrefsContract.USER_MOOD, userMood);
    }

    @Override
    public void setSkipLogin(int skiplogin) {

        // The int bypasses PreferenceStore and goes into the PREF_NAME file opened with mode 0,
        // which is Context.MODE_PRIVATE.
        SharedPreferences.Editor editor = prefs.context.getSharedPreferences(PrefsContract.PREF_NAME, 0).edit();
        editor.putInt(PrefsContract.SET_SKIP_LOGIN, skiplogin);
        // commit writes synchronously, so the calling thread waits until the value is on disk.
        editor.commit();

    }

    @Override
    public String getStudentName() {
        return prefs.getString(PrefsContract.STUDENT_NAME);
    }

    @Override
    public String getTeacherId() {
        return prefs.getString(PrefsContract.TEACHER_ID);
    }

    @Override
    public void setSourceLanCode(String sourceLanCode) {
        prefs.putString(PrefsContract.SOURCE_LAN_CODE, sourceLanCode);
    }

    @Override
    public void setContentAppId(String contentAppId) {
        prefs.putString(PrefsContract.CONTENT_APP_ID, contentAppId);
    }

    @Override
    public void setStudentClassName(String studentClassName) {
        prefs.putString(PrefsContract.STUDENT_CLASS_NAME, studentClassName);
    }

    /**
     * Stored only; nothing in this class reads CURRENT_MODE back.
     */
    @Override
    public void setCurrentMode(String currentMode) {
        prefs.putString(PrefsContract.CURRENT_MODE, currentMode);

    }

    @Override
    public String getTeacherMode() {
        return prefs.getString(PrefsContract.TEACHER_MODE);
    }

    @Override
    public void setStudentClassInChargeId(String studentClassInChargeId) {
        prefs.putString(PrefsContract.STUDENT_CLASS_IN_CHARGE_ID, studentClassInChargeId);
    }

    @Override
    public void setStudentClassInChargeName(String studentClassInChargeName) {
        prefs.putString(PrefsContract.STUDENT_CLASS_IN_CHARGE_NAME, studentClassInChargeName);
    }

    @Override
    public void setStudentName(String studentName) {
        prefs.putString(PrefsContract.STUDENT_NAME, studentName);
    }

    @Override
    public void setTeacherName(String teacherName) {
        prefs.putString(PrefsContract.TEACHER_NAME, teacherName);
    }

    @Override
    public String getTeacherName() {
        return prefs.getString(PrefsContract.TEACHER_NAME);
    }

    @Override
    public void setTeacherId(String teacherId) {
        prefs.putString(PrefsContract.TEACHER_ID, teacherId);
    }

    @Override
    public void setTeacherCourseCode(String teacherCourseCode) {
        prefs.putString(PrefsContract.TEACHER_COURSE_CODE, teacherCourseCode);
    }

    @Override
    public String getContentLevel() {
        return prefs.getString(PrefsContract.CONTENT_LEVEL);
    }

    @Override
    public void setContentLevel(String contentLevel) {
        prefs.putString(PrefsContract.CONTENT_LEVEL, contentLevel);
    }

    @Override
    public String getTeacherCourseCode() {
        return prefs.getString(PrefsContract.TEACHER_COURSE_CODE);
    }

    @Override
    public String getStudentClassName() {
        return prefs.getString(PrefsContract.STUDENT_CLASS_NAME);
    }

    @Override
    public void setDestLanCode(String destLanCode) {
        prefs.putString(PrefsContract.DEST_LAN_CODE, destLanCode);
    }

    @Override
    public void setUserName(String userName) {
        prefs.putString(PrefsContract.USER_NAME, userName);
    }

}
