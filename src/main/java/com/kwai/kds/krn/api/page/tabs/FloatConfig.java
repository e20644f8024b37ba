package com.kwai.kds.krn.api.page.tabs;

import java.util.Map;

/**
 * Settings passed to TabController.showFloatWindow; each field is bound to the key named in its
 * annotation.
 */
public class FloatConfig {
    @ag.c_2("componentName")
    public String componentName;

    @ag.c_2("floatType")
    public String floatType;

    @ag.c_2("layout")
    public FloatLayout layout;

    @ag.c_2("params")
    public Map<String, Object> params;

    public class FloatLayout{
        @ag.c_2("height")
        public double height;

        @ag.c_2("width")
        public double width;

        @ag.c_2("x")
        public double x;

        @ag.c_2("y")
        public double y;
    }
}
