// Stands in for the Kwai push SDK's ContextProvider: the application context the app start hands to AppContextHolder.
package com.kwai.android.common.utils

import android.content.Context
import appcontext.AppContextHolder

object ContextProvider {

    @JvmStatic
    fun getContext(): Context = AppContextHolder.getAppContext()
}
