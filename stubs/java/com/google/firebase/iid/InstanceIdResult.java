// Stand-in for Firebase / Google Play services, which can't be had here (they need Google's
// servers and config). Only the members the app calls.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
