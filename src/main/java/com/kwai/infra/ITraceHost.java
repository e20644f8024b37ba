package com.kwai.infra;

/**
 * The host that the native tracer is constructed with.
 */
public interface ITraceHost {
}
