package com.lenovo.lsf.lenovoid.data;

import android.content.Context;

// Stand-in for the sign-in SDK's account store: it holds no account.
public final class AccountStore {
    private static final AccountStore INSTANCE = new AccountStore();

    private AccountStore() {
    }

    public static AccountStore getInstance() {
        return INSTANCE;
    }

    public String[] getAccountNames(Context context) {
        return new String[0];
    }

    public String getUserData(Context context, String key, String accountName) {
        return null;
    }

    public String updateAuthToken(Context context, String accountName, String domain, String tokenType) {
        return null;
    }
}
