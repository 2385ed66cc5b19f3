package com.bumptech.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

// Stand-in for Glide's image loader: decodes a local image file at once and tells the request listener.
public class Glide {

    private String path;
    private RequestListener<Drawable> listener;

    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Glide load(String path) {
        this.path = path;
        return this;
    }

    public Glide listener(RequestListener<Drawable> listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unlike Glide, which loads on background threads and reports back later, this has already
     * called the listener by the time it returns.
     */
    public void into(ImageView view) {
        Drawable drawable = Drawable.createFromPath(path);
        Target<Drawable> target = new Target<Drawable>() { };
        if (drawable == null) {
            listener.onLoadFailed(new GlideException("Failed to load " + path), path, target, true);
        } else if (!listener.onResourceReady(drawable, path, target, DataSource.LOCAL, true)) {
            view.setImageDrawable(drawable);
        }
    }
}
