/*
 * Wraps a cloud reply as a generic envelope: T is the payload type the service method declares,
 * and Info is parsed from the info object alongside it.
 */
package com.sollador.cloud;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the cloud API's replies: the payload in data, the status, message and paging in info.
 */
public class SolladorCloudBaseResponse<T> {

    @SerializedName("data")
    public T data;

    @SerializedName("info")
    public Info info;

    public static class Info {

        @SerializedName("status")
        private String status;

        @SerializedName("message")
        private String message;

        /**
         * Both paging values are ints rather than Integers, so a reply without paging leaves them
         * at 0 instead of null.
         */
        @SerializedName("page_count")
        private int pageCount;

        @SerializedName("current_page")
        private int currentPage;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public int getPageCount() {
            return pageCount;
        }

        public int getCurrentPage() {
            return currentPage;
        }
    }
}
