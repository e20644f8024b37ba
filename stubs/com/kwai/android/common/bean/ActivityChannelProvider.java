// Stand-in for the Kwai push SDK's ActivityChannelProvider: an activity that a push channel opens names that channel.
package com.kwai.android.common.bean;

public interface ActivityChannelProvider {
    Channel getChannel();
}
