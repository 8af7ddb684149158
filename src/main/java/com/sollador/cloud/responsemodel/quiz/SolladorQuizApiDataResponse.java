/*
 * Carries one quiz question from an API response. It holds the question text, type, mark and
 * penalty, preset and timing details, media ids, and the option, hint, answer and user-response
 * lists, along with fields for the user's own entry. Gson fills the fields from JSON, mostly by
 * field name, with a few mapped to differently named keys. The object is passed between Android
 * components as a Parcelable: writeToParcel writes every field in a fixed order, and the Parcel
 * constructor reads them back in exactly that order. The getters and setters read and replace
 * fields directly, with no checks or copies.
 */
package com.sollador.cloud.responsemodel.quiz;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SolladorQuizApiDataResponse implements Parcelable {

    private String questionId;
    private String skeltonId;
    /**
     * The JSON key is timeRequired, so this field can be renamed freely. Changing the annotation
     * changes which key is read and written.
     */
    @SerializedName("timeRequired")
    private String timeReq;
    private String presetName;
    private String presetIdPopulated;
    /**
     * The Parcel constructor assigns this field from the parcel, so on that path the initial value
     * is replaced by whatever was written, null included.
     */
    private String questionStatus = "1251";
    private String presetCategory;
    private String presetEvaluationType;
    private String populatedPresetId;
    private String currentPresetId;
    private String questionHintDataId;
    private String questionText;
    private String questionType;
    /**
     * Primitive, so an unset mark is 0f rather than null, and it is always parcelled as a plain
     * float. Compare populatedPresetMarks, which can be absent.
     */
    private float mark;
    private String evaluationType;
    private String imageId;
    private String videoId;
    private String hintCount;
    private String hintMediaType;
    private String userUploadedFile;
    private String userUploadedFileType;
    private String questionsCount;
    private String questionMediaType;
    /**
     * Both counts are plain ints taken from the data. Nothing in this class derives them from, or
     * keeps them equal to, the sizes of the options and answer lists.
     */
    private int optionsCount;
    private int answerCount;
    private String questionCategory;
    private String optionMediaType;
    private String questionCategoryName;
    private String methodOfQuestion;
    private float penalty;
    private String remark;
    private String status;
    private String fileId;
    private String voiceId;
    private String attemptId;
    private String presettimeRequired;
    private String populatedTimeRequired;
    private String userText;
    /**
     * Read from category_name. This is separate from questionCategoryName, which has no annotation
     * and maps by its own field name.
     */
    @SerializedName("category_name")
    private String categoryName;

    private String questionshuffle;
    private String optionsshuffle;

    private String courseCode;
    /**
     * content_id here and media_id below are snake_case JSON keys mapped onto camelCase fields.
     */
    @SerializedName("content_id")
    private String contentId;
    private String ctype;
    private String time;
    /**
     * Boxed so the value can be null when the key is absent. For that reason writeToParcel writes
     * a presence byte before it, unlike mark and penalty.
     */
    private Float populatedPresetMarks;
    @SerializedName("media_id")
    private String mediaId;
    private String creator;
    private String externalCreator;
    private String created;
    /**
     * Deserialization accepts either spelling of the key; serialization writes answerMediaType
     * only.
     */
    @SerializedName(value = "answerMediaType", alternate = "anserMediaType")
    private String answerMediaType;
    /**
     * Kept as a string, not a boolean; this class does not interpret it.
     */
    private String isAnswered;

    /**
     * The element types must be Parcelable with a CREATOR, since both parcel methods handle these
     * four lists as typed lists.
     */
    private ArrayList<Option> options;
    private ArrayList<QuestionHints> hints;
    private ArrayList<SolladorQuizUserRes> userResponse;
    private ArrayList<QuizAnswerResponse> answer;
    private String selectedOptionMark;

    private int questNo;

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel. Each read takes the next value
     * in sequence, so this list must match the write order field for field and type for type.
     * Dropping the readFloat for penalty, for example, would leave penalty's float to be read as
     * the start of timeReq and misalign every later field.
     */
    public SolladorQuizApiDataResponse(Parcel in) {
        questionId = in.readString();
        skeltonId = in.readString();
        populatedPresetId = in.readString();
        currentPresetId = in.readString();
        questionHintDataId = in.readString();
        questionCategory = in.readString();
        questionText = in.readString();
        evaluationType = in.readString();
        questionType = in.readString();
        mark = in.readFloat();
        penalty = in.readFloat();
        timeReq = in.readString();
        remark = in.readString();
        status = in.readString();
        fileId = in.readString();
        voiceId = in.readString();
        imageId = in.readString();
        videoId = in.readString();
        optionsCount = in.readInt();
        optionMediaType = in.readString();
        questionStatus = in.readString();
        attemptId = in.readString();
        answerCount = in.readInt();
        answerMediaType = in.readString();
        // createTypedArrayList rebuilds each element through its type's CREATOR and returns null,
        // not an empty list, when a null list was written as length -1.
        options = in.createTypedArrayList(Option.CREATOR);
        hints = in.createTypedArrayList(QuestionHints.CREATOR);
        userResponse = in.createTypedArrayList(SolladorQuizUserRes.CREATOR);
        answer = in.createTypedArrayList(QuizAnswerResponse.CREATOR);
        courseCode = in.readString();
        contentId = in.readString();
        ctype = in.readString();
        time = in.readString();
        mediaId = in.readString();
        creator = in.readString();
        externalCreator = in.readString();
        created = in.readString();
        questionCategoryName = in.readString();
        presetName = in.readString();
        presetCategory = in.readString();
        presetEvaluationType = in.readString();
        questionsCount = in.readString();
        questionMediaType = in.readString();
        hintCount = in.readString();
        hintMediaType = in.readString();
        methodOfQuestion = in.readString();
        presettimeRequired = in.readString();
        presetIdPopulated = in.readString();
        // Reads the presence byte that writeToParcel put first. A 0 byte means the Float was null
        // and no float follows; any other byte means a float follows. For example, a stored 2.5 is
        // written as byte 1 then 2.5f and read back as 2.5.
        populatedPresetMarks = in.readByte() == 0 ? null : in.readFloat();
        populatedTimeRequired = in.readString();
        userUploadedFile = in.readString();
        userUploadedFileType = in.readString();
        isAnswered = in.readString();
        userText = in.readString();
        categoryName = in.readString();
        // questNo is the third int in the sequence, after optionsCount and answerCount. Apart from
        // the ints, floats and the four lists, every value read here is a string.
        questNo = in.readInt();
        questionshuffle = in.readString();
        optionsshuffle = in.readString();
        selectedOptionMark = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static field to rebuild instances from a Parcel; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<SolladorQuizApiDataResponse> CREATOR = new Creator<SolladorQuizApiDataResponse>() {
        @Override
        public SolladorQuizApiDataResponse createFromParcel(Parcel in) {
            return new SolladorQuizApiDataResponse(in);
        }

        @Override
        public SolladorQuizApiDataResponse[] newArray(int size) {
            return new SolladorQuizApiDataResponse[size];
        }
    };

    /**
     * Returns the held list itself, so changes made through it show up in this object and in any
     * later parcel.
     */
    public ArrayList<QuizAnswerResponse> getAnswer() {
        return answer;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public String getAnswerMediaType() {
        return answerMediaType;
    }

    public String getAttemptId() {
        return attemptId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContentId() {
        return contentId;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getCreated() {
        return created;
    }

    public String getCreator() {
        return creator;
    }

    public String getCtype() {
        return ctype;
    }

    public String getCurrentPresetId() {
        return currentPresetId;
    }

    public String getEvaluationType() {
        return evaluationType;
    }

    public String getExternalCreator() {
        return externalCreator;
    }

    public String getFileId() {
        return fileId;
    }

    public String getHintCount() {
        return hintCount;
    }

    public String getHintMediaType() {
        return hintMediaType;
    }

    public ArrayList<QuestionHints> getHints() {
        return hints;
    }

    public String getImageId() {
        return imageId;
    }

    public String getIsAnswered() {
        return isAnswered;
    }

    public float getMark() {
        return mark;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMethodOfQuestion() {
        return methodOfQuestion;
    }

    public String getOptionMediaType() {
        return optionMediaType;
    }

    public ArrayList<Option> getOptions() {
        return options;
    }

    public int getOptionsCount() {
        return optionsCount;
    }

    public String getOptionsshuffle() {
        return optionsshuffle;
    }

    public float getPenalty() {
        return penalty;
    }

    public String getPopulatedPresetId() {
        return populatedPresetId;
    }

    /**
     * May return null when no preset mark was received; unboxing that result to a float throws a
     * NullPointerException.
     */
    public Float getPopulatedPresetMarks() {
        return populatedPresetMarks;
    }

    public String getPopulatedTimeRequired() {
        return populatedTimeRequired;
    }

    public String getPresetCategory() {
        return presetCategory;
    }

    public String getPresetEvaluationType() {
        return presetEvaluationType;
    }

    public String getPresetIdPopulated() {
        return presetIdPopulated;
    }

    public String getPresetName() {
        return presetName;
    }

    public String getPresettimeRequired() {
        return presettimeRequired;
    }

    public int getQuestNo() {
        return questNo;
    }

    public String getQuestionCategory() {
        return questionCategory;
    }

    public String getQuestionCategoryName() {
        return questionCategoryName;
    }

    public String getQuestionHintDataId() {
        return questionHintDataId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionMediaType() {
        return questionMediaType;
    }

    public String getQuestionStatus() {
        return questionStatus;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getQuestionsCount() {
        return questionsCount;
    }

    public String getQuestionshuffle() {
        return questionshuffle;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Returned as a string, unlike the float mark; no conversion is done here.
     */
    public String getSelectedOptionMark() {
        return selectedOptionMark;
    }

    public String getSkeltonId() {
        return skeltonId;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTimeReq() {
        return timeReq;
    }

    public ArrayList<SolladorQuizUserRes> getUserResponse() {
        return userResponse;
    }

    public String getUserText() {
        return userText;
    }

    public String getUserUploadedFile() {
        return userUploadedFile;
    }

    public String getUserUploadedFileType() {
        return userUploadedFileType;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setAnswer(ArrayList<QuizAnswerResponse> answer) {
        this.answer = answer;
    }

    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setAnswerMediaType(String answerMediaType) {
        this.answerMediaType = answerMediaType;
    }

    public void setAttemptId(String attemptId) {
        this.attemptId = attemptId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public void setCurrentPresetId(String currentPresetId) {
        this.currentPresetId = currentPresetId;
    }

    public void setEvaluationType(String evaluationType) {
        this.evaluationType = evaluationType;
    }

    public void setExternalCreator(String externalCreator) {
        this.externalCreator = externalCreator;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setHintCount(String hintCount) {
        this.hintCount = hintCount;
    }

    public void setHintMediaType(String hintMediaType) {
        this.hintMediaType = hintMediaType;
    }

    public void setHints(ArrayList<QuestionHints> hints) {
        this.hints = hints;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setIsAnswered(String isAnswered) {
        this.isAnswered = isAnswered;
    }

    public void setMark(float mark) {
        this.mark = mark;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMethodOfQuestion(String methodOfQuestion) {
        this.methodOfQuestion = methodOfQuestion;
    }

    public void setOptionMediaType(String optionMediaType) {
        this.optionMediaType = optionMediaType;
    }

    /**
     * Stores the caller's list without copying and does not update optionsCount; set both if they
     * need to agree.
     */
    public void setOptions(ArrayList<Option> options) {
        this.options = options;
    }

    public void setOptionsCount(int optionsCount) {
        this.optionsCount = optionsCount;
    }

    public void setOptionsshuffle(String optionsshuffle) {
        this.optionsshuffle = optionsshuffle;
    }

    public void setPenalty(float penalty) {
        this.penalty = penalty;
    }

    public void setPopulatedPresetId(String populatedPresetId) {
        this.populatedPresetId = populatedPresetId;
    }

    /**
     * Accepts null, which writeToParcel records as an absent value with a 0 presence byte.
     */
    public void setPopulatedPresetMarks(Float populatedPresetMarks) {
        this.populatedPresetMarks = populatedPresetMarks;
    }

    public void setPopulatedTimeRequired(String populatedTimeRequired) {
        this.populatedTimeRequired = populatedTimeRequired;
    }

    public void setPresetCategory(String presetCategory) {
        this.presetCategory = presetCategory;
    }

    public void setPresetEvaluationType(String presetEvaluationType) {
        this.presetEvaluationType = presetEvaluationType;
    }

    public void setPresetIdPopulated(String presetIdPopulated) {
        this.presetIdPopulated = presetIdPopulated;
    }

    public void setPresetName(String presetName) {
        this.presetName = presetName;
    }

    public void setPresettimeRequired(String presettimeRequired) {
        this.presettimeRequired = presettimeRequired;
    }

    public void setQuestNo(int questNo) {
        this.questNo = questNo;
    }

    public void setQuestionCategory(String questionCategory) {
        this.questionCategory = questionCategory;
    }

    public void setQuestionCategoryName(String questionCategoryName) {
        this.questionCategoryName = questionCategoryName;
    }

    public void setQuestionHintDataId(String questionHintDataId) {
        this.questionHintDataId = questionHintDataId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionMediaType(String questionMediaType) {
        this.questionMediaType = questionMediaType;
    }

    /**
     * Replaces the declared initial value. Null is allowed and is parcelled as a null string.
     */
    public void setQuestionStatus(String questionStatus) {
        this.questionStatus = questionStatus;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuestionsCount(String questionsCount) {
        this.questionsCount = questionsCount;
    }

    public void setQuestionshuffle(String questionshuffle) {
        this.questionshuffle = questionshuffle;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelectedOptionMark(String selectedOptionMark) {
        this.selectedOptionMark = selectedOptionMark;
    }

    public void setSkeltonId(String skeltonId) {
        this.skeltonId = skeltonId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeReq(String timeReq) {
        this.timeReq = timeReq;
    }

    /**
     * Stores the list reference as given. A null list is kept and parcelled as null.
     */
    public void setUserResponse(ArrayList<SolladorQuizUserRes> userResponse) {
        this.userResponse = userResponse;
    }

    public void setUserText(String userText) {
        this.userText = userText;
    }

    public void setUserUploadedFile(String userUploadedFile) {
        this.userUploadedFile = userUploadedFile;
    }

    public void setUserUploadedFileType(String userUploadedFileType) {
        this.userUploadedFileType = userUploadedFileType;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    /**
     * Writes every field in the fixed order the Parcel constructor reads them. Strings and lists
     * may be null. populatedPresetMarks is preceded by a 0 or 1 byte, because passing a null Float
     * to writeFloat would fail on unboxing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(questionId);
        dest.writeString(skeltonId);
        dest.writeString(populatedPresetId);
        dest.writeString(currentPresetId);
        dest.writeString(questionHintDataId);
        dest.writeString(questionCategory);
        dest.writeString(questionText);
        dest.writeString(evaluationType);
        dest.writeString(questionType);
        dest.writeFloat(mark);
        dest.writeFloat(penalty);
        dest.writeString(timeReq);
        dest.writeString(remark);
        dest.writeString(status);
        dest.writeString(fileId);
        dest.writeString(voiceId);
        dest.writeString(imageId);
        dest.writeString(videoId);
        dest.writeInt(optionsCount);
        dest.writeString(optionMediaType);
        dest.writeString(questionStatus);
        dest.writeString(attemptId);
        dest.writeInt(answerCount);
        dest.writeString(answerMediaType);
        // Each list is written as its size followed by its elements, or as -1 when the list is
        // null, which the constructor turns back into null.
        dest.writeTypedList(options);
        dest.writeTypedList(hints);
        dest.writeTypedList(userResponse);
        dest.writeTypedList(answer);
        dest.writeString(courseCode);
        dest.writeString(contentId);
        dest.writeString(ctype);
        dest.writeString(time);
        dest.writeString(mediaId);
        dest.writeString(creator);
        dest.writeString(externalCreator);
        dest.writeString(created);
        dest.writeString(questionCategoryName);
        dest.writeString(presetName);
        dest.writeString(presetCategory);
        dest.writeString(presetEvaluationType);
        dest.writeString(questionsCount);
        dest.writeString(questionMediaType);
        dest.writeString(hintCount);
        dest.writeString(hintMediaType);
        dest.writeString(methodOfQuestion);
        dest.writeString(presettimeRequired);
        dest.writeString(presetIdPopulated);
        // A null value writes only the 0 byte. A present value writes 1 and then the float, so 3.0
        // becomes byte 1 followed by float 3.0, and the constructor reads the byte first to know
        // whether a float follows.
        if (populatedPresetMarks == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(populatedPresetMarks);
        }
        dest.writeString(populatedTimeRequired);
        dest.writeString(userUploadedFile);
        dest.writeString(userUploadedFileType);
        dest.writeString(isAnswered);
        dest.writeString(userText);
        dest.writeString(categoryName);
        // A new field must be written at the same position here and read at the same position in
        // the constructor; appending after selectedOptionMark on both sides keeps all earlier
        // fields aligned.
        dest.writeInt(questNo);
        dest.writeString(questionshuffle);
        dest.writeString(optionsshuffle);
        dest.writeString(selectedOptionMark);
    }
}
