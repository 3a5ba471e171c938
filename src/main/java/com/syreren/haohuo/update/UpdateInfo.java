/*
 * Holds one version reported by the server as parsed in handleEvent. versionCode decides whether
 * the record is published, and the download fields feed startDownload.
 */
package com.syreren.haohuo.update;

/**
 * 升级信息
 */
public class UpdateInfo {

    public String channelKey;// app channel key
    public Integer versionCode;// Version code, compared with the installed one
    public String versionName;// Present string format of version number
    public String downloadUrl;// File download URL
    public Long size;// File size
    public String updateDesc;// Change log list
    public String fileName;// File Name
    public String custKey;// Customer Key
    public String forceUpdate;// To indicate is forced update
    public String packageId;// Package ID
}
