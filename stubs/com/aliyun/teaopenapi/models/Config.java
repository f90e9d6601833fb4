// Stand-in for the OpenAPI client Config, written from DmsHandler's calls. The stand-in DMS
// Client reads endpoint as the path of its data file.
package com.aliyun.teaopenapi.models;

public class Config {

    public String accessKeyId;
    public String accessKeySecret;
    public String endpoint;

    public Config setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        return this;
    }

    public Config setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public Config setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        return this;
    }
}
