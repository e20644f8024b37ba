package com.kwai.sdk.eve;

public enum InferenceState {
    SUCCESS,
    ERROR,
    CANCEL,
    ABORT
}
