package app;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide's annotation processor generates app.GlideApp from this module.
 */
@GlideModule
public final class FunTypeGlideModule extends AppGlideModule {
}
