package com.kwai.library.wolverine.impl

/**
 * The performance level a score range maps to, read from the config's "level" key. No file names its
 * levels, so none is listed: a level read from the config is null.
 */
enum class WolverinePerformanceLevel
