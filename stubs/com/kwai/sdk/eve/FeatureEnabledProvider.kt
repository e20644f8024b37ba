// Stands in for the Eve SDK's global feature switch: features stay off.
package com.kwai.sdk.eve

import eve.inference2.ValueHolder

class FeatureEnabledProvider : ValueHolder<Boolean> {
    override fun getValue(): Boolean = false
}
