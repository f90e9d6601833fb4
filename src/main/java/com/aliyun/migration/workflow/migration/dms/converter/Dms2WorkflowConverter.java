/*
 * Builds each graph in two passes: first every node, indexed by task node id, then each edge
 * appended to its end node's dependency list, so edges may name nodes in any order. The converter
 * has no fields, so calls share no state.
 */
package com.aliyun.migration.workflow.migration.dms.converter;

import com.aliyun.migration.api.Workflow;
import com.aliyun.migration.api.WorkflowNode;
import com.aliyun.migration.api.WorkflowProjectPackage;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskEdge;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskFlowGraph;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskFlowPackage;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskNode;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts the fetched DMS task flows of one tenant into a WorkflowProjectPackage: one workflow
 * per task flow graph, one node per task node. A node depends on the nodeFrom node of each edge
 * that ends at it.
 */
public class Dms2WorkflowConverter {

    /**
     * Graphs are converted in list order, so workflow order matches the fetched graph order; a
     * null graph list throws NullPointerException.
     */
    public WorkflowProjectPackage convert(DmsTaskFlowPackage dmsTaskFlowPackage) {
        List<Workflow> workflowList = new ArrayList<>();
        for (DmsTaskFlowGraph dmsTaskFlowGraph : dmsTaskFlowPackage.getDmsTaskFlowGraphList()) {
            workflowList.add(convertGraph(dmsTaskFlowGraph));
        }
        WorkflowProjectPackage workflowProjectPackage = new WorkflowProjectPackage();
        workflowProjectPackage.setPackageName(dmsTaskFlowPackage.getPackageName());
        workflowProjectPackage.setWorkflowList(workflowList);
        return workflowProjectPackage;
    }

    private Workflow convertGraph(DmsTaskFlowGraph dmsTaskFlowGraph) {
        // LinkedHashMap gives the edge pass lookup by id while keeping source order for the
        // output. A repeated task node id replaces the earlier node but keeps its first position.
        Map<Long, WorkflowNode> workflowNodeMap = new LinkedHashMap<>();
        for (DmsTaskNode dmsTaskNode : dmsTaskFlowGraph.getTaskNodeList()) {
            WorkflowNode workflowNode = new WorkflowNode();
            workflowNode.setNodeId(dmsTaskNode.getTaskNodeId());
            workflowNode.setNodeName(dmsTaskNode.getTaskNodeName());
            // An unrecognised type reaches here as null; skipping name() leaves nodeType null
            // instead of throwing.
            if (dmsTaskNode.getTaskNodeType() != null) {
                workflowNode.setNodeType(dmsTaskNode.getTaskNodeType().name());
            }
            workflowNode.setNodeContent(dmsTaskNode.getTaskNodeContent());
            workflowNode.setNodeConfig(dmsTaskNode.getTaskNodeConfig());
            workflowNode.setTimeVariables(dmsTaskNode.getTimeVariables());
            // Each node gets its own empty mutable list, so the edge pass can append to it and a
            // node with no incoming edge reports an empty list, not null.
            workflowNode.setDependNodeIdList(new ArrayList<Long>());
            workflowNodeMap.put(dmsTaskNode.getTaskNodeId(), workflowNode);
        }
        for (DmsTaskEdge dmsTaskEdge : dmsTaskFlowGraph.getTaskEdgeList()) {
            // Example: edges 1002 to 1004 and 1003 to 1004 give node 1004 the list [1002, 1003],
            // in edge order. An edge whose nodeEnd is not a node of this graph makes get return
            // null and throws NullPointerException.
            workflowNodeMap.get(dmsTaskEdge.getNodeEnd()).getDependNodeIdList().add(dmsTaskEdge.getNodeFrom());
        }
        Workflow workflow = new Workflow();
        workflow.setWorkflowId(dmsTaskFlowGraph.getTaskFlowId());
        workflow.setWorkflowName(dmsTaskFlowGraph.getTaskFlowName());
        workflow.setWorkflowNodeList(new ArrayList<>(workflowNodeMap.values()));
        return workflow;
    }
}
