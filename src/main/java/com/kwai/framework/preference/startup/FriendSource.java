package com.kwai.framework.preference.startup;

import java.io.Serializable;

/**
 * One friend source of the startup config.
 */
public class FriendSource implements Serializable {
}
