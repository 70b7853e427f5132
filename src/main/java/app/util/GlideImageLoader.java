/*
 * Loads images into an ImageView through Glide with a 300 ms cross-fade, in which the previous
 * drawable fades out as the new one fades in.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import app.GlideApp;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class GlideImageLoader {

    public static final void loadResource(Context context, int resId, ImageView iv) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        GlideApp.with(context).asDrawable().transition(DrawableTransitionOptions.withCrossFade(factory)).load(resId).into(iv);

    }

    /**
     * Accepts any model Glide can load, such as a URL, file or Uri.
     */
    public static final void loadAny(Context context, Object any, ImageView iv) {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        GlideApp.with(context).load(any).transition(DrawableTransitionOptions.withCrossFade(factory)).into(iv);
    }


}
