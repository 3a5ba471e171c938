/*
 * Receives the outcome of a permission request started through PermissionUtils.requestPermissions.
 */
package com.syreren.haohuo.util;

public interface PermissionCallback {
    void onGranted();
    void onDenied();
}
