// Stand-in for org.dkf.jed2k.android.ConfigurationManager (jed2k's Android part, which no
// registry serves): settings that hold Serializable values by key, kept in the application's
// shared preferences (Java serialization, Base64) so they outlive the process. Only the members
// the app calls.
package org.dkf.jed2k.android;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class ConfigurationManager {

    private static final String PREFERENCES_NAME = "jed2k_configuration";
    private static final ConfigurationManager INSTANCE = new ConfigurationManager();

    private ConfigurationManager() {
    }

    public static ConfigurationManager instance() {
        return INSTANCE;
    }

    /** The running application's preferences (looked up on each use, never kept). */
    private static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** The value stored under key, or defaultValue when none is stored or it can't be read. */
    @SuppressWarnings("unchecked")
    public <T extends Serializable> T getSerializable(String key, T defaultValue) {
        String encoded = preferences().getString(key, null);
        if (encoded == null) {
            return defaultValue;
        }
        try (ObjectInputStream in = new ObjectInputStream(
                new ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP)))) {
            return (T) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException | IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public void setSerializable(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            throw new IllegalArgumentException("can't store " + key, e);
        }
        preferences().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)).apply();
    }
}
