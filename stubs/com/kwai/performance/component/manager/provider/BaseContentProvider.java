// Stands in for the Kwai performance SDK's base class of the app's content providers.
package com.kwai.performance.component.manager.provider;

import android.content.ContentProvider;

public abstract class BaseContentProvider extends ContentProvider {
}
