/*
 * Immutable pair of offset and stamp, set once in the constructor and read through getters.
 */
package model;

public class CacheEntry {
	private final long offset;
	private final long stamp;

	public CacheEntry(long offset, long stamp) {
		this.offset = offset;
		this.stamp = stamp;
	}

	public long getOffset() {
		return offset;
	}

	public long getStamp() {
		return stamp;
	}

	@Override
	public String toString() {
		return "CacheEntry[offset: " + offset + " stamp: " + stamp + "]";
	}
}
