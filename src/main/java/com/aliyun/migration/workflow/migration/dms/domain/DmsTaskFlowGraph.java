/*
 * Carries one task flow as a plain graph: its id and name, plus the node and edge lists that
 * DmsHandler.getTaskFlowGraph builds from a single graph response. The setters store the given
 * lists as they are.
 */
package com.aliyun.migration.workflow.migration.dms.domain;

import java.util.List;

public class DmsTaskFlowGraph {

    /**
     * Set from the id passed to getTaskFlowGraph, not from the response body.
     */
    private Long taskFlowId;
    private String taskFlowName;
    private List<DmsTaskNode> taskNodeList;
    private List<DmsTaskEdge> taskEdgeList;

    public void setTaskFlowId(Long taskFlowId) {
        this.taskFlowId = taskFlowId;
    }

    public void setTaskFlowName(String taskFlowName) {
        this.taskFlowName = taskFlowName;
    }

    public void setTaskNodeList(List<DmsTaskNode> taskNodeList) {
        this.taskNodeList = taskNodeList;
    }

    public void setTaskEdgeList(List<DmsTaskEdge> taskEdgeList) {
        this.taskEdgeList = taskEdgeList;
    }

    public Long getTaskFlowId() {
        return taskFlowId;
    }

    public String getTaskFlowName() {
        return taskFlowName;
    }

    public List<DmsTaskNode> getTaskNodeList() {
        return taskNodeList;
    }

    public List<DmsTaskEdge> getTaskEdgeList() {
        return taskEdgeList;
    }
}
