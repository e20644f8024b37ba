// Stand-in for the Kwai player SDK's source of player debug info that a debug view monitors.
package com.kwai.player.debuginfo;

public interface KwaiPlayerDebugInfoProvider {
}
