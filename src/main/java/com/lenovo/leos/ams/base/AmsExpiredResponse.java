package com.lenovo.leos.ams.base;

import java.util.Date;

public abstract class AmsExpiredResponse extends AmsResponse {

    private static final String USE_LOCAL_CACHE_FIRST = "local";

    protected String priorityCache;

    private boolean isCachedData = false;

    /**
     * True only when priorityCache is exactly "local"; null or any other value means the network
     * is preferred.
     */
    public boolean cacheFirst() {
        return USE_LOCAL_CACHE_FIRST.equals(priorityCache);
    }

    public void setPriorityCache(String priorityCache) {
        this.priorityCache = priorityCache;
    }

    /**
     * cache first在这个判断逻辑前允许出现<br/>
     * 但是如果不做内容的cache，此处请直接return true
     */
    public boolean needReload() {
        return true;
    }

    public abstract void setExpireDate(Date expireDate);

    /**
     * A new, empty response of the same kind, so a reload does not change one already handed on.
     */
    public abstract AmsExpiredResponse newResponse();

    /**
     * Subclasses narrow this, e.g. to responses that hold data.
     */
    public boolean isDataValidToCache() {
        return true;
    }

    public boolean isCachedData() {
        return isCachedData;
    }

    public void setIsCachedData(boolean isCachedData) {
        this.isCachedData = isCachedData;
    }

}
