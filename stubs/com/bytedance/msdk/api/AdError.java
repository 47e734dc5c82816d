// Stand-in for the GroMore ad SDK (not served; never fills an ad): why an ad did not load or show.
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
