/*
 * Pairs a keyword list with its absolute expiry time in epoch milliseconds.
 */
package com.syreren.haohuo.search;

import com.syreren.haohuo.model.SearchFilter;

import java.util.List;

class CacheEntry {

    long expireTime;
    List<SearchFilter> keywords;

    private CacheEntry() {
    }
}
