package ports

import java.lang.reflect.InvocationHandler

// A web message port handed over by the WebView through its boundary handler
class ContentInfoRequest(val handler: InvocationHandler)
