// Stands in for the KRN SDK's page lifecycle event, handed to the lifecycle listener (fr.b_2).
package com.kuaishou.krn.event;

public class KrnLifeCycleEvent {
}
