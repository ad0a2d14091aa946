/*
 * Adapts Glide to the Matisse ImageEngine interface, so Matisse draws its picker grid and previews
 * through Glide requests tied to the given Context. Thumbnails are decoded as bitmaps and cropped
 * to a resize-by-resize square. They show the same placeholder while loading, on error and for a
 * null Uri. Full images load at high priority into a resizeX-by-resizeY box. GIFs animate only
 * through loadGifImage, which matches supportAnimatedGif returning true.
 */
package com.norveza.tmall.util.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class MyGlideEngine implements ImageEngine {
    public MyGlideEngine() {
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // The override makes a square target, and centerCrop then fills it and trims the rest:
        // with resize 200, the bitmap is scaled to cover 200x200 and the overflow is cut off.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .override(resize, resize)
                .centerCrop();

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // 与loadThumbnail实现一样
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .override(resize, resize)
                .centerCrop();

        // asBitmap decodes a still frame, so GIF thumbnails in the grid do not animate.
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .centerCrop();

        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        RequestOptions options = new RequestOptions()
                .override(resizeX, resizeY)
                .priority(Priority.HIGH)
                .centerCrop();

        // asGif keeps the animation, unlike the other three loaders, which all request bitmaps.
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(options)
                .into(imageView);
    }

    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
