/*
 * Wraps Glide image loads for ImageViews behind one lazily created shared instance. Overloads
 * differ in the host they start from (Context, Activity, support or platform Fragment), in how
 * corners are treated, and in whether the image goes straight into the view or through a
 * SimpleTargetUtils target. Each method first checks that its host can start a load, and only logs
 * under TAG if not. Most build RequestOptions that use the same drawable resource as placeholder
 * and error image, with the memory cache left on. Several overloads test the URL for ".gif" and
 * send such URLs to the glideScalingGIF overloads, which decode with asGif and set no centerCrop.
 */
package io.imfile.download.merge.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import io.imfile.download.merge.ui.view.GlideRoundTransform;
import io.imfile.download.merge.ui.view.RoundTransform;

public class GlideLoadUtils {
    /**
     * Log tag shared by every "loading failed" message in this class; the instance holds no other
     * state.
     */
    private String TAG="ImageLoader";
 /**
  * The holder class is initialized, and the instance built, only on the first call here; the JVM
  * runs class initialization once, so concurrent first calls still get one instance.
  */
 public static GlideLoadUtils getInstance() {
        return GlideLoadUtils.GlideLoadUtilsHolder.INSTANCE;
    }

    private static class GlideLoadUtilsHolder {
        private static final GlideLoadUtils INSTANCE = new GlideLoadUtils();
    }

    //加载网络图片

    public void glideLoad(Context context, String url, ImageView imageView, int default_image,int rounded){
        // Loads url straight into imageView, center-cropped and then passed through a
        // GlideRoundTransform built from rounded; with a null context it only logs, since
        // Glide.with cannot start from null.
        if(context!=null){
            RequestOptions requestOptions =
                    new RequestOptions()
                            .placeholder(default_image)
                            .error(default_image)
                            .skipMemoryCache(false)
                            .centerCrop()
                            .transform(new GlideRoundTransform(context,rounded));
            // When the context is an Activity, Glide ties the request to that Activity's
            // lifecycle, so the load is paused or cleared with it rather than outliving the
            // screen.
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }

    /**
     * Same request as the glideLoad above, but the caller supplies the RoundTransform instead of a
     * radius from which one would be built here.
     */
    public void glideLoadCircular(Context context, String url, ImageView imageView, int default_image, RoundTransform roundedCorners){
        if(context!=null){
            RequestOptions requestOptions =
                    new RequestOptions()
                            .placeholder(default_image)
                            .error(default_image)
                            .skipMemoryCache(false)
                            .centerCrop()
                            .transform(roundedCorners);
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }

    /**
     * Non-GIF URLs are decoded into a SimpleTargetUtils that wraps imageView, not into the view
     * itself, so that target decides how the result reaches the view; GIF URLs go to
     * glideScalingGIF with the same transform.
     */
    public void glideScaling(Context context, String url, ImageView imageView, int default_image,RoundTransform roundedCorners){
        if(context!=null){
            if(!url.contains(".gif")) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(default_image)
                        .error(default_image)
                        .skipMemoryCache(false)
                        .centerCrop()
                        .transform(roundedCorners);
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(new SimpleTargetUtils(context, imageView));
            }else{
                glideScalingGIF(context,url,imageView,default_image,roundedCorners);
            }
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }
    /**
     * Like the overload above, but view is also handed to SimpleTargetUtils; the GIF branch does
     * not use view.
     */
    public void glideScaling(Context context, String url, ImageView imageView, int default_image,RoundTransform roundedCorners,View view){
        if(context!=null){
            if(!url.contains(".gif")) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(default_image)
                        .error(default_image)
                        .skipMemoryCache(false)
                        .centerCrop()
                        .transform(roundedCorners);
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(new SimpleTargetUtils(context, imageView,view));
            }else{
                glideScalingGIF(context,url,imageView,default_image,roundedCorners);
            }
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }
    public void glideScaling(Context context, String url, ImageView imageView, int default_image,int rounded,View view){
        if(context!=null){
            // Built once before the branch so the bitmap path and the GIF path apply the same
            // transform instance.
            GlideRoundTransform tf = new GlideRoundTransform(context,rounded);
            if(!url.contains(".gif")) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(default_image)
                        .error(default_image)
                        .skipMemoryCache(false)
                        .centerCrop()
                        .transform(tf);
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(new SimpleTargetUtils(context, imageView,view));
            }else{
                glideScalingGIF(context,url,imageView,default_image,tf);
            }
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }
    /**
     * Plain GIF load: asGif makes Glide decode an animated GIF drawable that plays in imageView,
     * with no crop or corner transform; the glideScaling and glideLoad overloads that take no
     * corner argument fall back to this one.
     */
    public void glideScalingGIF(Context context, String url, ImageView imageView, int default_image){
        if(context!=null){
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(default_image)
                    .error(default_image)
                    .skipMemoryCache(false);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else{
            Log.i(TAG,"Picture loading failed,context is null");
        }

    }
    /**
     * GIF counterpart of the RoundTransform overloads: the transform is applied but, unlike their
     * bitmap path, no centerCrop is set.
     */
    public void glideScalingGIF(Context context, String url, ImageView imageView, int default_image,RoundTransform roundedCorners){
        if(context!=null){
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(default_image)
                    .error(default_image)
                    .skipMemoryCache(false)
                    .transform(roundedCorners);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else{
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }
    /**
     * Reached from the overloads that build their own GlideRoundTransform from a radius, so GIFs
     * get the same corner treatment as their bitmap path.
     */
    public void glideScalingGIF(Context context, String url, ImageView imageView, int default_image,GlideRoundTransform tf){
        if(context!=null){
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(default_image)
                    .error(default_image)
                    .skipMemoryCache(false)
                    .transform(tf);
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else{
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }
    /**
     * Radius-based variant without a view argument: one GlideRoundTransform serves both branches,
     * and bitmaps go through SimpleTargetUtils built from context and imageView only.
     */
    public void glideScaling(Context context, String url, ImageView imageView, int default_image,int rounded){
        if(context!=null) {
            GlideRoundTransform tf = new GlideRoundTransform(context,rounded);
            if (!url.contains(".gif")) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(default_image)
                        .error(default_image)
                        .skipMemoryCache(false)
                        .centerCrop()
                        .transform(tf);

                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(new SimpleTargetUtils(context, imageView));
            } else {
                glideScalingGIF(context, url, imageView, default_image,tf);
            }
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }
    /**
     * No corner transform on either path; bitmaps are only center-cropped, GIFs go to the plain
     * glideScalingGIF.
     */
    public void glideScaling(Context context, String url, ImageView imageView, int default_image){
        if(context!=null) {
            if (!url.contains(".gif")) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(default_image)
                        .error(default_image)
                        .skipMemoryCache(false)
                        .centerCrop();
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(new SimpleTargetUtils(context, imageView));
            } else {
                glideScalingGIF(context, url, imageView, default_image);
            }
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }

    /**
     * Unlike the neighbouring glideScaling overloads there is no ".gif" test here, so every URL
     * takes this one bitmap request into SimpleTargetUtils.
     */
    public void glideScaling(Context context, String url, ImageView imageView, int default_image,View view){
        if(context!=null){
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(default_image)
                    .error(default_image)
                    .skipMemoryCache(false)
                    .centerCrop();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTargetUtils(context,imageView,view));
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }

    /**
     * width is converted with ScreenUtils.dp2px before SimpleTargetUtils receives it, while the
     * next overload passes its int width unchanged; this one also has no GIF branch.
     */
    public void glideScaling(Context context, String url, ImageView imageView, int default_image,View view,int rounded,float width){
        if(context!=null){
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(default_image)
                    .error(default_image)
                    .skipMemoryCache(false)
                    .centerCrop()
                    .transform(new GlideRoundTransform(context,rounded));
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTargetUtils(context,imageView,view, ScreenUtils.dp2px(context,width)));
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }

    /**
     * Same as the RoundTransform-with-view overload, plus width passed as given to
     * SimpleTargetUtils; GIFs ignore both view and width.
     */
    public void glideScaling(Context context, String url, ImageView imageView, int default_image,RoundTransform roundedCorners,View view,int width){
        if(context!=null){
            if(!url.contains(".gif")) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(default_image)
                        .error(default_image)
                        .skipMemoryCache(false)
                        .centerCrop()
                        .transform(roundedCorners);
                Glide.with(context)
                        .load(url)
                        .apply(requestOptions)
                        .into(new SimpleTargetUtils(context, imageView,view,width));
            }else{
                glideScalingGIF(context,url,imageView,default_image,roundedCorners);
            }
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }


    /**
     * The only overload with no placeholder or error drawable, so the view shows nothing while
     * loading and after a failed load.
     */
    public void glideLoadCircular(Context context, String url, ImageView imageView, RoundTransform roundedCorners){
        if(context!=null){
            RequestOptions requestOptions =
                    new RequestOptions()
                            .skipMemoryCache(false)
                            .centerCrop()
                            .transform(roundedCorners);
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else {
            Log.i(TAG,"Picture loading failed,context is null");
        }
    }

    /**
     * Glide.with throws for a destroyed Activity, hence the isDestroyed guard; a null url is
     * refused here too, so contains below never sees null.
     */
    public void glideLoad(Activity activity , String url, ImageView imageView, int default_image,int rounded){
        if(!activity.isDestroyed()&&url!=null){
            GlideRoundTransform tf = new GlideRoundTransform(activity,rounded);
            if(!url.contains(".gif")) {
                RequestOptions requestOptions =
                        new RequestOptions()
                                .placeholder(default_image)
                                .error(default_image)
                                .skipMemoryCache(false)
                                .centerCrop()
                                .transform(tf);

                Glide.with(activity)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
            }else{
                // The same tf as the bitmap branch, so GIFs and stills get matching corners.
                glideScalingGIF(activity,url,imageView,default_image,tf);
            }
        }else {
           Log.i(TAG,"Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * Uses Glide's own RoundedCorners instead of GlideRoundTransform, with no GIF branch;
     * RoundedCorners takes a pixel radius that must be greater than 0, e.g. rounded = 8 rounds
     * every corner with an 8 px radius.
     */
    public void glideLoad0(Activity activity , String url, ImageView imageView, int default_image,int rounded){
        if(!activity.isDestroyed()){
            RequestOptions requestOptions =
                    new RequestOptions()
                            .placeholder(default_image)
                            .error(default_image)
                            .skipMemoryCache(false)
                            .centerCrop()
                            .transform(new RoundedCorners(rounded));
            Glide.with(activity)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else {
           Log.i(TAG,"Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * The null test comes first so contains is never called on null; a null url then reaches
     * Glide, which treats a null model as a failed load and shows default_image as the error
     * drawable. bitmapTransform(new RoundedCorners(1)) starts the options with a 1 px corner
     * rounding and no centerCrop.
     */
    public void glideLoad(Activity activity , String url, ImageView imageView, int default_image){
        if(!activity.isDestroyed()) {
            if(url==null||!url.contains(".gif")) {
                RequestOptions requestOptions =
                    RequestOptions
                            .bitmapTransform(new RoundedCorners(1))
                           .placeholder(default_image)
                           .error(default_image)
                           .skipMemoryCache(false);
                Glide.with(activity)
                        .load(url)
                        .apply(requestOptions)
                        .into(new SimpleTargetUtils(activity, imageView));
            }else{
                glideScalingGIF(activity,url,imageView,default_image);
            }
        }else {
            Log.i(TAG,"Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * Same request as the glideLoad above, with width passed unchanged to SimpleTargetUtils; GIFs
     * go to the plain GIF load and ignore width.
     */
    public void glideLoadWidth(Activity activity , String url, ImageView imageView, int default_image,int width){
        if(!activity.isDestroyed()) {
            if(!url.contains(".gif")) {
                RequestOptions requestOptions =
                        RequestOptions
                                .bitmapTransform(new RoundedCorners(1))
                                .placeholder(default_image)
                                .error(default_image)
                                .skipMemoryCache(false);


                Glide.with(activity)
                        .load(url)

                        .apply(requestOptions)
                        .into(new SimpleTargetUtils(activity, imageView,width));

            }else{
                glideScalingGIF(activity,url,imageView,default_image);
            }
        }else {
            Log.i(TAG,"Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * Same options and GIF routing as glideLoad(Activity, String, ImageView, int), but the bitmap
     * goes straight into imageView instead of through SimpleTargetUtils, and a null url is refused
     * up front.
     */
    public void glideLoadNoTarg(Activity activity , String url, ImageView imageView, int default_image){
        if(!activity.isDestroyed()&&url!=null) {
            if(!url.contains(".gif")) {
                RequestOptions requestOptions =
                        RequestOptions
                                .bitmapTransform(new RoundedCorners(1))
                                .placeholder(default_image)
                                .error(default_image)
                                .skipMemoryCache(false);
                Glide.with(activity)
                        .load(url)
                        .apply(requestOptions)
                        .into(imageView);
            }else{
                glideScalingGIF(activity,url,imageView,default_image);
            }
        }else {
           Log.i(TAG,"Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * Direct-to-view load with the 1 px RoundedCorners options and no ".gif" test, so GIF URLs are
     * loaded like any other image.
     */
    public void glideLoad1(Activity activity , String url, ImageView imageView, int default_image){
        if(!activity.isDestroyed()) {
            RequestOptions requestOptions = RequestOptions
                            .bitmapTransform(new RoundedCorners(1))
                            .placeholder(default_image)
                            .error(default_image)
                            .skipMemoryCache(false);
            Glide.with(activity)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else {
            Log.i(TAG,"Picture loading failed,activity is Destroyed");
        }
    }

    /**
     * Context-based load with only centerCrop; like every Context overload it guards against null
     * rather than a destroyed host.
     */
    public void glideLoad(Context context, String url, ImageView imageView, int default_image){
        if(context!=null){
            RequestOptions requestOptions =
                    new RequestOptions()
                            .placeholder(default_image)
                            .error(default_image)
                            .skipMemoryCache(false)
                            .centerCrop();
            Glide.with(context)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else {
            Log.i(TAG,"Picture loading failed,activity is Destroyed");
        }
    }

    public void glideLoad(Fragment fragment , String url, ImageView imageView, int default_image, RoundedCorners roundedCorners){
        // Glide needs the fragment attached to start a load; a non-null getActivity() is the
        // attachment test. The caller's RoundedCorners is the only transformation, with no crop.
        if(fragment!=null&&fragment.getActivity()!=null) {
            RequestOptions requestOptions = RequestOptions
                            .bitmapTransform(roundedCorners)
                            .placeholder(default_image)
                            .error(default_image)
                            .skipMemoryCache(false);
            Glide.with(fragment)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else {
            Log.i(TAG,"Picture loading failed,fragment is null");
        }
    }

    public void glideLoad(android.app.Fragment fragment , String url, ImageView imageView, int default_image, RoundedCorners roundedCorners){
        // Same request for the platform android.app.Fragment type, which Glide.with accepts
        // through a separate overload.
        if(fragment!=null&&fragment.getActivity()!=null) {
            RequestOptions requestOptions = RequestOptions
                    .bitmapTransform(roundedCorners)
                    .placeholder(default_image)
                    .error(default_image)
                    .skipMemoryCache(false);
            Glide.with(fragment)
                    .load(url)
                    .apply(requestOptions)
                    .into(imageView);
        }else {
            Log.i(TAG,"Picture loading failed,android.app.Fragment is null");
        }
    }
}
