/*
 * Holds a ContentInfoSource as impl.
 */
package inputcontent

import content.receive.ContentInfoSource

class ContentInfoRequest(val impl: ContentInfoSource)
