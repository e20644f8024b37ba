package krnhost;

import android.os.Bundle;

import launch.RnLaunchModel;

/** Gives a page its own copy of the launch model, so that what the page changes stays with it. */
public final class MutableLaunchModelHelper {
    public static RnLaunchModel create(Object page, RnLaunchModel model) {
        if (model == null) {
            return null;
        }
        return new RnLaunchModel(model.bundleName, model.bizName, new Bundle(model.bundle));
    }
}
