// Stands in for the player kit's schedule kinds: tasks tied to a surface or to a play session.
package com.kwai.library.kwaiplayerkit.framework.schedulers;

public enum TaskScheduleType {
    Surface,
    Session
}
