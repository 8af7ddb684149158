// Stand-in for Firebase / Google Play services, which can't be had here (they need Google's
// servers and config). Only the members the app calls.
package com.google.firebase;

/** The default app; the stand-in needs no configuration. */
public class FirebaseApp {

    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() {
    }

    public static FirebaseApp getInstance() {
        // Unlike Firebase, never throws for an uninitialized app.
        return DEFAULT;
    }
}
