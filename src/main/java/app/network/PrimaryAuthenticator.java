/*
 * Answers OkHttp 401 challenges by retrying with the bearer token from the lazily created shared
 * TokenStore. Returning null makes OkHttp give up and pass the 401 on. The method is synchronized,
 * so challenges on one instance are handled one at a time.
 */
package app.network;

import android.content.Context;

import java.util.Objects;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class PrimaryAuthenticator implements Authenticator {
    public static PrimaryAuthenticator instance;
    public Context context;

    public PrimaryAuthenticator(Context context) {
        this.context = context;
    }

    @Override
    public synchronized Request authenticate(Route route, Response response) {
        // Only a 401 with a stored token that this request did not already carry returns a retried
        // request carrying that bearer token; otherwise the result is null.
        if (response.code() == 401) {
            Context context = this.context;
            if (TokenStore.instance == null) {
                synchronized (TokenStore.lock) {
                    TokenStore.instance = new TokenStore(context);
                }
            }
            String token = TokenStore.instance.getToken();
            // If the failed request already sent this same token, retrying would fail the same
            // way, so the method returns null instead of looping.
            if (token != null && !("bearer " + token).equals(response.request().header("Authorization"))) {
                Request request = response.request();
                Objects.requireNonNull(request);
                Request.Builder builder = request.newBuilder();
                builder.header("Authorization", "bearer " + token);
                return builder.build();
            }
        }
        return null;
    }
}
