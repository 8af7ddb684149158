/*
 * Carries one quiz or exam entry in two forms. Gson fills it from JSON, using the @SerializedName
 * keys or, for unannotated fields, the field names themselves. Android's Parcelable mechanism
 * copies it by writing its 27 String fields in a fixed order and reading them back in the same
 * order. writeToParcel and the Parcel constructor form a pair, and CREATOR calls that constructor,
 * which must consume exactly what writeToParcel produced. Every value, marks, counts and times
 * included, is a String, so callers parse them and must expect null wherever a key was missing.
 */
package com.sollador.cloud.responsemodel.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorQuiz implements Parcelable {
    /**
     * Unannotated fields here include id, coursecode, ce, timeopen, timeclose, timelimit,
     * attempts, status, latest and state. Gson binds each one from a JSON key spelled exactly like
     * the field, so renaming any of them stops it from being filled.
     */
    private String id;
    @SerializedName("teacher_id")
    private String teacherId ;
    @SerializedName("exam_id")
    private String examId;
    @SerializedName("exam_name")
    private String examName;
    @SerializedName("exam_type")
    private String examType;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("division_id")
    private String divisionId;
    private String coursecode;
    private String ce;
    /**
     * The open, close and limit values are raw text with no parsing here, so any time comparison
     * must convert them first.
     */
    private String timeopen;
    private String timeclose;
    private String timelimit;
    private String attempts;
    private String status;
    private String latest;
    @SerializedName("question_count")
    private String questionCount;
    @SerializedName("quiz_record_id")
    private String quizRecordId;
    @SerializedName("evaluation_type")
    private String evaluationType;
    @SerializedName("exam_answer_visibility_pattern")
    private String examAnswerVisibilityPattern;
    @SerializedName("exam_association_student_id")
    private String examAssociationStudentId;
    @SerializedName("student_id")
    private String studentId ;
    private String state;

    /**
     * The marks arrive as text, for example "10" and "7", and must be parsed before computing a
     * score such as 7 out of 10.
     */
    @SerializedName("total_marks")
    private String totalMarks;
    @SerializedName("marks_earned")
    private String marksEarned ;
    @SerializedName("verified_status")
    private String verifiedStatus;
    @SerializedName("questionshuffle")
    private String questionshuffle;

    @SerializedName("content_app_id")
    private String contentAppId;

    /**
     * Rebuilds an instance by reading 27 strings in the exact order writeToParcel wrote them. That
     * order differs from the field declarations, because evaluationType, contentAppId and
     * quizRecordId come straight after examType. Adding or moving a field therefore means changing
     * both methods together. Otherwise every later value shifts into the wrong field.
     */
    public SolladorQuiz(Parcel in) {
        id = in.readString();
        teacherId = in.readString();
        examId = in.readString();
        examName = in.readString();
        examType = in.readString();
        // Read sixth, not in declaration order, to match the sixth writeString in writeToParcel.
        evaluationType = in.readString();
        contentAppId = in.readString();
        quizRecordId = in.readString();
        ce = in.readString();
        coursecode = in.readString();
        classId = in.readString();
        divisionId = in.readString();
        timeopen = in.readString();
        timeclose = in.readString();
        timelimit = in.readString();
        attempts = in.readString();
        status = in.readString();
        latest = in.readString();
        questionCount = in.readString();
        examAnswerVisibilityPattern = in.readString();
        examAssociationStudentId = in.readString();
        // studentId is declared far above but read here, in step with its write position.
        studentId = in.readString();
        state = in.readString();
        totalMarks = in.readString();
        marksEarned = in.readString();
        verifiedStatus = in.readString();
        // The last read must match the last write. A field added to the class but not to both
        // methods is dropped whenever the object passes through a Parcel.
        questionshuffle = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name to unmarshal the class.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<SolladorQuiz> CREATOR = new Creator<SolladorQuiz>() {
        @Override
        public SolladorQuiz createFromParcel(Parcel in) {
            return new SolladorQuiz(in);
        }

        @Override
        public SolladorQuiz[] newArray(int size) {
            return new SolladorQuiz[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getDivisionId() {
        return divisionId;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public String getCoursecode() {
        return coursecode;
    }

    public void setCoursecode(String coursecode) {
        this.coursecode = coursecode;
    }

    public String getCe() {
        return ce;
    }

    public void setCe(String ce) {
        this.ce = ce;
    }

    public String getTimeopen() {
        return timeopen;
    }

    public void setTimeopen(String timeopen) {
        this.timeopen = timeopen;
    }

    public String getTimeclose() {
        return timeclose;
    }

    public void setTimeclose(String timeclose) {
        this.timeclose = timeclose;
    }

    public String getTimelimit() {
        return timelimit;
    }

    public void setTimelimit(String timelimit) {
        this.timelimit = timelimit;
    }

    public String getAttempts() {
        return attempts;
    }

    public void setAttempts(String attempts) {
        this.attempts = attempts;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLatest() {
        return latest;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public String getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(String questionCount) {
        this.questionCount = questionCount;
    }

    public String getQuizRecordId() {
        return quizRecordId;
    }

    public void setQuizRecordId(String quizRecordId) {
        this.quizRecordId = quizRecordId;
    }

    public String getEvaluationType() {
        return evaluationType;
    }

    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    public String getExamAnswerVisibilityPattern() {
        return examAnswerVisibilityPattern;
    }

    public void setExamAnswerVisibilityPattern(String examAnswerVisibilityPattern) {
        this.examAnswerVisibilityPattern = examAnswerVisibilityPattern;
    }

    public String getExamAssociationStudentId() {
        return examAssociationStudentId;
    }

    public void setExamAssociationStudentId(String examAssociationStudentId) {
        this.examAssociationStudentId = examAssociationStudentId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTotalMarks() {
        return totalMarks;
    }

    public void setTotalMarks(String totalMarks) {
        this.totalMarks = totalMarks;
    }

    public String getMarksEarned() {
        return marksEarned;
    }

    public void setMarksEarned(String marksEarned) {
        this.marksEarned = marksEarned;
    }

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setVerifiedStatus(String verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    public String getQuestionshuffle() {
        return questionshuffle;
    }

    public void setQuestionshuffle(String questionshuffle) {
        this.questionshuffle = questionshuffle;
    }

    public String getContentAppId() {
        return contentAppId;
    }

    public void setContentAppId(String contentAppId) {
        this.contentAppId = contentAppId;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; every field is a String.
        return 0;
    }

    /**
     * Write order must mirror the SolladorQuiz(Parcel) constructor one for one. The flags argument
     * i is unused.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
    // writeString also carries null, so a key missing from the JSON survives the round trip as
    // null rather than turning into an empty string.
    parcel.writeString(id) ;
    parcel.writeString(teacherId) ;
    parcel.writeString(examId) ;
    parcel.writeString(examName) ;
    parcel.writeString(examType) ;
    parcel.writeString(evaluationType) ;
    parcel.writeString(contentAppId) ;
    parcel.writeString(quizRecordId) ;
    parcel.writeString(ce) ;
    parcel.writeString(coursecode) ;
    parcel.writeString(classId) ;
    parcel.writeString(divisionId) ;
    parcel.writeString(timeopen) ;
    parcel.writeString(timeclose) ;
    parcel.writeString(timelimit) ;
    parcel.writeString(attempts) ;
    parcel.writeString(status) ;
    parcel.writeString(latest) ;
    parcel.writeString(questionCount) ;
    parcel.writeString(examAnswerVisibilityPattern) ;
    parcel.writeString(examAssociationStudentId) ;
    parcel.writeString(studentId) ;
    parcel.writeString(state) ;
    parcel.writeString(totalMarks) ;
    parcel.writeString(marksEarned) ;
    parcel.writeString(verifiedStatus) ;
    parcel.writeString(questionshuffle) ;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
