package androidx.appcompat.widget;

import java.util.HashMap;
import java.util.Map;

import app.installations.PersistedInstallationEntry;
import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import components.ComponentContainer;
import components.Qualified;

/**
 * Builder of a PersistedInstallationEntry (fields a_2 to g), and a container of components
 * registered by qualified type.
 */
public final class v3_2 implements ComponentContainer {
	public String a_2;
	public PersistedInstallation$RegistrationStatus b;
	public String c;
	public String d;
	public Long e;
	public Long f;
	public String g;

	private final Map<Qualified<?>, Object> components = new HashMap<>();

	public v3_2 h(PersistedInstallation$RegistrationStatus status) {
		this.b = status;
		return this;
	}

	public PersistedInstallationEntry g() {
		return new PersistedInstallationEntry(a_2, b, c, d, e, f, g);
	}

	public <T> void put(Qualified<T> qualified, T component) {
		components.put(qualified, component);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T f(Qualified<T> qualified) {
		return (T) components.get(qualified);
	}
}
