/*
 * Holds a client id, a pa string and a registration time as plain fields with getters and setters;
 * nothing here checks or converts them, and registTime is kept as the long it is given.
 */
package com.lenovo.leos.ams.base;

/**
 * The client id the server registered for this install, its pa and registration time.
 */
public class ClientInfo {
    private String clientId;
    private String pa;
    private long registTime;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getPa() {
        return pa;
    }

    public void setPa(String pa) {
        this.pa = pa;
    }

    public long getRegistTime() {
        return registTime;
    }

    public void setRegistTime(long registTime) {
        this.registTime = registTime;
    }
}
