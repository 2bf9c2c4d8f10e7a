/*
 * Wraps Glide image requests, both for the image picker library through its ImageLoader interface
 * and for app screens. displayImage and displayDefaultImage load their argument as given,
 * centre-cropped, with a default placeholder. loadPic, loadPicTo and loadPicWithError put
 * API.BASE_URL in front of a relative path, while loadPicYu takes a full URL. The avatar loaders
 * crop to the centre, then to a circle, and show one fixed image both while loading and on
 * failure. loadPicWithError loads nothing when the context is null or a destroyed activity.
 */
package com.vallevan.intellcatering.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.jaiky.imagespickers.ImageLoader;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.http.API;

/**
 * Glide 图片加载工具类
 *
 */
public class GlideLoader implements ImageLoader {
    private static final long serialVersionUID = 1L;

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path)
                .placeholder(R.mipmap.global_img_default)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载默认图片的方法
     *
     * @param context context
     * @param path    图片加载地址
     * @param imageView 显示图片的控件
     */
    public static void displayDefaultImage(Context context, Object path, ImageView imageView){
        // Takes any model Glide accepts, such as a resource id, File or Uri, not only a String.
        Glide.with(context).load(path)
                .placeholder(R.mipmap.global_img_default)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 加载人头像 或者 网络图片
     *
     * @param context context
     * @param path    path
     * @param imageView imageView
     */
    public static void loadPic(Context context, String path, ImageView imageView) {

        // The path is joined to API.BASE_URL by plain concatenation, so it must be relative to
        // that base.
        String url = API.BASE_URL + path;
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_no_picture)
                .error(R.mipmap.icon_no_picture)
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(imageView);
    }

    /**
     * 加载人头像
     *
     * @param context context
     * @param path    图片地址
     * @param imageView imageView
     */
    public static void loadPicTo(Context context, String path, ImageView imageView) {

        String url = API.BASE_URL + path;
        // Same request as loadPic, but with a different placeholder and error image.
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_default_picture)
                .error(R.mipmap.icon_default_picture)
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(imageView);
    }

    /**
     * 带有图片错误提示功能
     *
     * @param context context
     * @param path path
     * @param imageView imageView
     * @param errorImageResid errorImageResid
     */
    public static void loadPicWithError(Context context, String path, ImageView imageView, int errorImageResid) {
        // Glide.with rejects a destroyed activity by throwing, so this check skips the request in
        // that case.
        if (checkActivityContext(context)) {
            String url = API.BASE_URL + path;
            Glide.with(context).load(url)
                    .error(errorImageResid)
                    .into(imageView);
        }
    }

    public static void loadPicYu(Context context, String url, ImageView imageView) {

        // Same as loadPic except that the URL is used exactly as given, without the BASE_URL
        // prefix.
        Glide.with(context).load(url)
                .placeholder(R.mipmap.icon_no_picture)
                .error(R.mipmap.icon_no_picture)
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(imageView);
    }

    /**
     * 检查Activity是否结束
     *
     * @param context context
     * @return context不为空且未被销毁时返回true
     */
    private static boolean checkActivityContext(Context context) {
        // Contexts that are not activities, such as the application, count as usable; only null or
        // a destroyed activity gives false.
        boolean flag = true;
        if (context != null) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                flag = !activity.isDestroyed();
            }
        } else {
            flag = false;
        }
        return flag;
    }
}
