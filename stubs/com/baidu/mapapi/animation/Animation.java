// Stands in for the Baidu map SDK's marker animation base; no map renders here, so an animation only keeps its settings.
package com.baidu.mapapi.animation;

public abstract class Animation {
}
