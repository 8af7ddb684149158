/*
 * Holds one word entry as plain Strings: its text, description, phonetics, image, voice and
 * further descriptive strings. Gson fills it from JSON, and it is carried as a Parcelable. Most
 * fields have no @SerializedName, so Gson matches them by their exact Java field names, and only
 * lastUpdate is renamed. The Parcel constructor and writeToParcel share one fixed order of twelve
 * strings.
 */
package com.sollador.cloud.responsemodel.test;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SolladorWordGame implements Parcelable {

    public static final Creator<SolladorWordGame> CREATOR = new Creator<SolladorWordGame>() {
        @Override
        public SolladorWordGame createFromParcel(Parcel in) {
            return new SolladorWordGame(in);
        }

        @Override
        public SolladorWordGame[] newArray(int size) {
            return new SolladorWordGame[size];
        }
    };
    private String id;
    /**
     * weight is a String like every other field here, so any numeric use needs parsing by the
     * caller.
     */
    private String weight;
    private String content;
    private String description;
    private String phonetics;
    private String status;
    private String creator;
    private String verifier;
    private String img;
    private String created;
    /**
     * The JSON key last_update differs from the Java name, so this is the one field here that
     * needs an explicit mapping.
     */
    @SerializedName("last_update")
    private String lastUpdate;
    private String voice;


    /**
     * Reads twelve strings in the order writeToParcel writes them. Since all share one type, a
     * mismatch would shift each later value into the wrong field without any error.
     */
    public SolladorWordGame(Parcel in) {
        id = in.readString();
        weight = in.readString();
        content = in.readString();
        description = in.readString();
        phonetics = in.readString();
        status = in.readString();
        creator = in.readString();
        verifier = in.readString();
        img = in.readString();
        created = in.readString();
        lastUpdate = in.readString();
        voice = in.readString();

    }

    /**
     * Allows building an empty word in code; every field starts as null until a setter runs.
     */
    public SolladorWordGame() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    public String getContent() {
        return content;
    }

    public String getCreated() {
        return created;
    }

    public String getCreator() {
        return creator;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getPhonetics() {
        return phonetics;
    }

    public String getStatus() {
        return status;
    }

    public String getVerifier() {
        return verifier;
    }

    public String getVoice() {
        return voice;
    }

    public String getWeight() {
        return weight;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setPhonetics(String phonetics) {
        this.phonetics = phonetics;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVerifier(String verifier) {
        this.verifier = verifier;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order, with id first and voice last, is the parcel layout the Parcel constructor
        // reads. New fields must be added at the same position in both methods.
        dest.writeString(id);
        dest.writeString(weight);
        dest.writeString(content);
        dest.writeString(description);
        dest.writeString(phonetics);
        dest.writeString(status);
        dest.writeString(creator);
        dest.writeString(verifier);
        dest.writeString(img);
        dest.writeString(created);
        dest.writeString(lastUpdate);
        dest.writeString(voice);
    }
}
