// Stand-in for the Firebase client and its server, which can't be had here: it keeps values in memory.
package com.firebase.client;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Firebase {
    public static final Map<String, Object> store = new HashMap<String, Object>();
    private static final String uid = UUID.randomUUID().toString();
    private final String url;

    public Firebase(String url) {
        this.url = url;
    }

    public static void setAndroidContext(Context context) {
    }

    public Firebase child(String path) {
        return new Firebase(url + "/" + path);
    }

    public Firebase push() {
        return child(UUID.randomUUID().toString());
    }

    public void setValue(Object value) {
        store.put(url, value);
    }

    public AuthData getAuth() {
        // Never null here, unlike the real client, which returns null when nobody is signed in.
        return new AuthData();
    }

    public static class AuthData {
        public String getUid() {
            return uid;
        }
    }
}
