package eve.bridge

import app.lua.TypeValue

abstract class BridgeHandler(val name: String) {

    @Throws(Exception::class)
    abstract fun validate(param: TypeValue)

    @Throws(Exception::class)
    abstract fun handle(param: TypeValue): TypeValue?
}
