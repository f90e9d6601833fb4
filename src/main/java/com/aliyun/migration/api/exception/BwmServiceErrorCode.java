package com.aliyun.migration.api.exception;

/**
 * Error codes that the service answers with; the code is the constant's name.
 */
public enum BwmServiceErrorCode {
    PRE_CHECK_ERROR;

    /**
     * Callers and tests compare this string, so renaming the constant changes the code they see.
     */
    public String getCode() {
        return name();
    }
}
