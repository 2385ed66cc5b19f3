package com.bumptech.glide.request.target;

// Stand-in for Glide's target, the view an image is loaded into.
public interface Target<R> {
}
