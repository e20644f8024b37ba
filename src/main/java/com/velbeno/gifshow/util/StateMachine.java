package com.velbeno.gifshow.util;

/**
 * Holds the current state of a flow as a number its steps move forward.
 */
public class StateMachine {
    public int state;
}
