// Stand-in for the WebView support library boundary interface (androidx.webkit is not served).
package org.chromium.support_lib_boundary;

/**
 * Declares no methods of its own, unlike the WebView support library interface, which also
 * declares postMessage.
 */
public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
