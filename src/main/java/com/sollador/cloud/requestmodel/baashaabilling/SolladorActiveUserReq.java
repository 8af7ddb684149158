/*
 * Identifies a student within an organization, plus a free-text description. Gson writes org_id
 * and student_id from the annotations, and description under its field name.
 */
package com.sollador.cloud.requestmodel.baashaabilling;

import com.google.gson.annotations.SerializedName;

public class SolladorActiveUserReq {
    /**
     * This field is unannotated, so its key is description.
     */
    public String description;
    @SerializedName("org_id")
    public String orgId;
    @SerializedName("student_id")
    public String studentId;

    public String getDescription() {
        return this.description;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getStudentId() {
        return this.studentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }
}
