// Stands in for the Kuaishou security SDK's plugin marker interface.
package com.kuaishou.android.security.internal.plugin;

public interface SecurityPlugin {
}
