package plugin;

import java.util.List;

import plugin2.PluginInfo2;

/** Data of a model diff response: one download description per requested model that has an update. */
public class FailureListener {
    public List<PluginInfo2> diffList;
}
