package com.aliyun.migration.teleport.common.element.meta;

import java.util.Map;

/**
 * A scheduler datasource. DmsHandler reads the properties ak, sk, endpoint and tenantId.
 */
public class Datasource {

    /**
     * The setter keeps the given map itself, so later changes by the caller are seen here.
     */
    private Map<String, String> properties;

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }
}
