/*
 * Course category record parsed by Gson, mapping snake_case JSON keys onto camelCase properties.
 */
package com.sollador.cloud.responsemodel.student

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so counts arrive as text and absent keys stay null.
 */
data class CourseCategory(
        val id: String?,
        val name: String?,
        @SerializedName("org_id")
        val orgId: String?,
        @SerializedName("live_class_status")
        val liveClassStatus: String?,
        @SerializedName("category_count")
        val categoryCount: String?,
        @SerializedName("class_count")
        val classCount: String?,
        @SerializedName("course_description")
        val courseDescription: String?,
        val status: String?
)
