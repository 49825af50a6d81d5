/*
 * Keeps up to maxSize entries keyed by offset, using a linked list in recency order plus a hash
 * map of its nodes. A put appends to the tail, and once size exceeds capacity it evicts the oldest
 * node through onEvicted. A get moves a hit to the tail. An IOException from onEvicted is held in
 * pendingError and rethrown only after the map and list are updated.
 */
package cache;

import java.io.IOException;

import base.CacheBase;
import list.EntryList;
import list.EntryNode;
import model.CacheEntry;

public final class LruCache extends CacheBase {
	public final CacheIndex index;

	public LruCache() {
		super(10);
		this.index = new CacheIndex(this);
	}

	@Override
	public void put(CacheEntry entry) {
		long offset = entry.getOffset();
		CacheIndex lruIndex = index;
		boolean containsKey = lruIndex.entries.containsKey(offset);
		// An offset already present returns at once and keeps the stored entry.
		if (containsKey) {
			return;
		}
		
		EntryNode existingNode = lruIndex.entries.get(offset);
		if (existingNode != null) {
			// Update existing entry
			existingNode.value = entry;
		} else {
			EntryList lruList = lruIndex.lruList;
			// New entry - append at tail, then check capacity
			EntryNode newNode = new EntryNode();
			newNode.value = entry;
			newNode.key = offset;
			// The list starts from a head sentinel, and an empty list has tail equal to head, so
			// appending works the same for the first node.
			EntryNode tail = lruList.tail;
			tail.next = newNode;
			newNode.prev = tail;
			lruList.tail = newNode;
			lruList.size++;
			lruIndex.entries.put(offset, newNode);

			// head.next is the least recently used node, since inserts and hits both go to the
			// tail. With maxSize 1024, the 1025th insert makes size 1025 and evicts it.
			EntryNode evicted = lruList.head.next;
			boolean needsEviction = evicted != null && lruList.size > lruIndex.maxSize;
			if (needsEviction) {
				try {
					lruIndex.owner.onEvicted((CacheEntry) evicted.value, lruIndex.owner);
				} catch (Exception e) {
					// onEvicted() may throw an IOException without declaring it
					if (!(e instanceof IOException)) throw e;
					lruIndex.pendingError = (IOException) e;
				}
			}

			if (evicted != null) {
				if (needsEviction) {
					lruIndex.entries.remove(evicted.key);
					lruList.unlink(evicted);
				}
			}
		}

		// The error is cleared before it is thrown, so it is not raised again on a later put.
		if (lruIndex.pendingError != null) {
			IOException err = lruIndex.pendingError;
			lruIndex.pendingError = null;
			throw sneakyThrow(err);
		}
	}

	@Override
	public void clear() {
		CacheIndex lruIndex = index;
		lruIndex.entries.clear();
		EntryList lruList = lruIndex.lruList;
		EntryNode head = lruList.head;
		// Resetting the sentinel this way lets the next put append directly after head.
		head.next = null;
		lruList.tail = head;
		lruList.size = 0;
	}

	@Override
	public CacheEntry get(long offset) {
		CacheEntry entry = null;

		CacheIndex lruIndex = index;
		EntryNode node = lruIndex.entries.get(offset);
		if (node != null) {
			entry = (CacheEntry) node.value;

			// Move to tail on access if enabled
			boolean shouldMoveOnAccess = lruIndex.moveOnAccess;
			if (shouldMoveOnAccess) {
				EntryList lruList = lruIndex.lruList;
				// Avoid unnecessary move if already at tail
				if (node != lruList.tail) {
					lruList.unlink(node);
					EntryNode tail = lruList.tail;
					tail.next = node;
					node.prev = tail;
					lruList.tail = node;
					lruList.size++;
				}
			}
		}
		return entry;
	}

	@Override
	public String toString() {
		CacheIndex lruIndex = index;
		EntryList lruList = lruIndex.lruList;
		return LruCache.class.getSimpleName() + "[" + ("size: " + lruList.size + " capacity: " + lruIndex.maxSize) + "]";
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked IOException escape without a throws clause. The
		// RuntimeException return type lets callers write throw.
		throw (T) thrown;
	}

}
