/*
 * Holds one quiz record as Gson parses it from JSON, and can be passed between Android components
 * as a Parcelable. Every field is a String, including marks, counts, time values and flags, so any
 * arithmetic or comparison means parsing the text first. Many fields read a JSON key unlike their
 * own name, and several accept two spellings through `alternate`. The parcel is 31 strings in a
 * fixed order that the Parcel constructor and writeToParcel both follow.
 */
package com.sollador.cloud.responsemodel.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorQuizResponse implements Parcelable {
    /**
     * Gson fills this field from either "id" or "quizRecordId". When serializing it writes only
     * "id". If both keys appear in one object, Gson keeps whichever it reads last.
     */
    @SerializedName(value = "id", alternate = "quizRecordId")
    private String quizRecordId;
    /**
     * The field names differ from the keys. examId comes from "quizId" and studentId from
     * "userId", so search the JSON for the key, not the field name.
     */
    @SerializedName("quizId")
    private String examId;
    @SerializedName("userId")
    private String studentId;
    /**
     * Either "contentAppIdd" or "contentAppId" fills this field. Serializing with Gson writes the
     * primary name "contentAppIdd".
     */
    @SerializedName(value = "contentAppIdd", alternate = "contentAppId")
    private String contentAppId;
    @SerializedName("usertype")
    private String userType;
    /**
     * Fields without an annotation, such as state, timeopen, status, latest, ce and created, match
     * a JSON key spelled exactly like the field. The match is case-sensitive.
     */
    private String state;
    @SerializedName("evaluation")
    private String evaluationType;
    /**
     * totalMarks comes from "quizMark" and marksEarned from "mark". Both are Strings, and Gson's
     * String adapter also accepts a JSON number, storing 7.5 as the text "7.5".
     */
    @SerializedName("quizMark")
    private String totalMarks;
    @SerializedName("mark")
    private String marksEarned;
    @SerializedName("quizName")
    private String examName;
    /**
     * examType and the fields from classId through mockFlag use snake_case keys such as
     * "exam_type" and "class_id".
     */
    @SerializedName("exam_type")
    private String examType;
    /**
     * timeopen has no annotation and accepts only the lower-case key "timeopen". timeclose and
     * timelimit below accept both camel-case and lower-case keys.
     */
    private String timeopen;
    @SerializedName(value = "timeClose", alternate = "timeclose")
    private String timeclose;
    @SerializedName(value = "timeLimit", alternate = "timelimit")
    private String timelimit;
    /**
     * Gson reads either "totalAtempts" or "attempts" into this field. It writes "totalAtempts"
     * when serializing.
     */
    @SerializedName(value = "totalAtempts", alternate = "attempts")
    private String attempts;
    @SerializedName("grademethod")
    private String gradeMethod;
    @SerializedName("grade")
    private String grade;
    private String status;
    private String latest;
    /**
     * Accepts "courseCode" or "coursecode". Gson writes "courseCode".
     */
    @SerializedName(value = "courseCode", alternate = "coursecode")
    private String coursecode;
    private String ce;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("division_id")
    private String divisionId;
    @SerializedName("question_count")
    private String questionCount;
    @SerializedName("exam_answer_visibility_pattern")
    private String examAnswerVisibilityPattern;
    @SerializedName("exam_association_student_id")
    private String examAssociationStudentId;
    @SerializedName("verified_status")
    private String verifiedStatus;
    @SerializedName("teacher_id")
    private String teacherId;
    @SerializedName("mock_flag")
    private String mockFlag;
    @SerializedName("questionshuffle")
    private String questionshuffle;
    private String created;

    /**
     * Reads the 31 strings in the exact order that writeToParcel writes them. A value the writer
     * passed as null comes back as null.
     */
    public SolladorQuizResponse(Parcel in) {
        quizRecordId = in.readString();
        examId = in.readString();
        studentId = in.readString();
        contentAppId = in.readString();
        userType = in.readString();
        state = in.readString();
        evaluationType = in.readString();
        totalMarks = in.readString();
        marksEarned = in.readString();
        examName = in.readString();
        examType = in.readString();
        timeopen = in.readString();
        timeclose = in.readString();
        timelimit = in.readString();
        attempts = in.readString();
        gradeMethod = in.readString();
        grade = in.readString();
        status = in.readString();
        latest = in.readString();
        coursecode = in.readString();
        ce = in.readString();
        classId = in.readString();
        divisionId = in.readString();
        questionCount = in.readString();
        examAnswerVisibilityPattern = in.readString();
        examAssociationStudentId = in.readString();
        verifiedStatus = in.readString();
        teacherId = in.readString();
        mockFlag = in.readString();
        questionshuffle = in.readString();
        created = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding the object from a parcel, for
     * example when it is carried in an Intent extra.
     */
    public static final Creator<SolladorQuizResponse> CREATOR = new Creator<SolladorQuizResponse>() {
        @Override
        public SolladorQuizResponse createFromParcel(Parcel in) {
            return new SolladorQuizResponse(in);
        }

        @Override
        public SolladorQuizResponse[] newArray(int size) {
            return new SolladorQuizResponse[size];
        }
    };

    /**
     * The getters return the raw text. They return null when the JSON lacked the key or the parcel
     * carried null.
     */
    public String getAttempts() {
        return attempts;
    }

    public String getCe() {
        return ce;
    }

    public String getClassId() {
        return classId;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public String getCoursecode() {
        return coursecode;
    }

    public String getCreated() {
        return created;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public String getEvaluationType() {
        return evaluationType;
    }

    public String getExamAnswerVisibilityPattern() {
        return examAnswerVisibilityPattern;
    }

    public String getExamAssociationStudentId() {
        return examAssociationStudentId;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public String getExamType() {
        return examType;
    }

    public String getGrade() {
        return grade;
    }

    public String getGradeMethod() {
        return gradeMethod;
    }

    public String getLatest() {
        return latest;
    }

    public String getMarksEarned() {
        return marksEarned;
    }

    public String getMockFlag() {
        return mockFlag;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public String getQuestionshuffle() {
        return questionshuffle;
    }

    public String getQuizRecordId() {
        return quizRecordId;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStudentId() {
        return studentId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getTimeclose() {
        return timeclose;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public String getTimeopen() {
        return timeopen;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public String getUserType() {
        return userType;
    }

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    /**
     * The setters store the given reference as is, with no parsing or checks, so any string, empty
     * or null is accepted.
     */
    public void setAttempts(String attempts) {
        this.attempts = attempts;
    }

    public void setCe(String ce) {
        this.ce = ce;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    public void setCoursecode(String coursecode) {
        this.coursecode = coursecode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    public void setExamAnswerVisibilityPattern(String examAnswerVisibilityPattern) {
        this.examAnswerVisibilityPattern = examAnswerVisibilityPattern;
    }

    public void setExamAssociationStudentId(String examAssociationStudentId) {
        this.examAssociationStudentId = examAssociationStudentId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public void setGradeMethod(String gradeMethod) {
        this.gradeMethod = gradeMethod;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public void setMarksEarned(String marksEarned) {
        this.marksEarned = marksEarned;
    }

    public void setMockFlag(String mockFlag) {
        this.mockFlag = mockFlag;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public void setQuestionshuffle(String questionshuffle) {
        this.questionshuffle = questionshuffle;
    }

    public void setQuizRecordId(String quizRecordId) {
        this.quizRecordId = quizRecordId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTimeclose(String timeclose) {
        this.timeclose = timeclose;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public void setTimeopen(String timeopen) {
        this.timeopen = timeopen;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setVerifiedStatus(String verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the constructor exactly. For example, writing a new value right
        // after examId would make the constructor read it into studentId and shift every later
        // field by one.
        dest.writeString(quizRecordId);
        dest.writeString(examId);
        dest.writeString(studentId);
        dest.writeString(contentAppId);
        dest.writeString(userType);
        dest.writeString(state);
        dest.writeString(evaluationType);
        dest.writeString(totalMarks);
        dest.writeString(marksEarned);
        dest.writeString(examName);
        dest.writeString(examType);
        dest.writeString(timeopen);
        dest.writeString(timeclose);
        dest.writeString(timelimit);
        dest.writeString(attempts);
        dest.writeString(gradeMethod);
        dest.writeString(grade);
        dest.writeString(status);
        dest.writeString(latest);
        dest.writeString(coursecode);
        dest.writeString(ce);
        dest.writeString(classId);
        dest.writeString(divisionId);
        dest.writeString(questionCount);
        dest.writeString(examAnswerVisibilityPattern);
        dest.writeString(examAssociationStudentId);
        dest.writeString(verifiedStatus);
        dest.writeString(teacherId);
        dest.writeString(mockFlag);
        dest.writeString(questionshuffle);
        // created is the last slot. Appending new fields after it in both methods leaves the
        // existing positions unchanged.
        dest.writeString(created);
    }
}
