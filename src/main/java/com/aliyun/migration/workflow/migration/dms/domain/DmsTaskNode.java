/*
 * Holds one node of a task flow graph, as read by DmsHandler.getTaskFlowGraph with one instance
 * per node in the response. Identity, name and flow id come straight from the response. Only the
 * node type is mapped, through DmsNodeType.TypeOf. Content, config, time variables and graph
 * parameters are passed on as raw strings.
 */
package com.aliyun.migration.workflow.migration.dms.domain;

import com.aliyun.migration.workflow.migration.common.type.DmsNodeType;

/**
 * 任务流中的节点
 **/
public class DmsTaskNode {
    private Long taskFlowId;
    private Long taskNodeId;
    private String taskNodeName;
    /**
     * Derived from the response's type string by DmsNodeType.TypeOf; what it holds for an
     * unrecognised type depends on that method.
     */
    private DmsNodeType taskNodeType;
    /**
     * Raw node body text, copied as returned without any parsing.
     */
    private String taskNodeContent;
    private String timeVariables;
    private String taskNodeConfig;
    private String graphParam;

    public Long getTaskFlowId() {
        return taskFlowId;
    }

    public Long getTaskNodeId() {
        return taskNodeId;
    }

    public String getTaskNodeName() {
        return taskNodeName;
    }

    public DmsNodeType getTaskNodeType() {
        return taskNodeType;
    }

    public String getTaskNodeContent() {
        return taskNodeContent;
    }

    public String getTimeVariables() {
        return timeVariables;
    }

    public String getTaskNodeConfig() {
        return taskNodeConfig;
    }

    public String getGraphParam() {
        return graphParam;
    }

    public void setTaskFlowId(Long taskFlowId) {
        this.taskFlowId = taskFlowId;
    }

    public void setTaskNodeId(Long taskNodeId) {
        this.taskNodeId = taskNodeId;
    }

    public void setTaskNodeName(String taskNodeName) {
        this.taskNodeName = taskNodeName;
    }

    public void setTaskNodeType(DmsNodeType taskNodeType) {
        this.taskNodeType = taskNodeType;
    }

    public void setTaskNodeContent(String taskNodeContent) {
        this.taskNodeContent = taskNodeContent;
    }

    public void setTimeVariables(String timeVariables) {
        this.timeVariables = timeVariables;
    }

    public void setTaskNodeConfig(String taskNodeConfig) {
        this.taskNodeConfig = taskNodeConfig;
    }

    public void setGraphParam(String graphParam) {
        this.graphParam = graphParam;
    }
}
