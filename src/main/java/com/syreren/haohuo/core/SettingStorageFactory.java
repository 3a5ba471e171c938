/*
 * Maps a StorageType to the matching process-wide singleton: DB gives DbSettingStorage and
 * Preference gives PreferenceSettingStorage. The context matters only on the call that creates
 * each singleton.
 */
package com.syreren.haohuo.core;

import android.content.Context;

public class SettingStorageFactory {

    public static SettingStorage createStorage(StorageType storageType,
            Context context) {
        SettingStorage storage = null;
        switch (storageType) {
            case DB:
                storage = DbSettingStorage.getInstance(context);
                break;
            case Preference:
                storage = PreferenceSettingStorage.getInstance(context);
                break;
            default:
                storage = DbSettingStorage.getInstance(context);
                break;
        }
        return storage;
    }
}
