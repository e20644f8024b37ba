// Stand-in for the Eve SDK's Direction: the order in which a task store query reads saved values.
package com.kwai.sdk.eve;

public enum Direction {
    NEWEST
}
