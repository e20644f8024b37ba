// Stands in for the Eve kit SDK's Op: how an action is treated while Eve is not ready yet.
package com.kuaishou.eve.kit.api.init;

public enum Op {
    POSITIVE,
    NEGATIVE,
    DISCARD_NOT_READY
}
