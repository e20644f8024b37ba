// Stand-in for the Yoda web-container SDK's v2 incremental-update file operation kinds.
package com.kwai.yoda.offline.v2diff;

public enum OperationType {
    ADD,
    PATCH,
    MOVE,
    REMOVE
}
