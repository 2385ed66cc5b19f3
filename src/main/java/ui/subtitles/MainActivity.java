/*
 * Loads the image file named by the launching intent's data URI into the second view;
 * FadeToggleListener, given both views, then leaves the second visible on success or the first on
 * failure, as the test shows.
 */
package ui.subtitles;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.infahash.im.cabletvstreamer.R;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImageView first = findViewById(R.id.first);
        ImageView second = findViewById(R.id.second);
        Uri image = getIntent().getData();
        Glide.with(this).load(image == null ? null : image.getPath()).listener(new FadeToggleListener(this, first, second)).into(second);
    }
}
