/*
 * Immutable value holding one installation's saved state: its id, registration status, auth and
 * refresh tokens, token lifetime and creation time in seconds, and an error text. The constructor
 * sets all seven fields once, and toBuilder copies them out so a changed copy can be built.
 * equals, hashCode and toString each cover the same seven fields, so entries with equal fields
 * compare equal and hash alike.
 */
package app.installations;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class PersistedInstallationEntry {
    public static final int UNSET_VALUE = 0;
    public final String fisError;
    public final String authToken;
    public final String firebaseInstallationId;
    public final long expiresInSecs;
    public final String refreshToken;

    /**
     * equals and hashCode call methods on this field directly, so an entry with a null
     * registrationStatus throws NullPointerException there.
     */
    public final PersistedInstallation$RegistrationStatus registrationStatus;
    public final long tokenCreationEpochInSecs;

    static {
        // Builds an empty entry awaiting migration; the result is not kept
        PersistedInstallationEntryBuilder builder = new PersistedInstallationEntryBuilder();
        // Runs once when the class loads, with zero expiry and creation time; an exception thrown
        // by the builder here would surface as ExceptionInInitializerError.
        builder.tokenCreationEpochInSecs = 0L;
        builder.setRegistrationStatus(PersistedInstallation$RegistrationStatus.ATTEMPT_MIGRATION);
        builder.expiresInSecs = 0L;
        builder.build();
    }

    /**
     * Stores the arguments as given, with no checks. registrationStatus comes second and fisError
     * comes last, which differs from the order the fields are declared in.
     */
    public PersistedInstallationEntry(String firebaseInstallationId, PersistedInstallation$RegistrationStatus registrationStatus, String authToken, String refreshToken, long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }

    /**
     * Copies all seven fields into a fresh builder. This entry's fields are final, so later changes
     * to the builder leave the entry as it was.
     */
    public final PersistedInstallationEntryBuilder toBuilder() {
        PersistedInstallationEntryBuilder builder = new PersistedInstallationEntryBuilder();
        builder.firebaseInstallationId = this.firebaseInstallationId;
        builder.registrationStatus = this.registrationStatus;
        builder.authToken = this.authToken;
        builder.refreshToken = this.refreshToken;
        builder.expiresInSecs = this.expiresInSecs;
        builder.tokenCreationEpochInSecs = this.tokenCreationEpochInSecs;
        builder.fisError = this.fisError;
        return builder;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof PersistedInstallationEntry) {
            PersistedInstallationEntry other = (PersistedInstallationEntry) object;
            // Strings compare null-safely, so two nulls match; longs compare by value; the first
            // mismatch ends the check.
            return (this.firebaseInstallationId == null ? other.firebaseInstallationId == null : this.firebaseInstallationId.equals(other.firebaseInstallationId))
                    && this.registrationStatus.equals(other.registrationStatus)
                    && (this.authToken == null ? other.authToken == null : this.authToken.equals(other.authToken))
                    && (this.refreshToken == null ? other.refreshToken == null : this.refreshToken.equals(other.refreshToken))
                    && this.expiresInSecs == other.expiresInSecs
                    && this.tokenCreationEpochInSecs == other.tokenCreationEpochInSecs
                    && (this.fisError == null ? other.fisError == null : this.fisError.equals(other.fisError));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts at 1000003. For each field it XORs in that field's hash and then multiplies by
        // 1000003, so field order affects the result; a null string contributes 0.
        int h = 1000003;
        h ^= this.firebaseInstallationId == null ? 0 : this.firebaseInstallationId.hashCode();
        h *= 1000003;
        h ^= this.registrationStatus.hashCode();
        h *= 1000003;
        h ^= this.authToken == null ? 0 : this.authToken.hashCode();
        h *= 1000003;
        h ^= this.refreshToken == null ? 0 : this.refreshToken.hashCode();
        h *= 1000003;
        // Folds the long into an int by XORing its high 32 bits onto its low 32. For example, 3600
        // has zero high bits and contributes 3600.
        h ^= (int) (this.expiresInSecs ^ (this.expiresInSecs >>> 32));
        h *= 1000003;
        h ^= (int) (this.tokenCreationEpochInSecs ^ (this.tokenCreationEpochInSecs >>> 32));
        h *= 1000003;
        h ^= this.fisError == null ? 0 : this.fisError.hashCode();
        return h;
    }

    @Override
    public final String toString() {
        // String.valueOf renders null fields as "null" and the two longs as decimal digits.
        return "PersistedInstallationEntry{firebaseInstallationId=".concat(String.valueOf(this.firebaseInstallationId)).concat(", registrationStatus=").concat(String.valueOf(this.registrationStatus)).concat(", authToken=").concat(String.valueOf(this.authToken)).concat(", refreshToken=").concat(String.valueOf(this.refreshToken)).concat(", expiresInSecs=").concat(String.valueOf(this.expiresInSecs)).concat(", tokenCreationEpochInSecs=").concat(String.valueOf(this.tokenCreationEpochInSecs)).concat(", fisError=").concat(String.valueOf(this.fisError)).concat("}");
    }
}
