package com.velbeno.image.callercontext;

/**
 * The sub-solution an image request is attributed to in the image caller context.
 */
public enum SubSolution {
    Video,
    TK
}
