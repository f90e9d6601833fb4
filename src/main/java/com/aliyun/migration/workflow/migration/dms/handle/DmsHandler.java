/*
 * Reads every task flow of one DMS tenant and turns them into a workflow project package. The
 * constructor builds an API client from the ak, sk, endpoint and tenantId properties of a
 * datasource. read then lists the tenant's flows and fetches each flow's graph by id. It copies
 * nodes and edges into the local domain types, wraps the graphs in a package named after the
 * tenant id, and hands that package to Dms2WorkflowConverter. preCheck makes the same listing call
 * to check that the call works and that at least one flow exists. While the whole package is read,
 * fetch failures are logged and skipped instead of thrown, so read can return a partial or empty
 * package.
 */
package com.aliyun.migration.workflow.migration.dms.handle;

import com.alibaba.cola.dto.Response;
import com.aliyun.dms_enterprise20181101.Client;
import com.aliyun.dms_enterprise20181101.models.GetTaskFlowGraphRequest;
import com.aliyun.dms_enterprise20181101.models.GetTaskFlowGraphResponse;
import com.aliyun.dms_enterprise20181101.models.GetTaskFlowGraphResponseBody;
import com.aliyun.dms_enterprise20181101.models.ListTaskFlowRequest;
import com.aliyun.dms_enterprise20181101.models.ListTaskFlowResponse;
import com.aliyun.dms_enterprise20181101.models.ListTaskFlowResponseBody;
import com.aliyun.migration.api.WorkflowProjectPackage;
import com.aliyun.migration.api.exception.BwmServiceErrorCode;
import com.aliyun.migration.teleport.common.element.meta.Datasource;
import com.aliyun.migration.workflow.migration.common.type.DmsNodeType;
import com.aliyun.migration.workflow.migration.dms.converter.Dms2WorkflowConverter;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskEdge;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskFlowGraph;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskFlowInfo;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskFlowPackage;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskNode;
import com.aliyun.teaopenapi.models.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DmsHandler {
    private static final Logger log = LoggerFactory.getLogger(DmsHandler.class);
    /**
     * Created once in the constructor and shared by every call; each request also carries tenantId
     * as its tid.
     */
    Client client;

    private Long tenantId;

    private Dms2WorkflowConverter converter = new Dms2WorkflowConverter();

    /**
     * Builds the client from the access key id, secret and endpoint only; no other options are set
     * here.
     */
    private Client createClient(String ak, String sk, String endPoint) throws Exception {
        Config config = new Config().setAccessKeyId(ak).setAccessKeySecret(sk).setEndpoint(endPoint);
        return new Client(config);
    }


    /**
     * A failure to create the client is rethrown as RuntimeException. A missing or non-numeric
     * tenantId property makes Long.valueOf throw NumberFormatException, after the client has
     * already been created.
     */
    public DmsHandler(Datasource schedulerDatasource) {
        Map<String, String> datasourceProperties = schedulerDatasource.getProperties();
        String ak = datasourceProperties.get("ak");
        String sk = datasourceProperties.get("sk");
        String endpoint = datasourceProperties.get("endpoint");

        try {
            this.client = createClient(ak, sk, endpoint);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        this.tenantId = Long.valueOf(datasourceProperties.get("tenantId"));
    }

    /**
     * Fails with the pre-check code in two cases: the listing succeeds but holds no flows, or the
     * call throws. The message keys tell the two cases apart.
     */
    public Response preCheck() {
        try {
            ListTaskFlowResponse listTaskFlowResponse = client.listTaskFlow(new ListTaskFlowRequest().setTid(tenantId));
            ListTaskFlowResponseBody.ListTaskFlowResponseBodyTaskFlowList taskFlowList = listTaskFlowResponse.getBody().getTaskFlowList();
            // A null body or flow list would throw here, and the catch below reports it as
            // detect.dms.error.
            if (taskFlowList.getTaskFlow().isEmpty()) {
                return Response.buildFailure(BwmServiceErrorCode.PRE_CHECK_ERROR.getCode(), "not.find.the.taskflows");
            }
        } catch (Exception e) {
            log.error("detect.dms.error", e);
            return Response.buildFailure(BwmServiceErrorCode.PRE_CHECK_ERROR.getCode(), "detect.dms.error");
        }
        return Response.buildSuccess();
    }

    /**
     * Makes one listing call and maps each returned flow to a DmsTaskFlowInfo, in response order.
     * An empty listing yields an empty list, and errors from the call propagate to the caller.
     */
    public List<DmsTaskFlowInfo> getAllTaskFlowInfo() throws Exception {
        ListTaskFlowResponse listTaskFlowResponse = client.listTaskFlow(new ListTaskFlowRequest().setTid(tenantId));
        ListTaskFlowResponseBody.ListTaskFlowResponseBodyTaskFlowList taskFlowList = listTaskFlowResponse.getBody().getTaskFlowList();
        List<ListTaskFlowResponseBody.ListTaskFlowResponseBodyTaskFlowListTaskFlow> taskFlows = taskFlowList.getTaskFlow();
        List<DmsTaskFlowInfo> taskFlowInfos = new ArrayList<>();
        for (ListTaskFlowResponseBody.ListTaskFlowResponseBodyTaskFlowListTaskFlow taskFlowResponseBodyTaskFlowListTaskFlow : taskFlows) {
            DmsTaskFlowInfo taskFlowInfo = new DmsTaskFlowInfo();
            taskFlowInfo.setId(taskFlowResponseBodyTaskFlowListTaskFlow.getId());
            taskFlowInfo.setCreatorId(taskFlowResponseBodyTaskFlowListTaskFlow.getCreatorId());
            taskFlowInfo.setCreatorNickName(taskFlowResponseBodyTaskFlowListTaskFlow.getCreatorNickName());
            taskFlowInfo.setDagOwnerNickName(taskFlowResponseBodyTaskFlowListTaskFlow.getDagOwnerNickName());
            taskFlowInfo.setDeployId(taskFlowResponseBodyTaskFlowListTaskFlow.getDeployId());
            taskFlowInfo.setStatus(taskFlowResponseBodyTaskFlowListTaskFlow.getStatus());
            taskFlowInfo.setLatestInstanceStatus(taskFlowResponseBodyTaskFlowListTaskFlow.getLatestInstanceStatus());
            taskFlowInfo.setLatestInstanceTime(taskFlowResponseBodyTaskFlowListTaskFlow.latestInstanceTime);
            taskFlowInfos.add(taskFlowInfo);
        }
        return taskFlowInfos;
    }

    /**
     * Requests one flow's graph, sending the flow id as dagId, and copies every node and edge into
     * new domain objects in response order. The graph's flow id comes from the argument, while
     * each node's and edge's flow id comes from that element's own dagId.
     */
    public DmsTaskFlowGraph getTaskFlowGraph(Long taskFlowId) throws Exception {
        GetTaskFlowGraphResponse getTaskFlowGraphResponse = client.getTaskFlowGraph(new GetTaskFlowGraphRequest().setTid(tenantId).setDagId(taskFlowId));
        GetTaskFlowGraphResponseBody.GetTaskFlowGraphResponseBodyTaskFlowGraph taskFlowGraph = getTaskFlowGraphResponse.getBody().getTaskFlowGraph();
        // Assumes the response contains a graph with node and edge containers; a missing one
        // throws NullPointerException, which getAllTaskFlowGraph catches and logs.
        List<GetTaskFlowGraphResponseBody.GetTaskFlowGraphResponseBodyTaskFlowGraphNodesNode> taskFlowGraphNodesNodes = taskFlowGraph.getNodes().getNode();
        List<GetTaskFlowGraphResponseBody.GetTaskFlowGraphResponseBodyTaskFlowGraphEdgesEdge> taskFlowGraphEdgesEdges = taskFlowGraph.getEdges().getEdge();
        DmsTaskFlowGraph dmsTaskFlowGraph = new DmsTaskFlowGraph();
        dmsTaskFlowGraph.setTaskFlowId(taskFlowId);
        dmsTaskFlowGraph.setTaskFlowName(taskFlowGraph.getDagName());

        List<DmsTaskNode> taskNodeList = new ArrayList<>();
        List<DmsTaskEdge> taskEdgeList = new ArrayList<>();
        for (GetTaskFlowGraphResponseBody.GetTaskFlowGraphResponseBodyTaskFlowGraphNodesNode taskFlowGraphNodesNode : taskFlowGraphNodesNodes) {
            DmsTaskNode dmsTaskNode = new DmsTaskNode();
            dmsTaskNode.setTaskFlowId(taskFlowGraphNodesNode.getDagId());
            dmsTaskNode.setTaskNodeId(taskFlowGraphNodesNode.getNodeId());
            dmsTaskNode.setTaskNodeName(taskFlowGraphNodesNode.getNodeName());
            // The only node field that is converted; every other field keeps the response's raw
            // value.
            dmsTaskNode.setTaskNodeType(DmsNodeType.TypeOf(taskFlowGraphNodesNode.getNodeType()));
            dmsTaskNode.setGraphParam(taskFlowGraphNodesNode.getGraphParam());
            dmsTaskNode.setTaskNodeConfig(taskFlowGraphNodesNode.getNodeConfig());
            dmsTaskNode.setTaskNodeContent(taskFlowGraphNodesNode.getNodeContent());
            dmsTaskNode.setTimeVariables(taskFlowGraphNodesNode.getTimeVariables());
            taskNodeList.add(dmsTaskNode);
        }
        for (GetTaskFlowGraphResponseBody.GetTaskFlowGraphResponseBodyTaskFlowGraphEdgesEdge taskFlowGraphEdgesEdge : taskFlowGraphEdgesEdges) {
            DmsTaskEdge dmsTaskEdge = new DmsTaskEdge();
            dmsTaskEdge.setId(taskFlowGraphEdgesEdge.getId());
            dmsTaskEdge.setTaskFlowId(taskFlowGraphEdgesEdge.getDagId());
            dmsTaskEdge.setNodeFrom(taskFlowGraphEdgesEdge.getNodeFrom());
            dmsTaskEdge.setNodeEnd(taskFlowGraphEdgesEdge.getNodeEnd());
            taskEdgeList.add(dmsTaskEdge);
        }
        dmsTaskFlowGraph.setTaskNodeList(taskNodeList);
        dmsTaskFlowGraph.setTaskEdgeList(taskEdgeList);
        return dmsTaskFlowGraph;
    }


    /**
     * Never throws. If the listing fails it returns an empty list, and a flow whose graph fetch
     * fails is logged and left out. For example, with three listed flows and one failure, the
     * result holds two graphs in listing order.
     */
    public List<DmsTaskFlowGraph> getAllTaskFlowGraph() {
        List<DmsTaskFlowGraph> dmsTaskFlowGraphList = new ArrayList<>();
        List<DmsTaskFlowInfo> dmsTaskFlowInfoList;
        try {
            dmsTaskFlowInfoList = getAllTaskFlowInfo();
        } catch (Exception e) {
            log.error("get all dms task graph info error", e);
            return dmsTaskFlowGraphList;
        }
        for (DmsTaskFlowInfo dmsTaskFlowInfo : dmsTaskFlowInfoList) {
            try {
                DmsTaskFlowGraph dmsTaskFlowGraph = getTaskFlowGraph(dmsTaskFlowInfo.getId());
                dmsTaskFlowGraphList.add(dmsTaskFlowGraph);
            } catch (Exception e) {
                // With one placeholder and the exception as the last argument, SLF4J logs the
                // exception as a stack trace.
                log.error("get dms task graph {} error", dmsTaskFlowInfo.getId(), e);
            }
        }
        return dmsTaskFlowGraphList;
    }

    /**
     * Names the package with the tenant id in decimal, so tenant 12345 gives the name "12345". The
     * tenant id cannot be null here, because the constructor would have thrown.
     */
    public DmsTaskFlowPackage getDmsTaskFlowPackage() {
        DmsTaskFlowPackage dmsTaskFlowPackage = new DmsTaskFlowPackage();
        dmsTaskFlowPackage.setPackageName(String.valueOf(tenantId));
        dmsTaskFlowPackage.setDmsTaskFlowGraphList(getAllTaskFlowGraph());
        return dmsTaskFlowPackage;
    }

    /**
     * All fetching runs synchronously inside this call, one listing request plus one graph request
     * per listed flow, before the converter runs.
     */
    public WorkflowProjectPackage read() {
        DmsTaskFlowPackage dmsTaskFlowPackage = getDmsTaskFlowPackage();
        return converter.convert(dmsTaskFlowPackage);
    }
}
