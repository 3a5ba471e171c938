package com.lenovo.lsf.lenovoid.auth;

import com.lenovo.lsf.lenovoid.auth.onekey.OneKeyLoginRequest;

// Stand-in for the sign-in SDK's one-key login queue: every request fails (message 2001, no ticket).
final class OneKeyLoginManager {
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    private OneKeyLoginManager() {
    }

    static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    void cancelPending() {
    }

    void submit(OneKeyLoginRequest request) {
        request.handler.obtainMessage(2001).sendToTarget();
    }
}
