/*
 * Runs DmsHandler for one tenant from the command line. It builds a datasource from fixed keys and
 * from the endpoint and tenant id arguments, then prints the pre-check result and the read result
 * as pretty-printed JSON.
 */
import com.aliyun.migration.teleport.common.element.meta.Datasource;
import com.aliyun.migration.workflow.migration.dms.handle.DmsHandler;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

/**
 * Example: reads all task flows of one tenant. Arguments: endpoint tenantId.
 */
public class DmsExample {

    public static void main(String[] args) {
        Map<String, String> properties = new HashMap<>();
        properties.put("ak", "example-ak");
        properties.put("sk", "example-sk");
        // Both arguments are required, and tenantId must parse as a number, or the DmsHandler
        // constructor throws NumberFormatException.
        properties.put("endpoint", args[0]);
        properties.put("tenantId", args[1]);
        Datasource datasource = new Datasource();
        datasource.setProperties(properties);
        DmsHandler dmsHandler = new DmsHandler(datasource);
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        System.out.println("preCheck: " + gson.toJson(dmsHandler.preCheck()));
        System.out.println("read: " + gson.toJson(dmsHandler.read()));
    }
}
