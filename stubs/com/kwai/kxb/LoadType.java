// Stands in for the KXB bundle SDK's LoadType: where a bundle load may come from.
package com.kwai.kxb;

public enum LoadType {
    LOCAL_ONLY,
    LOCAL_FIRST,
    REMOTE_FIRST
}
