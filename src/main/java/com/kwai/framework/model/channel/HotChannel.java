package com.kwai.framework.model.channel;

import java.io.Serializable;

/**
 * One channel of the home feed, from which the home builds that channel's page.
 */
public class HotChannel implements Serializable {
}
