/*
 * Builds a black frame holding a VideoView in code, picks a URI from the "videoPath" extra, and
 * plays it with a MediaController as soon as the player is prepared. Playback is paused whenever
 * the activity leaves the foreground, and nothing here starts it again on return.
 */
package io.imfile.download.ui.video;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/** Plays the video of the "videoPath" extra, a local file (also one still downloading) or a URL. */
public class CustomVideoViewActivity extends AppCompatActivity {
    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        videoView = new VideoView(this);
        // Full width and natural height, centred, so the black root shows above and below the
        // picture.
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // String.valueOf turns a missing extra into the text "null", which then takes the file
        // branch below.
        String path = String.valueOf(getIntent().getStringExtra("videoPath"));
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(player -> videoView.start());
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }
}
