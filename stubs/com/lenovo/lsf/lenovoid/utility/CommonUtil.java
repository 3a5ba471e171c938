package com.lenovo.lsf.lenovoid.utility;

import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

// Stand-in for the sign-in SDK's helpers: no one-key attempts recorded; MD5 as lower-case hex.
public final class CommonUtil {
    private CommonUtil() {
    }

    public static int getOneKeyLoginTimes(Context context) {
        return 0;
    }

    public static String toMd5(byte[] data) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
