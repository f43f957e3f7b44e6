// Stand-in for Facebook Audience Network's AdError.
package com.facebook.ads;

public final class AdError {
    private final String message;

    /**
     * The code is dropped; the real class keeps it.
     */
    public AdError(int code, String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
