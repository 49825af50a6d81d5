package config;

import options.CacheConfig;

public abstract class Defaults {
	/**
	 * Shared default cache configuration, built with the argument 0.
	 */
	public static final CacheConfig defaultCache = new CacheConfig(0);
}
