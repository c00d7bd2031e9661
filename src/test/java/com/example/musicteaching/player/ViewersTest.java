/*
 * Drives two document viewers end to end. A search-mode work list is opened for a seeded work
 * name, its only row is tapped, and the viewer is built from the Intent that tap recorded. The PDF
 * case waits for the first rendered page image, then checks its height against its width and its
 * mix of white and non-white pixels. The .doc case waits for the WebView to load a local HTML
 * file, then reads that file from disk to check the title and the escaped paragraph text.
 */
package com.example.musicteaching.player;

import static com.example.musicteaching.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.TestSupport;
import com.example.musicteaching.activity.PdfViewActivity;
import com.example.musicteaching.activity.WebViewActivity;
import com.example.musicteaching.activity.WorkListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Files;
import java.nio.file.Paths;

/** The seeded documents opened from a work list: a PDF drawn page by page, a .doc shown as HTML. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class ViewersTest {

    /** Searches the works by name as the home search does, taps the one row and starts the screen it opens. */
    private static <T extends android.app.Activity> T open(String name, Class<T> screen) {
        // workMode 1 with a searchKey puts the list in search mode; setup() runs the lifecycle
        // through resume so the query starts.
        WorkListActivity list = Robolectric.buildActivity(WorkListActivity.class,
                new Intent().putExtra("workMode", 1).putExtra("searchKey", name)).setup().get();
        // The list fills asynchronously. Requiring exactly one work also makes sure row 0 is the
        // searched work, not some other match.
        await(() -> list.workList.size() == 1);
        RecyclerView rows = list.findViewById(R.id.search_music_list_recycle);
        // A RecyclerView that was never measured and laid out has no view holders, so
        // findViewHolderForAdapterPosition(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records the start instead of launching it; building the viewer from this
        // Intent keeps whatever extras the row put in it.
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void aPdfWorkShowsItsPageDrawn() {
        TestSupport.login("13900000061");
        PdfViewActivity viewer = open("葫芦丝入门指法", PdfViewActivity.class);
        assertEquals("葫芦丝入门指法", viewer.textView.getText().toString());
        // The first child of pdfView is taken as the container that receives one ImageView per
        // rendered page.
        ViewGroup pages = (ViewGroup) viewer.pdfView.getChildAt(0);
        // Pages appear after an asynchronous render, so the count is polled before it is checked.
        await(() -> pages.getChildCount() > 0);
        assertEquals("media/score.pdf has one page", 1, pages.getChildCount());
        Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
        // Integer arithmetic: a 1000-pixel-wide page must be 1000 * 842 / 595 = 1415 pixels high,
        // since the fraction is dropped.
        assertEquals(page.getWidth() * 842 / 595, page.getHeight()); // as wide as the screen, in the page's proportions
        int w = page.getWidth(), h = page.getHeight();
        int[] pixels = new int[w * h];
        page.getPixels(pixels, 0, w, 0, 0, w, h);
        // Only pixels exactly equal to Color.WHITE count, so grey anti-aliased edges fall on the
        // non-white side.
        int white = 0;
        // The later bounds need more than half white, which shows a blank sheet was filled, and
        // fewer than all white, which shows something was drawn on it.
        for (int p : pixels) {
            white += p == Color.WHITE ? 1 : 0;
        }
        // a white sheet with the score's title and staves on it
        assertTrue("white " + white + " of " + pixels.length, white > pixels.length / 2 && white < pixels.length);
    }

    @Test
    public void aDocWorkShowsItsTextAsHtml() throws Exception {
        TestSupport.login("13900000062");
        WebView web = open("吐音练习讲义", WebViewActivity.class).webView;
        // The document is converted before anything is loaded, so any loaded URL marks the end of
        // that work.
        await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("file://") && url.endsWith("score.html"));
        // Removing the scheme leaves a plain filesystem path, so the HTML the WebView was pointed
        // at can be read back directly.
        String html = Files.readString(Paths.get(url.substring("file://".length())));
        // The expected text shows the conversion's rules: the title is the source file name, each
        // paragraph becomes a p element, and & and < come out as &amp; and &lt;.
        assertTrue(html, html.contains("<title>score.doc</title>") && html.contains("<p>吐音练习讲义</p>")
                && html.contains("<p>单吐 &amp; 双吐 &lt; 三吐：Tu &amp; Ku &lt; Tu-Ku-Tu</p>"));
    }
}
