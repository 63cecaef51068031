package io.imfile.download.merge.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.view.View;

import androidx.annotation.NonNull;

import org.xml.sax.XMLReader;

/**
 * Makes each picture of an html text tappable: a tap opens the picture's address in the viewer
 * the system offers. The parser hands the document's closing body tag here, after every image
 * span is in place.
 */
public class MyTagHandler implements Html.TagHandler {

    private final Activity mActivity;

    public MyTagHandler(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (opening || !"body".equalsIgnoreCase(tag)) {
            return;
        }
        for (ImageSpan image : output.getSpans(0, output.length(), ImageSpan.class)) {
            final String source = image.getSource();
            if (TextUtils.isEmpty(source)) {
                continue;
            }
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(source)));
                }
            }, output.getSpanStart(image), output.getSpanEnd(image), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
