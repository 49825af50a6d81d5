/*
 * Holds the application context and options plus a one-way deleted flag: after delete, every
 * checkNotDeleted call throws IllegalStateException. The AtomicBoolean makes the flag visible
 * across threads.
 */
package core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppInstance {
	public final Context applicationContext;
	public final AppOptions options;
	private final AtomicBoolean deleted = new AtomicBoolean();

	public AppInstance(Context context, AppOptions options) {
		// Falls back to the given context when getApplicationContext returns null.
		this.applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		this.options = options;
	}

	public void delete() {
		deleted.set(true);
	}

	public void checkNotDeleted() {
		if (deleted.get()) throw new IllegalStateException("AppInstance was deleted");
	}
}
