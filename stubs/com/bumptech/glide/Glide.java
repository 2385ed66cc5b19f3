package com.bumptech.glide;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;

import r4.e_2;
import s4.h_2;

// Stand-in for Glide's image loader: decodes a local image file at once and tells the request listener.
public class Glide {

    private String path;
    private e_2<Drawable> listener;

    public static Glide with(Activity activity) {
        return new Glide();
    }

    public Glide load(String path) {
        this.path = path;
        return this;
    }

    public Glide listener(e_2<Drawable> listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        Drawable drawable = Drawable.createFromPath(path);
        h_2<Drawable> target = new h_2<Drawable>() { };
        if (drawable == null) {
            listener.a(new GlideException("Failed to load " + path), path, target, true);
        } else if (!listener.b(drawable, path, target, a4.a_2.LOCAL, true)) {
            view.setImageDrawable(drawable);
        }
    }
}
