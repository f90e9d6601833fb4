// Stand-in for the DMS ListTaskFlow request model, written from DmsHandler's calls.
package com.aliyun.dms_enterprise20181101.models;

public class ListTaskFlowRequest {

    public Long tid;

    public ListTaskFlowRequest setTid(Long tid) {
        this.tid = tid;
        return this;
    }
}
