// Stand-in for the Yoda SDK's LaunchModelInternal: the launch model as the container keeps it.
package com.kwai.yoda.model;

public class LaunchModelInternal extends LaunchModel {
    public static final String DEFAULT_BG_COLOR = "#FFFFFF";
}
