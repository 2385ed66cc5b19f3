package ui.subtitles;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.GlideException;
import com.infahash.im.util.Utills$ParseException;

import r4.e_2;

import s4.h_2;

class FadeToggleListener implements e_2 {

    final ImageView second;
    final ImageView first;
    final Activity activity;
    FadeToggleListener(Activity activity, ImageView one, ImageView two) {
        this.activity = activity;
        this.first = one;
        this.second = two;
    }
    @Override
    public boolean a(GlideException exception, Object model, h_2 target, boolean isFirstResource){
        return false;
    }

    @Override
    public boolean b(Object resource, Object model, h_2 target, a4.a_2 dataSource, boolean isFirstResource){
        try {
            return toggleViews((Drawable) resource, model, target, dataSource, isFirstResource);
        } catch (Utills$ParseException e){
        }
        return false;
    }

    public boolean toggleViews(Drawable drawable, Object model, h_2<Drawable> target, a4.a_2 dataSource, boolean isFirstResource){
        AnimationUtils.loadAnimation(this.activity,android.R.anim.fade_in);
        AnimationUtils.loadAnimation(this.activity,android.R.anim.fade_out);
        ViewGroup view = this.activity.findViewById(com.infahash.im.cabletvstreamer.R.id.relativeLayout3);
        if(view !=null){
            UiHelper.animateLayout(view,true,1000);
        }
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
