/*
 * Starts MainActivity under Robolectric with a VIEW intent whose data URI is a file, once with a
 * real PNG and once with a path that does not exist. A loaded image leaves the second view visible
 * and holding a drawable, the first gone, and the layout with a 1000 ms transition; a failed load
 * shows the reverse visibility.
 */
package ui.subtitles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.infahash.im.cabletvstreamer.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * setup runs the activity through create and resume, so the synchronous Glide stub has already
     * called the listener when this returns.
     */
    private static Activity start(File image) {
        return Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_VIEW, Uri.fromFile(image))).setup().get();
    }

    @Test
    public void loadedImageSwapsWithAFade() throws Exception {
        File png = folder.newFile("picture.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8x8 bitmap compressed to PNG gives Drawable.createFromPath a file it can decode.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity activity = start(png);
        ImageView second = activity.findViewById(R.id.second);
        assertEquals(View.GONE, activity.findViewById(R.id.first).getVisibility());
        assertEquals(View.VISIBLE, second.getVisibility());
        assertNotNull(second.getDrawable());
        ViewGroup layout = activity.findViewById(R.id.relativeLayout3);
        assertEquals(1000, layout.getLayoutTransition().getDuration(LayoutTransition.APPEARING));

        // The file is never created, so the load fails and the two views swap visibility.
        activity = start(new File(folder.getRoot(), "missing.png"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.first).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.second).getVisibility());
    }
}
