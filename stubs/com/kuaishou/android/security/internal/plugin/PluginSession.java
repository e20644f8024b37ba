// Stands in for the Kuaishou security SDK's session handed to plugin calls.
package com.kuaishou.android.security.internal.plugin;

public class PluginSession {
}
