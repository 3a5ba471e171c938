package com.lenovo.lsf.lenovoid.utility;

import android.content.Context;

// Stand-in for the sign-in SDK's resource lookup by type and name in the app's package.
public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getIdentifier(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
