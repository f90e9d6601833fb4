package com.aliyun.migration.workflow.migration.common.type;

/**
 * Node types of DMS task orchestration, named as the DMS API's NodeType values.
 */
public enum DmsNodeType {
    /**
     * Names must match the API's node type strings exactly, case included: TypeOf compares name(),
     * so a renamed constant makes that type come back null.
     */
    NORMAL_SQL,
    DEPENDENCY_CHECK,
    DTS_FULL_SYNC,
    TABLE_TIME_CHECK,
    DLA_SERVERLESS_SPARK,
    DLA_ONE_CLICK_DW,
    DBS_BACKUP,
    NLOCK_DATA_CORRECT,
    SQL_STATUS_CHECK,
    QUALITY_CHECK,
    AZKABAN_COMMAND_REMOTE,
    DLA_SERVERLESS_SPARK_SQL,
    CONDITION,
    SQL_ASSIGNMENT,
    DTS_CHECKPOINT,
    LINDORM_FILE_CHECK,
    SPARK_SQL,
    SPARK_INTEGRATION,
    LINDORM_SPARK,
    ECS_SCRIPT,
    ADB_SPARK,
    LOOP_NORMAL_SQL;

    /**
     * The constant named exactly as the DMS node type string. A type not in this list, or none,
     * yields null, so the node is still carried, without a type.
     */
    public static DmsNodeType TypeOf(String nodeType) {
        // A null nodeType never matches, since equals(null) is false, and ends in null.
        for (DmsNodeType dmsNodeType : values()) {
            if (dmsNodeType.name().equals(nodeType)) {
                return dmsNodeType;
            }
        }
        return null;
    }
}
