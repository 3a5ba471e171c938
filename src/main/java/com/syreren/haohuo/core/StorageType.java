package com.syreren.haohuo.core;

/**
 * Selects which SettingStorage backend SettingStorageFactory returns.
 */
enum StorageType {

    /**
     * Use database as storage type
     */
    DB,

    /**
     * Use sharedpreference as storage type
     */
    Preference

}
