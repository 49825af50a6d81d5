/*
 * Immutable pair of an application id and a sender id, both set at construction.
 */
package core;

public final class AppOptions {
	public final String applicationId;
	public final String senderId;

	public AppOptions(String applicationId, String senderId) {
		this.applicationId = applicationId;
		this.senderId = senderId;
	}
}
