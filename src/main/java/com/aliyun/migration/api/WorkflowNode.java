/*
 * Mutable holder for one workflow node, filled by Dms2WorkflowConverter from one DMS task node,
 * with every field copied as is except the type. Dependencies are stored as node ids rather than
 * object references, so a reader has to look them up among the nodes of the same workflow.
 */
package com.aliyun.migration.api;

import java.util.List;

/**
 * One node of a workflow. Content, config and time variables are kept as the source gave them;
 * dependNodeIdList holds the ids of the nodes this one depends on.
 */
public class WorkflowNode {

    private Long nodeId;
    private String nodeName;
    /**
     * Name of a DmsNodeType constant, or null when the source node had no type the enum knows.
     */
    private String nodeType;
    private String nodeContent;
    private String nodeConfig;
    private String timeVariables;
    /**
     * The converter starts this as an empty list and adds one entry per incoming edge, with no
     * removal of duplicates, so two edges from the same node would list that id twice.
     */
    private List<Long> dependNodeIdList;

    public Long getNodeId() {
        return nodeId;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getNodeContent() {
        return nodeContent;
    }

    public String getNodeConfig() {
        return nodeConfig;
    }

    public String getTimeVariables() {
        return timeVariables;
    }

    public List<Long> getDependNodeIdList() {
        return dependNodeIdList;
    }

    public void setNodeId(Long nodeId) {
        this.nodeId = nodeId;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setNodeContent(String nodeContent) {
        this.nodeContent = nodeContent;
    }

    public void setNodeConfig(String nodeConfig) {
        this.nodeConfig = nodeConfig;
    }

    public void setTimeVariables(String timeVariables) {
        this.timeVariables = timeVariables;
    }

    public void setDependNodeIdList(List<Long> dependNodeIdList) {
        this.dependNodeIdList = dependNodeIdList;
    }
}
