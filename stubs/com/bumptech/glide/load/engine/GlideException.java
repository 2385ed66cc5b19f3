package com.bumptech.glide.load.engine;

// Stand-in for Glide's failed-load exception.
public class GlideException extends Exception {

    public GlideException(String message) {
        super(message);
    }
}
