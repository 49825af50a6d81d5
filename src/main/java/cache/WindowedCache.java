/*
 * Holds entries by offset, but silently drops any put whose offset lies in the inner window. Only
 * entries near either end of the given size are kept.
 */
package cache;

import gnu.trove.map.hash.TLongObjectHashMap;

import base.CacheBase;
import model.CacheEntry;

// Only keeps entries lying outside the window between the first and last 8 MiB.
public final class WindowedCache extends CacheBase {
	public final long windowStart;
	public final long windowEnd;
	public final TLongObjectHashMap<CacheEntry> entries;

	public WindowedCache(long size) {
		super(10);
		long windowOffset = 8388608L;
		this.windowStart = windowOffset;
		// For a size of 33554432, windowEnd is 25165823. For a size under 16 MiB, windowEnd falls
		// below windowStart, so every put is kept.
		this.windowEnd = size - windowOffset - 1;
		this.entries = new TLongObjectHashMap<>();
	}

	@Override
	public void put(CacheEntry entry) {
		long offset = entry.getOffset();

		boolean inWindow = offset >= windowStart && offset <= windowEnd;
		if (!inWindow) {
			entries.put(offset, entry);
		}
	}

	@Override
	public void clear() {
		entries.clear();
	}

	@Override
	public CacheEntry get(long offset) {
		return entries.get(offset);
	}
}
