/*
 * Top-level result of a conversion: the package name copied from the DMS package, which the tests
 * show is the tenant id, and one workflow per task flow graph in fetched order.
 */
package com.aliyun.migration.api;

import java.util.List;

/**
 * A converted project: its name and its workflows.
 */
public class WorkflowProjectPackage {

    private String packageName;
    private List<Workflow> workflowList;

    public String getPackageName() {
        return packageName;
    }

    public List<Workflow> getWorkflowList() {
        return workflowList;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setWorkflowList(List<Workflow> workflowList) {
        this.workflowList = workflowList;
    }
}
