package proto

import analytics.event.ProtoEventConverter
import analytics.event.ProtoEventConverterBuilder

/** Holds the converter Eve uses for its log protos, created on first read. */
object ProtoConverterHolder {
    @JvmField
    val converterLazy: Lazy<ProtoEventConverter> = lazy { ProtoEventConverterBuilder().build() }
}
