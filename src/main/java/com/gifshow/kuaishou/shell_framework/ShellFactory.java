package com.gifshow.kuaishou.shell_framework;

import je.ConfigRefresher;

/**
 * The service that the IOC table names under 2106467108. Only the switch-config
 * override asks it to refresh; it holds no config of its own here, so there is nothing for it to refresh.
 */
public class ShellFactory implements ConfigRefresher {
    @Override
    public void refresh() {
    }
}
