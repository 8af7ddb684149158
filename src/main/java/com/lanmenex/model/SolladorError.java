/*
 * Carries one error code and message; a new instance starts at the no-error code -1 with its fixed
 * message, so isValid holds until another code is stored.
 */
package com.lanmenex.model;

/**
 * Lib will send error by the errorcode
 */

public class SolladorError  {

    public final int NO_ERROR = -1;
    public final String NO_ERROR_MSG = "Valid fields";
    public int errorCode;
    public String errorMessage;

    public SolladorError() {
        errorCode = NO_ERROR;
        errorMessage = NO_ERROR_MSG;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isAutherizationFailed(){
        return errorCode == 401;
    }

    /**
     * Only -1 counts as valid, so a stored 0 is still an error.
     */
    public boolean isValid() {
        return errorCode == NO_ERROR;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
