/*
 * Carries a teacher between screens as a Parcelable: writeToParcel writes id, name and subject as
 * strings, and CREATOR rebuilds the object through the Parcel constructor, which reads them back
 * in that same order.
 */
package app.util.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A teacher of one of the student's subjects: the teacher's id and name and the subject name.
 */
public class TeacherSummary implements Parcelable {

    public String id;
    public String name;
    public String subject;

    public TeacherSummary(String id, String name, String subject) {
        this.id = id;
        this.name = name;
        this.subject = subject;
    }

    /**
     * Must read in the order writeToParcel writes; with three strings a swap gives no error, only
     * values in the wrong fields, such as the name landing in id.
     */
    protected TeacherSummary(Parcel in) {
        id = in.readString();
        name = in.readString();
        subject = in.readString();
    }

    public static final Creator<TeacherSummary> CREATOR = new Creator<TeacherSummary>() {
        @Override
        public TeacherSummary createFromParcel(Parcel in) {
            return new TeacherSummary(in);
        }

        @Override
        public TeacherSummary[] newArray(int size) {
            return new TeacherSummary[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(subject);
    }
}
