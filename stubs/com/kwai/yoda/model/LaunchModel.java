// Stand-in for the Yoda SDK's LaunchModel: the options a web page is opened with.
package com.kwai.yoda.model;

import java.io.Serializable;

public class LaunchModel implements Serializable {
}
