/*
 * Unbounded cache that keys each entry by its offset in a Trove long-keyed map, so a lookup needs
 * no boxing.
 */
package cache;

import gnu.trove.map.hash.TLongObjectHashMap;

import base.CacheBase;
import model.CacheEntry;

// Keeps every entry put into it, without a limit.
public class BackingCache extends CacheBase implements Cache {
	public final TLongObjectHashMap<CacheEntry> entries = new TLongObjectHashMap<>();

	public BackingCache() {
		super(10);
	}

	@Override
	public void put(CacheEntry entry) {
		// A second entry with the same offset replaces the first.
		entries.put(entry.getOffset(), entry);
	}

	@Override
	public CacheEntry get(long offset) {
		// Trove returns null for an offset that was never put.
		return entries.get(offset);
	}

	@Override
	public void clear() {
		entries.clear();
	}
}
