// Stand-in for the Kwai player SDK's debug-info plugin report listener.
package com.kwai.player.debuginfo;

public interface OnPluginReportListener {
}
