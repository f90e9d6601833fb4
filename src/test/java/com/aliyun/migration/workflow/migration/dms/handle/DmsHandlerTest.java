/*
 * Tests DmsHandler end to end, with the endpoint set to the path of a JSON data file that the DMS
 * Client used here reads per tenant id. The tests cover the pre-check, the raw flow listing, graph
 * fetching, package assembly and the full conversion through read. Each test builds its own
 * handler, so no state carries between tests. The expected values follow from that file: tenant
 * 10001 lists three flows, of which graphs 101 and 102 can be fetched, and tenant 10002 has no
 * task flows.
 */
package com.aliyun.migration.workflow.migration.dms.handle;

import com.alibaba.cola.dto.Response;
import com.aliyun.migration.api.Workflow;
import com.aliyun.migration.api.WorkflowNode;
import com.aliyun.migration.api.WorkflowProjectPackage;
import com.aliyun.migration.teleport.common.element.meta.Datasource;
import com.aliyun.migration.workflow.migration.common.type.DmsNodeType;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskEdge;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskFlowGraph;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskFlowInfo;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskFlowPackage;
import com.aliyun.migration.workflow.migration.dms.domain.DmsTaskNode;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DmsHandlerTest {
    /**
     * A relative path, resolved against the working directory the tests run in.
     */
    private static final String DATA = "stubs/dms-data.json";

    /**
     * Builds a handler the same way DmsExample does; ak and sk are never read by the Client these
     * tests run against.
     */
    private static DmsHandler handler(String endpoint, String tenantId) {
        Map<String, String> properties = new HashMap<>();
        properties.put("ak", "test-ak");
        properties.put("sk", "test-sk");
        properties.put("endpoint", endpoint);
        properties.put("tenantId", tenantId);
        Datasource datasource = new Datasource();
        datasource.setProperties(properties);
        return new DmsHandler(datasource);
    }

    /**
     * An empty tenant and an unreadable data file both fail with PRE_CHECK_ERROR, but each has its
     * own message, so a caller can tell them apart.
     */
    @Test
    public void preCheckPassesOnlyForATenantWithFlows() {
        assertTrue(handler(DATA, "10001").preCheck().isSuccess());

        Response empty = handler(DATA, "10002").preCheck();
        assertEquals(false, empty.isSuccess());
        assertEquals("PRE_CHECK_ERROR", empty.getErrCode());
        assertEquals("not.find.the.taskflows", empty.getErrMessage());

        // The missing file makes the Client throw; preCheck turns that into a failed Response
        // instead of letting it propagate.
        Response unreadable = handler("stubs/missing.json", "10001").preCheck();
        assertEquals(false, unreadable.isSuccess());
        assertEquals("PRE_CHECK_ERROR", unreadable.getErrCode());
        assertEquals("detect.dms.error", unreadable.getErrMessage());
    }

    /**
     * The tenant id is parsed in the constructor, so a non-numeric id fails at construction,
     * before any DMS call.
     */
    @Test(expected = NumberFormatException.class)
    public void nonNumericTenantIdFailsTheConstructor() {
        handler(DATA, "tenant-a");
    }

    /**
     * Checks every copied field on flow 102, the second of the three flows listed for tenant
     * 10001.
     */
    @Test
    public void getAllTaskFlowInfoListsTheTenantsFlows() throws Exception {
        List<DmsTaskFlowInfo> infos = handler(DATA, "10001").getAllTaskFlowInfo();
        assertEquals(3, infos.size());
        DmsTaskFlowInfo second = infos.get(1);
        assertEquals(Long.valueOf(102), second.getId());
        assertEquals("u-2", second.getCreatorId());
        assertEquals("bob", second.getCreatorNickName());
        assertEquals("carol", second.getDagOwnerNickName());
        assertEquals(Long.valueOf(5002), second.getDeployId());
        assertEquals(Integer.valueOf(1), second.getStatus());
        assertEquals(Integer.valueOf(3), second.getLatestInstanceStatus());
        // The time is kept as the string the listing gave; it is not parsed as a date.
        assertEquals("2026-11-30 03:00:00", second.getLatestInstanceTime());
    }

    @Test
    public void getTaskFlowGraphTypesNodesAndCopiesEdges() throws Exception {
        // Flow 101 has four nodes, and each node's type string is mapped to a DmsNodeType
        // constant.
        DmsTaskFlowGraph graph = handler(DATA, "10001").getTaskFlowGraph(101L);
        assertEquals(Long.valueOf(101), graph.getTaskFlowId());
        assertEquals("daily_orders", graph.getTaskFlowName());
        List<DmsTaskNode> nodes = graph.getTaskNodeList();
        assertEquals(4, nodes.size());
        assertEquals(DmsNodeType.DTS_FULL_SYNC, nodes.get(0).getTaskNodeType());
        assertEquals(DmsNodeType.NORMAL_SQL, nodes.get(1).getTaskNodeType());
        assertEquals(Long.valueOf(1002), nodes.get(1).getTaskNodeId());
        // Time variables stay as raw JSON text, exactly as the graph gave them.
        assertEquals("[{\"name\":\"bizdate\",\"pattern\":\"yyyy-MM-dd\"}]", nodes.get(1).getTimeVariables());
        // The fourth node's type gives null rather than failing the fetch, the same result TypeOf
        // returns for a name it does not list.
        assertNull(nodes.get(3).getTaskNodeType());
        // Each edge keeps its id, flow id and both end nodes; the third edge runs from 1002 to
        // 1004.
        DmsTaskEdge edge = graph.getTaskEdgeList().get(2);
        assertEquals(Long.valueOf(3), edge.getId());
        assertEquals(Long.valueOf(101), edge.getTaskFlowId());
        assertEquals(Long.valueOf(1002), edge.getNodeFrom());
        assertEquals(Long.valueOf(1004), edge.getNodeEnd());
    }

    /**
     * Of the three listed flows, only 101 and 102 appear: a graph that cannot be fetched is left
     * out rather than failing the whole package.
     */
    @Test
    public void getDmsTaskFlowPackageSkipsWhatCannotBeRead() {
        DmsTaskFlowPackage dmsTaskFlowPackage = handler(DATA, "10001").getDmsTaskFlowPackage();
        assertEquals("10001", dmsTaskFlowPackage.getPackageName());
        List<Long> ids = new ArrayList<>();
        for (DmsTaskFlowGraph graph : dmsTaskFlowPackage.getDmsTaskFlowGraphList()) {
            ids.add(graph.getTaskFlowId());
        }
        assertEquals(Arrays.asList(101L, 102L), ids);

        // With an unreadable data file, the graph list comes back empty instead of throwing.
        assertTrue(handler("stubs/missing.json", "10001").getAllTaskFlowGraph().isEmpty());
    }

    @Test
    public void readConvertsEachFlowWithDependenciesFromEdges() {
        WorkflowProjectPackage workflowProjectPackage = handler(DATA, "10001").read();
        assertEquals("10001", workflowProjectPackage.getPackageName());
        // Two workflows, one for each graph that could be fetched.
        assertEquals(2, workflowProjectPackage.getWorkflowList().size());
        Workflow workflow = workflowProjectPackage.getWorkflowList().get(0);
        assertEquals(Long.valueOf(101), workflow.getWorkflowId());
        assertEquals("daily_orders", workflow.getWorkflowName());
        List<WorkflowNode> nodes = workflow.getWorkflowNodeList();
        // The first node has no incoming edge, so its list is empty, not null.
        assertEquals(Collections.emptyList(), nodes.get(0).getDependNodeIdList());
        WorkflowNode aggregate = nodes.get(1);
        assertEquals("aggregate_orders", aggregate.getNodeName());
        assertEquals("NORMAL_SQL", aggregate.getNodeType());
        assertEquals("{\"dbId\":42}", aggregate.getNodeConfig());
        // The single edge from 1001 gives aggregate_orders one dependency.
        assertEquals(Arrays.asList(1001L), aggregate.getDependNodeIdList());
        WorkflowNode notify = nodes.get(3);
        assertNull(notify.getNodeType());
        assertEquals("orders done", notify.getNodeContent());
        // The fourth node depends on 1002 and 1003, listed in the order of the edges that end at
        // it.
        assertEquals(Arrays.asList(1002L, 1003L), notify.getDependNodeIdList());
    }
}
