package cache;

import gnu.trove.map.hash.TLongObjectHashMap;

import java.io.IOException;
import java.util.Iterator;

import list.EntryList;
import list.EntryNode;
import model.CacheEntry;

public final class CacheIndex implements Iterable<CacheEntry> {

	public final LruCache owner;

	// LRU eviction order: head = oldest, tail = newest
	public final EntryList lruList;

	// Hash map for O(1) lookup by offset
	public final TLongObjectHashMap<EntryNode> entries;

	// Configuration
	public final boolean moveOnAccess;

	// Eviction error to rethrow once the current put completes
	public IOException pendingError = null;

	// Capacity management
	public final int maxSize;

	/**
	 * Creates a cache index with default configuration (1024 entries, move-on-access
	 * enabled).
	 */
	public CacheIndex(LruCache lruCache) {
		this.owner = lruCache;
		this.lruList = new EntryList();
		// Sized for maxSize plus the one extra entry that put() appends before it evicts, so 1025
		// at peak.
		this.entries = new TLongObjectHashMap<>(1025, 1.1f);
		this.moveOnAccess = true;
		this.pendingError = null;
		this.maxSize = 1024;
	}

	/**
	 * Two indexes match when their LRU lists are equal; the maps and settings are not compared.
	 */
	public boolean matchesList(Object object) {
		if (object instanceof CacheIndex) {
			CacheIndex that = (CacheIndex) object;
			EntryList l1 = this.lruList;
			EntryList l2 = that.lruList;
			return l1.equals(l2);
		} else
			return false;
	}

	@Override
	public boolean equals(Object o) {
		return this.matchesList(o);
	}

	@Override
	public Iterator<CacheEntry> iterator() {
		return new CacheIndexIterator(this);
	}
}
