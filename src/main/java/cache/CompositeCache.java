package cache;

import java.io.IOException;

import base.CacheBase;
import model.CacheEntry;

/**
 * Defines a composite cache. Inserting an entry inserts it into the primary cache as well as the secondary cache
 * (kind 0) or only into the primary cache (other kinds). Retrieving an entry tries the primary cache first; if null
 * then tries the secondary cache.
 */
public final class CompositeCache extends CacheBase implements Cache {
	public final CacheBase primaryCache;
	public final CacheBase secondaryCache;
	public final int kind;

	public CompositeCache(CacheBase primaryCache, BackingCache secondaryCache, int kind) {
		super(10);
		this.kind = kind;
		this.primaryCache = primaryCache;
		this.secondaryCache = secondaryCache;
	}

	@Override
	public void put(CacheEntry entry) {
		// Kind 0 writes every entry to both caches; any other kind writes only the primary.
		switch (kind) {
		case 0: 
			primaryCache.put(entry);
			secondaryCache.put(entry);
			break;
		default:
			primaryCache.put(entry);
			break;
		}
	}

	@Override
	public void clear() {
		switch (kind) {
		case 0:
			IOException primaryEx = null;
			try {
				primaryCache.clear();
			} catch (Exception e) {
				// clear() may throw an IOException without declaring it
				if (!(e instanceof IOException)) throw e;
				primaryEx = (IOException) e;
			}
			// The secondary is cleared even if clearing the primary failed, and that IOException
			// is rethrown only afterwards.
			secondaryCache.clear();
			if (primaryEx != null) throw sneakyThrow(primaryEx);
			break;
		default:
			IOException secondEx = null;
			try {
				primaryCache.clear();
			} catch (Exception e) {
				if (!(e instanceof IOException)) throw e;
				secondEx = (IOException) e;
			}
			secondaryCache.clear();
			if (secondEx != null) throw sneakyThrow(secondEx);
			break;
		}
	}

	@Override
	public CacheEntry get(long position) {
		switch (kind) {
		case 0:
			CacheEntry first = primaryCache.get(position);
			if (first != null) return first;
			
			CacheEntry second = secondaryCache.get(position);
			if (second == null) 
				return second;
			// A secondary hit is copied into the primary, so the next lookup for this position
			// stops there.
			primaryCache.put(second);
			return second;
		default:
			CacheEntry entry = primaryCache.get(position);
			if (entry != null) return entry;
			
			CacheEntry secondary = secondaryCache.get(position);
			if (secondary == null) return secondary;
			
			// Goes through put(), which writes only the primary for non-zero kinds.
			put(secondary);
			return secondary;
		}
	}

	@Override
	public String toString() {
		switch (kind) {
		case 0:
			return CompositeCache.class.getSimpleName() + "[" + "memory cache: " + primaryCache + " persistent cache: "
					+ secondaryCache + "]";
		default:
			return CompositeCache.class.getSimpleName() + "[" + "primary cache: " + primaryCache + " secondary cache: "
					+ secondaryCache + "]";
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast lets a checked exception propagate undeclared; the return type only
		// allows callers to write "throw".
		throw (T) thrown;
	}
}
