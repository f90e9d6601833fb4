// Stand-in for the DMS Enterprise API client. The DMS service cannot be reached from here: this
// client reads the JSON data file that the endpoint setting names (see stubs/dms-data.json), which
// holds, per tenant id, that tenant's task flow list and each flow's graph by flow id.
package com.aliyun.dms_enterprise20181101;

import com.aliyun.dms_enterprise20181101.models.GetTaskFlowGraphRequest;
import com.aliyun.dms_enterprise20181101.models.GetTaskFlowGraphResponse;
import com.aliyun.dms_enterprise20181101.models.GetTaskFlowGraphResponseBody;
import com.aliyun.dms_enterprise20181101.models.ListTaskFlowRequest;
import com.aliyun.dms_enterprise20181101.models.ListTaskFlowResponse;
import com.aliyun.dms_enterprise20181101.models.ListTaskFlowResponseBody;
import com.aliyun.teaopenapi.models.Config;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;

public class Client {

    private static class Tenant {
        ListTaskFlowResponseBody.ListTaskFlowResponseBodyTaskFlowList taskFlowList;
        Map<Long, GetTaskFlowGraphResponseBody.GetTaskFlowGraphResponseBodyTaskFlowGraph> taskFlowGraphs;
    }

    private final String endpoint;

    /**
     * Keeps only endpoint and ignores accessKeyId and accessKeySecret, which the real DMS
     * Enterprise client uses to sign its requests.
     */
    public Client(Config config) {
        this.endpoint = config.endpoint;
    }

    public ListTaskFlowResponse listTaskFlow(ListTaskFlowRequest request) throws Exception {
        ListTaskFlowResponse response = new ListTaskFlowResponse();
        response.body = new ListTaskFlowResponseBody();
        response.body.taskFlowList = tenant(request.tid).taskFlowList;
        return response;
    }

    public GetTaskFlowGraphResponse getTaskFlowGraph(GetTaskFlowGraphRequest request) throws Exception {
        GetTaskFlowGraphResponseBody.GetTaskFlowGraphResponseBodyTaskFlowGraph taskFlowGraph =
                tenant(request.tid).taskFlowGraphs.get(request.dagId);
        if (taskFlowGraph == null) {
            throw new Exception("task flow " + request.dagId + " not found in tenant " + request.tid);
        }
        GetTaskFlowGraphResponse response = new GetTaskFlowGraphResponse();
        response.body = new GetTaskFlowGraphResponseBody();
        response.body.taskFlowGraph = taskFlowGraph;
        return response;
    }

    /**
     * Each call rereads and parses the whole file, where the real client sends one API request per
     * call.
     */
    private Tenant tenant(Long tid) throws Exception {
        Map<Long, Tenant> tenants;
        try (Reader reader = Files.newBufferedReader(Paths.get(endpoint), StandardCharsets.UTF_8)) {
            tenants = new Gson().fromJson(reader, new TypeToken<Map<Long, Tenant>>() { }.getType());
        }
        Tenant tenant = tenants.get(tid);
        if (tenant == null) {
            throw new Exception("tenant " + tid + " not found");
        }
        return tenant;
    }
}
