// Stand-in for the leak-fix library's low-memory level; the fixers here clear their caches whatever the level.
package com.kwai.performance.stability.oom.leakfix.base;

public enum LowMemoryLevel {
}
