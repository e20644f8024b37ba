// Stands in for the Eve SDK's package manager errors.
package com.kwai.sdk.eve.internal.common.models

open class EvePackageManagerException(message: String?) : Exception(message) {
    class InitFailException(message: String?) : EvePackageManagerException(message)
}
