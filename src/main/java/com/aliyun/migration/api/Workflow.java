/*
 * Holds one converted workflow: its id and name, which Dms2WorkflowConverter takes from a DMS task
 * flow graph, and its nodes.
 */
package com.aliyun.migration.api;

import java.util.List;

/**
 * One converted workflow with its nodes.
 */
public class Workflow {

    private Long workflowId;
    private String workflowName;
    /**
     * Nodes are kept in the order the graph listed them, and they refer to one another only by
     * node id.
     */
    private List<WorkflowNode> workflowNodeList;

    public Long getWorkflowId() {
        return workflowId;
    }

    public String getWorkflowName() {
        return workflowName;
    }

    public List<WorkflowNode> getWorkflowNodeList() {
        return workflowNodeList;
    }

    public void setWorkflowId(Long workflowId) {
        this.workflowId = workflowId;
    }

    public void setWorkflowName(String workflowName) {
        this.workflowName = workflowName;
    }

    public void setWorkflowNodeList(List<WorkflowNode> workflowNodeList) {
        this.workflowNodeList = workflowNodeList;
    }
}
