/*
 * Holds the shared marker for a missing id, which is null.
 */
package com.lenovo.lsf.identity;

public interface IdConstants {
    /**
     * no value
     */
    public static final String NO_VALUE = null;
}
