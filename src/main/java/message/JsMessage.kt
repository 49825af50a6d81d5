/*
 * The public constructors fix type from the data: a String gives 0 and a ByteArray gives 1.
 */
package message

import ports.ContentInfoRequest

// A web message: type 0 carries a String, type 1 an ArrayBuffer
class JsMessage private constructor(val data: Any?, val ports: Array<ContentInfoRequest?>?, val type: Int) {
    constructor(data: String?, ports: Array<ContentInfoRequest?>?) : this(data, ports, 0)

    constructor(data: ByteArray, ports: Array<ContentInfoRequest?>?) : this(data, ports, 1)
}
