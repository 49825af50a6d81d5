/*
 * Immutable pair of a slot number and a long stamp.
 */
package cache;

public final class CacheSlot {
	public final int slot;
	public final long stamp;

	public CacheSlot(int slot, long stamp) {
		this.slot = slot;
		this.stamp = stamp;
	}
}
