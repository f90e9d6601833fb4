// Stand-in for the COLA Response DTO, written from DmsHandler's calls: a result that either
// succeeded or failed with a code and a message.
package com.alibaba.cola.dto;

public class Response {

    private boolean success;
    private String errCode;
    private String errMessage;

    public static Response buildSuccess() {
        Response response = new Response();
        response.success = true;
        return response;
    }

    public static Response buildFailure(String errCode, String errMessage) {
        Response response = new Response();
        response.errCode = errCode;
        response.errMessage = errMessage;
        return response;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }
}
