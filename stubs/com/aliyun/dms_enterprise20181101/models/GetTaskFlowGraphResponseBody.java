// Stand-in for the DMS GetTaskFlowGraph response body, written from DmsHandler's calls. The
// stand-in Client fills it from the data file, whose keys are these field names.
package com.aliyun.dms_enterprise20181101.models;

import java.util.List;

/**
 * Unlike the SDK model, which extends TeaModel and also carries the request id and error fields,
 * this stub keeps only the task flow graph, as plain public fields.
 */
public class GetTaskFlowGraphResponseBody {

    public GetTaskFlowGraphResponseBodyTaskFlowGraph taskFlowGraph;

    public GetTaskFlowGraphResponseBodyTaskFlowGraph getTaskFlowGraph() {
        return taskFlowGraph;
    }

    public static class GetTaskFlowGraphResponseBodyTaskFlowGraph {

        public String dagName;
        public GetTaskFlowGraphResponseBodyTaskFlowGraphNodes nodes;
        public GetTaskFlowGraphResponseBodyTaskFlowGraphEdges edges;

        public String getDagName() {
            return dagName;
        }

        public GetTaskFlowGraphResponseBodyTaskFlowGraphNodes getNodes() {
            return nodes;
        }

        public GetTaskFlowGraphResponseBodyTaskFlowGraphEdges getEdges() {
            return edges;
        }
    }

    public static class GetTaskFlowGraphResponseBodyTaskFlowGraphNodes {

        public List<GetTaskFlowGraphResponseBodyTaskFlowGraphNodesNode> node;

        public List<GetTaskFlowGraphResponseBodyTaskFlowGraphNodesNode> getNode() {
            return node;
        }
    }

    public static class GetTaskFlowGraphResponseBodyTaskFlowGraphNodesNode {

        public Long dagId;
        public Long nodeId;
        public String nodeName;
        public String nodeType;
        public String graphParam;
        public String nodeConfig;
        public String nodeContent;
        public String timeVariables;

        public Long getDagId() {
            return dagId;
        }

        public Long getNodeId() {
            return nodeId;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String getNodeType() {
            return nodeType;
        }

        public String getGraphParam() {
            return graphParam;
        }

        public String getNodeConfig() {
            return nodeConfig;
        }

        public String getNodeContent() {
            return nodeContent;
        }

        public String getTimeVariables() {
            return timeVariables;
        }
    }

    public static class GetTaskFlowGraphResponseBodyTaskFlowGraphEdges {

        public List<GetTaskFlowGraphResponseBodyTaskFlowGraphEdgesEdge> edge;

        public List<GetTaskFlowGraphResponseBodyTaskFlowGraphEdgesEdge> getEdge() {
            return edge;
        }
    }

    public static class GetTaskFlowGraphResponseBodyTaskFlowGraphEdgesEdge {

        public Long id;
        public Long dagId;
        public Long nodeFrom;
        public Long nodeEnd;

        public Long getId() {
            return id;
        }

        public Long getDagId() {
            return dagId;
        }

        public Long getNodeFrom() {
            return nodeFrom;
        }

        public Long getNodeEnd() {
            return nodeEnd;
        }
    }
}
