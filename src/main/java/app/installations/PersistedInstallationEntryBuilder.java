/*
 * Entry fields are set through public fields and setRegistrationStatus, and build copies their
 * current values into a new PersistedInstallationEntry. Separately, components are stored by
 * Qualified key and served back through f.
 */
package app.installations;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;
import components.ComponentContainer;
import components.Qualified;

/**
 * Builder of a PersistedInstallationEntry (one public field per entry field), and a container of components
 * registered by qualified type.
 */
public final class PersistedInstallationEntryBuilder implements ComponentContainer {
	public String firebaseInstallationId;
	public PersistedInstallation$RegistrationStatus registrationStatus;
	public String authToken;
	public String refreshToken;
	public Long expiresInSecs;
	public Long tokenCreationEpochInSecs;
	public String fisError;

	private final Map<Qualified<?>, Object> components = new HashMap<>();

	public PersistedInstallationEntryBuilder setRegistrationStatus(PersistedInstallation$RegistrationStatus status) {
		this.registrationStatus = status;
		return this;
	}

	/**
	 * Fields that were never assigned go in as null, so build can be called at any point.
	 */
	public PersistedInstallationEntry build() {
		return new PersistedInstallationEntry(firebaseInstallationId, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationEpochInSecs, fisError);
	}

	/**
	 * A second put with an equal key replaces the earlier component.
	 */
	public <T> void put(Qualified<T> qualified, T component) {
		components.put(qualified, component);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T f(Qualified<T> qualified) {
		// Returns null for a key that was never put. The unchecked cast relies on put having
		// paired each key with a component of its type.
		return (T) components.get(qualified);
	}
}
