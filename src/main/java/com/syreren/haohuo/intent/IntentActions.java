package com.syreren.haohuo.intent;

/**
 * The app's own links (leapp://8jbuy/...) and intent actions; the manifest's intent filters match
 * these values.
 */
public final class IntentActions {

    public static String mainUrl() {
        return "leapp://8jbuy/main.do";
    }

    public static String searchUrl() {
        return "leapp://8jbuy/search.do";
    }

    public static String feedbackUrl() {
        return "leapp://8jbuy/feedback.do";
    }

    public static String aboutUrl() {
        return "leapp://8jbuy/about.do";
    }

    public static String detailUrl() {
        return "leapp://8jbuy/detail.do";
    }

    public static String mallUrl() {
        return "leapp://8jbuy/openmall.do";
    }

    public static String blankUri() {
        // A standard empty page address, not one of the app's own links.
        return "about:blank";
    }

    public static String mainAction() {
        return "com.syreren.haohuo.action.MAIN";
    }

    public static String searchAction() {
        return "com.syreren.haohuo.action.SEARCH";
    }

    public static String feedbackAction() {
        return "com.syreren.haohuo.action.FEEDBACK";
    }

    public static String aboutAction() {
        return "com.syreren.haohuo.action.ABOUT";
    }

    /** In-app browser; the page address goes in the extra "web.uri.key". */
    public static String webAction() {
        return "com.syreren.haohuo.action.WEB";
    }

    public static String permissionAction() {
        return "com.syreren.haohuo.action.PERMISSION";
    }
}
