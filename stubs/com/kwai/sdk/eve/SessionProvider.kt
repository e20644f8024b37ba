// Stands in for the Eve SDK's local guard settings source: the guard stays off.
package com.kwai.sdk.eve

import app.guard.LocalGuardConfig
import eve.inference2.ValueHolder

class SessionProvider : ValueHolder<LocalGuardConfig> {
    private val config = LocalGuardConfig()

    override fun getValue(): LocalGuardConfig = config
}
