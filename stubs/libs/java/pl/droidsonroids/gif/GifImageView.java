// Stand-in for pl.droidsonroids.gif.GifImageView (android-gif-drawable): the served 1.2.23 decodes
// through a native library that the JVM can't load, and a GifImageView given an image resource
// fails under Robolectric. This is a plain ImageView: it shows the first frame Android decodes.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
