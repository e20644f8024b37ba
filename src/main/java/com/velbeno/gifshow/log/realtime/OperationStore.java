package com.velbeno.gifshow.log.realtime;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The stored operations of the realtime log; a policy update deletes the ones it has handled.
 */
public class OperationStore {
    public final List<Operation> operations = new CopyOnWriteArrayList<>();

    public void delete(Operation operation) {
        operations.remove(operation);
    }
}
