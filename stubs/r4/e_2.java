package r4;

import com.bumptech.glide.load.engine.GlideException;

// Stand-in for Glide's request listener: told when an image load fails (a) or finishes (b).
public interface e_2<R> {

    boolean a(GlideException exception, Object model, s4.h_2<R> target, boolean isFirstResource);

    boolean b(R resource, Object model, s4.h_2<R> target, a4.a_2 dataSource, boolean isFirstResource);
}
