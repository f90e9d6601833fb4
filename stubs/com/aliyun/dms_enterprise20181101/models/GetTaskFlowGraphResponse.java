// Stand-in for the DMS GetTaskFlowGraph response model, written from DmsHandler's calls.
package com.aliyun.dms_enterprise20181101.models;

public class GetTaskFlowGraphResponse {

    public GetTaskFlowGraphResponseBody body;

    public GetTaskFlowGraphResponseBody getBody() {
        return body;
    }
}
