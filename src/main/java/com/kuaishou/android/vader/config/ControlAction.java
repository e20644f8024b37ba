package com.kuaishou.android.vader.config;

/**
 * What the log-control rules do with a log that a rule matches (Gson-mapped from the rule's "action").
 */
public class ControlAction {
}
