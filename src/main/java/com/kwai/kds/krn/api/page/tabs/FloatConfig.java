/*
 * Gson-mapped description of a floating component: the component name, a float type string, a
 * layout box given by width, height and an x, y position as doubles, and free-form params keyed by
 * string.
 */
package com.kwai.kds.krn.api.page.tabs;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FloatConfig {
    @SerializedName("componentName")
    public String componentName;

    @SerializedName("floatType")
    public String floatType;

    @SerializedName("layout")
    public FloatLayout layout;

    @SerializedName("params")
    public Map<String, Object> params;

    public class FloatLayout{
        @SerializedName("height")
        public double height;

        @SerializedName("width")
        public double width;

        @SerializedName("x")
        public double x;

        @SerializedName("y")
        public double y;
    }
}
