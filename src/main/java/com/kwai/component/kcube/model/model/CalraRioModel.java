package com.kwai.component.kcube.model.model;

/**
 * A kcube model; the package's Gson factory index names its Entry only to find the package.
 */
public class CalraRioModel {
    public static class Entry {
    }
}
