/*
 * Iterates the linked nodes of a CacheIndex's list, handing back each node's value cast to
 * CacheEntry.
 */
package cache;

import java.util.Iterator;
import java.util.NoSuchElementException;

import list.EntryNode;
import model.CacheEntry;

// Walks a CacheIndex from its oldest entry to its newest.
public final class CacheIndexIterator implements Iterator<CacheEntry> {
	private EntryNode next;

	public CacheIndexIterator(CacheIndex index) {
		// Starts after head, so head's own value is never returned; no node after it means hasNext
		// is false at once.
		this.next = index.lruList.head.next;
	}

	@Override
	public boolean hasNext() {
		return next != null;
	}

	@Override
	public CacheEntry next() {
		if (next == null) throw new NoSuchElementException();
		CacheEntry entry = (CacheEntry) next.value;
		// Links are followed live, so list changes made during the walk affect what comes next.
		next = next.next;
		return entry;
	}
}
