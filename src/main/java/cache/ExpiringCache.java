/*
 * Stores entries by offset and expires old ones by stamp. Each put records the entry in the map
 * and appends it to the insertion list. When the new stamp is at least maxAge, leading list
 * entries with stamps at or below stamp minus retention are removed from both and passed to
 * onEvicted.
 */
package cache;

import gnu.trove.map.hash.TLongObjectHashMap;

import java.util.ArrayList;

import base.CacheBase;
import model.CacheEntry;

public final class ExpiringCache extends CacheBase {
	public final TLongObjectHashMap<CacheEntry> entries;
	public final ArrayList<CacheEntry> insertionOrder;
	public final long maxAge;
	public final long retention;

	public ExpiringCache(long maxAgeMs) {
		super(10);
		this.maxAge = maxAgeMs;
		this.retention = maxAgeMs;
		this.entries = new TLongObjectHashMap<>();
		this.insertionOrder = new ArrayList<>();
	}

	@Override
	public void put(CacheEntry entry) {
		long key = entry.getOffset();
		entries.put(key, entry);

		// The expiry scan runs only when the stamp is at least maxAge; every entry is tracked.
		boolean shouldCleanup = entry.getStamp() >= maxAge;
		if (shouldCleanup) {
			long cutoffKey = entry.getStamp() - retention;
			int indexToRemove = 0;
			int insertionSize = insertionOrder.size();
			// The scan stops at the first newer entry, so only a leading run goes. For example,
			// retention 100 and a new stamp of 150 give cutoff 50, so stamps 10 and 50 are removed
			// and 120 stays.
			for (int i = 0; i < insertionSize; i++) {
				CacheEntry e = insertionOrder.get(i);
				if (e.getStamp() <= cutoffKey) {
					indexToRemove = i + 1;
				} else {
					break;
				}
			}
			if (indexToRemove > 0) {
				// Remove entries older than cutoff
				for (int i = 0; i < indexToRemove; i++) {
					CacheEntry oldEntry = insertionOrder.get(i);
					entries.remove(oldEntry.getOffset());
					onEvicted(oldEntry, this);
				}
				insertionOrder.subList(0, indexToRemove).clear();
			}
		}
		insertionOrder.add(entry);
	}

	@Override
	public void clear() {
		entries.clear();
		insertionOrder.clear();
	}

	@Override
	public CacheEntry get(long key) {
		return entries.get(key);
	}
}
