// Stands in for the Eve SDK's choice of where task packages come from.
package com.kwai.sdk.eve

enum class EveTaskPackageSource {
    RecoServer
}
