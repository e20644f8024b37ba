package com.velbeno.gifshow.log.realtime;

/**
 * One stored operation of the realtime log that a policy update deletes from the operation store.
 */
public class Operation {
}
