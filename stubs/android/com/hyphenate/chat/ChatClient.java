// Stand-in for the kefu (customer-service) SDK's com.hyphenate.chat.ChatClient: accounts and the login session
// are kept in memory for this process; results reach the callback on the main thread, as from a server.
package com.hyphenate.chat;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.helpdesk.callback.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatClient {
    /** Error codes the callers tell apart (see the SDK notes in the callers). */
    private static final int USER_ALREADY_EXIST = 203;
    private static final int INVALID_USER_NAME = 205;
    private static final int INVALID_PASSWORD = 202;

    private static ChatClient instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /** user name -> password of the accounts this client knows. */
    private final Map<String, String> accounts = new HashMap<>();
    private final List<ConnectionListener> connectionListeners = new ArrayList<>();
    private String currentUser;

    public interface ConnectionListener {
        void onConnected();

        void onDisconnected(int errorCode);
    }

    public static synchronized ChatClient getInstance() {
        if (instance == null) {
            instance = new ChatClient();
        }
        return instance;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    /** The logged-in user's name, or "" when nobody is logged in. */
    public String currentUserName() {
        return currentUser == null ? "" : currentUser;
    }

    public void register(String userName, String password, final Callback callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            fail(callback, INVALID_USER_NAME, "illegal user name");
        } else if (accounts.containsKey(userName)) {
            fail(callback, USER_ALREADY_EXIST, "user already exist");
        } else {
            accounts.put(userName, password);
            succeed(callback);
        }
    }

    /**
     * A name not met before counts as an account the app's server opened for the user; a known
     * name needs its password.
     */
    public void login(String userName, String password, final Callback callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            fail(callback, INVALID_USER_NAME, "illegal user name");
            return;
        }
        String known = accounts.get(userName);
        if (known != null && !known.equals(password)) {
            fail(callback, INVALID_PASSWORD, "invalid password");
            return;
        }
        accounts.put(userName, password);
        currentUser = userName;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (ConnectionListener listener : new ArrayList<>(connectionListeners)) {
                    listener.onConnected();
                }
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** unbindToken has no push token to drop here; the session ends either way. */
    public void logout(boolean unbindToken, Callback callback) {
        currentUser = null;
        succeed(callback);
    }

    public void addConnectionListener(ConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(ConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    private void succeed(final Callback callback) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    private void fail(final Callback callback, final int code, final String error) {
        if (callback == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, error);
            }
        });
    }
}
