// Stand-in for the installations SDK's registration status (imported under its binary name).
package com.google.firebase.installations.local;

/**
 * Declares only ATTEMPT_MIGRATION, unlike the Firebase enum, which also has NOT_GENERATED,
 * UNREGISTERED, REGISTERED and REGISTER_ERROR.
 */
public enum PersistedInstallation$RegistrationStatus {
    ATTEMPT_MIGRATION
}
