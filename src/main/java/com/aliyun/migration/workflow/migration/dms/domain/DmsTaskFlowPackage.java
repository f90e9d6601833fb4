/*
 * Groups all task flow graphs read for one tenant. DmsHandler.getDmsTaskFlowPackage sets the
 * package name to the tenant id as text and hands the package to the converter.
 */
package com.aliyun.migration.workflow.migration.dms.domain;

import java.util.List;

public class DmsTaskFlowPackage {

    private String packageName;
    private List<DmsTaskFlowGraph> dmsTaskFlowGraphList;

    public String getPackageName() {
        return packageName;
    }

    public List<DmsTaskFlowGraph> getDmsTaskFlowGraphList() {
        return dmsTaskFlowGraphList;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDmsTaskFlowGraphList(List<DmsTaskFlowGraph> dmsTaskFlowGraphList) {
        this.dmsTaskFlowGraphList = dmsTaskFlowGraphList;
    }
}
