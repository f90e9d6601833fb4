// Stand-in for the DMS ListTaskFlow response body, written from DmsHandler's calls. The stand-in
// Client fills it from the data file, whose keys are these field names.
package com.aliyun.dms_enterprise20181101.models;

import java.util.List;

/**
 * Unlike the SDK model, which extends TeaModel and also carries the request id and error fields,
 * this stub keeps only the task flow list.
 */
public class ListTaskFlowResponseBody {

    public ListTaskFlowResponseBodyTaskFlowList taskFlowList;

    public ListTaskFlowResponseBodyTaskFlowList getTaskFlowList() {
        return taskFlowList;
    }

    public static class ListTaskFlowResponseBodyTaskFlowList {

        public List<ListTaskFlowResponseBodyTaskFlowListTaskFlow> taskFlow;

        public List<ListTaskFlowResponseBodyTaskFlowListTaskFlow> getTaskFlow() {
            return taskFlow;
        }
    }

    public static class ListTaskFlowResponseBodyTaskFlowListTaskFlow {

        public Long id;
        public String creatorId;
        public String creatorNickName;
        public String dagOwnerNickName;
        public Long deployId;
        public Integer status;
        public Integer latestInstanceStatus;
        public String latestInstanceTime;

        public Long getId() {
            return id;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getCreatorNickName() {
            return creatorNickName;
        }

        public String getDagOwnerNickName() {
            return dagOwnerNickName;
        }

        public Long getDeployId() {
            return deployId;
        }

        public Integer getStatus() {
            return status;
        }

        public Integer getLatestInstanceStatus() {
            return latestInstanceStatus;
        }
    }
}
