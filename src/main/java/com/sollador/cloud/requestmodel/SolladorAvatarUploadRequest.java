/*
 * Two strings fixed by the constructor and sent under their own field names.
 */
package com.sollador.cloud.requestmodel;

public class SolladorAvatarUploadRequest {
    private String file;
    private String avatar;

    public SolladorAvatarUploadRequest(String file, String avatar) {
        this.file = file;
        this.avatar = avatar;
    }

}
