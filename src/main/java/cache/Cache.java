/*
 * Contract for storing, finding by offset and clearing cache entries.
 */
package cache;

import model.CacheEntry;

public interface Cache {
	void put(CacheEntry entry);

	CacheEntry get(long offset);

	void clear();
}
