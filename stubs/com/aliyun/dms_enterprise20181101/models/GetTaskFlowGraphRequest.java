// Stand-in for the DMS GetTaskFlowGraph request model, written from DmsHandler's calls.
package com.aliyun.dms_enterprise20181101.models;

public class GetTaskFlowGraphRequest {

    public Long tid;
    public Long dagId;

    public GetTaskFlowGraphRequest setTid(Long tid) {
        this.tid = tid;
        return this;
    }

    public GetTaskFlowGraphRequest setDagId(Long dagId) {
        this.dagId = dagId;
        return this;
    }
}
