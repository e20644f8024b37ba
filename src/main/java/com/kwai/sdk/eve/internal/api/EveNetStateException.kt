package com.kwai.sdk.eve.internal.api

/**
 * ### Eve自定义异常类
 */
data class EveNetStateException(
    val errorCode: Int,
    val errorMsg: String
) : Exception(errorMsg)
