/*
 * Summarises one entry from the DMS task flow listing; DmsHandler.getAllTaskFlowInfo fills one
 * instance per listed flow. getAllTaskFlowGraph reads only the id, to fetch each flow's full
 * graph. The remaining fields are only copied through from the listing.
 */
package com.aliyun.migration.workflow.migration.dms.domain;

public class DmsTaskFlowInfo {
    /**
     * Passed as the dag id when this flow's graph is requested.
     */
    private Long id;
    private String creatorId;
    private String creatorNickName;
    private String dagOwnerNickName;
    private Long deployId;
    /**
     * Kept as the raw integer from the listing, with no mapping to named states.
     */
    private Integer status;
    private Integer latestInstanceStatus;
    /**
     * Kept as the string the listing returns; nothing here parses it into a time type.
     */
    private String latestInstanceTime;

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

    public String getLatestInstanceTime() {
        return latestInstanceTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorNickName(String creatorNickName) {
        this.creatorNickName = creatorNickName;
    }

    public void setDagOwnerNickName(String dagOwnerNickName) {
        this.dagOwnerNickName = dagOwnerNickName;
    }

    public void setDeployId(Long deployId) {
        this.deployId = deployId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setLatestInstanceStatus(Integer latestInstanceStatus) {
        this.latestInstanceStatus = latestInstanceStatus;
    }

    public void setLatestInstanceTime(String latestInstanceTime) {
        this.latestInstanceTime = latestInstanceTime;
    }
}
