package com.solleza.udvashunmesh.pushservice;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * <b>Class that handles instance id service.</b>
 */

public class UdvashPushInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "Udvash";

    /**
     * Called when the InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Calls the base handler before reading the new token.
        super.onTokenRefresh();
        // Get update InstanceID token.
        String token = FirebaseInstanceId.getInstance().getToken();

        // getToken() can return null while no token exists yet. The value is handed on as is.
        sendRegistrationToServer(token);
    }

    /**
     * Hook for sending the token to a server; currently does nothing.
     *
     * @param token The new token.
     */
    private void sendRegistrationToServer(String token) {
    }
}
