/*
 * ScanItem subclasses that only tag a scan by media kind for grid layout.
 */
package com.dradera.repair.component.recover

import com.dradera.repair.bean.ScanBean

class PhotoItem(scan: ScanBean) : ScanItem(scan)

class VideoItem(scan: ScanBean) : ScanItem(scan)

class AudioItem(scan: ScanBean) : ScanItem(scan)

class FileItem(scan: ScanBean) : ScanItem(scan)
