package com.kwai.framework.init;

import android.app.Activity;
import android.os.Bundle;

import startup.InitArgs;

/**
 * An init module that belongs to the creation of the home page: the init host runs onInit when the
 * start runs, and onHomeActivityCreate once the home activity is created.
 */
public abstract class HomeCreateInitModule extends BaseInitModule {

    public void onInit(InitArgs params) {
    }

    public void onHomeActivityCreate(Activity activity, Bundle savedInstanceState) {
    }
}
