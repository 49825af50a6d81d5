/*
 * Derives a sender id from app options and computes a short id from an RSA public key kept in
 * shared preferences. The constructor opens a private preferences file and settles senderId once.
 * It prefers the explicit option and otherwise reads the id out of the application id.
 * getIdFromPublicKey reads the stored key while holding a lock on that same preferences object. It
 * hashes the key's encoded form with SHA-1 and turns part of the digest into text; a missing or
 * unparsable key yields null.
 */
package app.installations;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import core.AppInstance;
import core.AppOptions;

public final class InstallationIdStore {
    public static final String[] SCOPES = {"*", "FCM", "GCM", ""};
    public final SharedPreferences prefs;
    public final String senderId;

    public InstallationIdStore(AppInstance app) {
        app.checkNotDeleted();
        this.prefs = app.applicationContext.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        app.checkNotDeleted();
        AppOptions options = app.options;
        String senderId = options.senderId;
        // The application id is parsed only when no explicit sender id is set; an application id
        // not starting with "1:" or "2:" is kept whole as the sender id.
        if (senderId == null) {
            app.checkNotDeleted();
            senderId = options.applicationId;
            // Application ids of the form "1:<number>:..." carry the sender id in their second part
            if (senderId.startsWith("1:") || senderId.startsWith("2:")) {
                String[] parts = senderId.split(":");
                // Example: "1:1234:android:abc" splits into four parts and gives "1234".
                // String.split drops trailing empty parts, so "1:1234:android:" has three parts
                // and leads to null.
                if (parts.length == 4) {
                    senderId = parts[1];
                    if (senderId.isEmpty()) {
                        senderId = null;
                    }
                } else {
                    senderId = null;
                }
            }
        }
        this.senderId = senderId;
    }

    public final String getIdFromPublicKey() {
        synchronized (this.prefs) {
            String id = null;
            String encodedKey = this.prefs.getString("|S||P|", null);
            if (encodedKey != null) {
                Key key;
                try {
                    // Decodes the stored text with the URL_SAFE Base64 flag and parses it as an
                    // X.509 RSA public key; each failure caught below sets key to null, so the
                    // method returns null.
                    key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(encodedKey, 8)));
                }
                catch (IllegalArgumentException illegalArgumentException) {
                    illegalArgumentException.toString();
                    key = null;
                }
                catch (InvalidKeySpecException invalidKeySpecException) {
                    invalidKeySpecException.toString();
                    key = null;
                }
                catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    noSuchAlgorithmException.toString();
                    key = null;
                }
                if (key == null) {
                    return null;
                }
                byte[] encoded = key.getEncoded();
                try {
                    byte[] digest = MessageDigest.getInstance("SHA1").digest(encoded);
                    // Keeps the low four bits of the first byte and adds 0x70, so its high four
                    // bits become 0111; for example 0xA3 becomes 0x73.
                    digest[0] = (byte) ((digest[0] & 0xf) + 112 & 0xff);
                    // Encodes only the first eight digest bytes with URL_SAFE, NO_WRAP and
                    // NO_PADDING (8, 2 and 1), which gives eleven characters.
                    id = Base64.encodeToString(digest, 0, 8, 11);
                }
                catch (NoSuchAlgorithmException noSuchAlgorithmException) {
                    // id stays null
                }
                return id;
            }
        }
        return null;
    }
}
