// Stand-in for the ad SDK, which no registry here serves: a plain ad service that fills every request.
package com.qq.e.comm.util;

public enum VideoAdValidity {
    VALID("the ad can be shown"),
    SHOWED("the ad was shown already"),
    OVERDUE("the ad has expired"),
    NONE_CACHE("the ad's video is not cached");

    private final String message;

    VideoAdValidity(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
