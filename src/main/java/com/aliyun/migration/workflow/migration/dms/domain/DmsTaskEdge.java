/*
 * Holds one directed edge of a task flow graph, as filled by DmsHandler.getTaskFlowGraph. It keeps
 * the edge id, the owning flow id, and the source and target node ids, all copied unchanged from
 * the DMS graph response.
 */
package com.aliyun.migration.workflow.migration.dms.domain;

/**
 * 任务流中的边
 **/
public class DmsTaskEdge {
    private Long taskFlowId;
    private Long id;
    private Long nodeEnd;
    private Long nodeFrom;

    public Long getTaskFlowId() {
        return taskFlowId;
    }

    public Long getId() {
        return id;
    }

    public Long getNodeEnd() {
        return nodeEnd;
    }

    public Long getNodeFrom() {
        return nodeFrom;
    }

    public void setTaskFlowId(Long taskFlowId) {
        this.taskFlowId = taskFlowId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setNodeEnd(Long nodeEnd) {
        this.nodeEnd = nodeEnd;
    }

    public void setNodeFrom(Long nodeFrom) {
        this.nodeFrom = nodeFrom;
    }
}
