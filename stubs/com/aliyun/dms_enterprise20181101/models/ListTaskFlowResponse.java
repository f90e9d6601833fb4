// Stand-in for the DMS ListTaskFlow response model, written from DmsHandler's calls.
package com.aliyun.dms_enterprise20181101.models;

public class ListTaskFlowResponse {

    public ListTaskFlowResponseBody body;

    public ListTaskFlowResponseBody getBody() {
        return body;
    }
}
