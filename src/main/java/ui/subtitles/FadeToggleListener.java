/*
 * Glide request listener that acts once an image load succeeds: it animates the activity's
 * relativeLayout3 container when that view exists, then swaps which of two ImageViews is shown.
 * Both callbacks return false, so Glide still handles the result itself and sets the loaded image,
 * or the failure, on its target.
 */
package ui.subtitles;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.infahash.im.util.Utills$ParseException;

class FadeToggleListener implements RequestListener {

    /**
     * first and second hold the constructor's one and two arguments respectively.
     */
    final ImageView second;
    final ImageView first;
    final Activity activity;
    FadeToggleListener(Activity activity, ImageView one, ImageView two) {
        this.activity = activity;
        this.first = one;
        this.second = two;
    }
    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean isFirstResource){
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource){
        try {
            return toggleViews((Drawable) resource, model, target, dataSource, isFirstResource);
        } catch (Utills$ParseException e){
        }
        return false;
    }

    public boolean toggleViews(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource){
        AnimationUtils.loadAnimation(this.activity,android.R.anim.fade_in);
        AnimationUtils.loadAnimation(this.activity,android.R.anim.fade_out);
        ViewGroup view = this.activity.findViewById(com.infahash.im.cabletvstreamer.R.id.relativeLayout3);
        if(view !=null){
            UiHelper.animateLayout(view,true,1000);
        }
        // Whichever view is visible gets hidden and the other is shown. For example, first VISIBLE
        // and second GONE becomes first GONE and second VISIBLE, and the next successful load
        // reverses it. If first is GONE or INVISIBLE, first always ends up VISIBLE.
        if(first.getVisibility() == View.VISIBLE){
            first.setVisibility(View.GONE);
            second.setVisibility(View.VISIBLE);
        }else {
            second.setVisibility(View.GONE);
            first.setVisibility(View.VISIBLE);
        }
        return false;
    }
}
