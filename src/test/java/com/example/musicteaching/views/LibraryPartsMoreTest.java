/*
 * Calls library classes directly, each test on its own: a slice-writing RequestBody from
 * ByteSource.Factory, the UpnpHelper index-to-code and index-to-text tables, a
 * DebouncedClickListener on a plain View, and a SwipeCallback removing a header from a
 * BindingAdapter shown in a laid-out RecyclerView. Expected values come from known inputs, such as
 * byte offsets in a fixed string, fixed code arrays and timestamps recorded by the click callback.
 */
package com.example.musicteaching.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adapter.BindingAdapter;
import app.list.DebouncedClickListener;
import app.list.SwipeCallback;
import app.stream.ByteSource;
import description.UpnpHelper;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;

/** More library parts through their public calls: a request body, the UPnP and payment code tables, a debounced click, a swiped header. */
@RunWith(RobolectricTestRunner.class)
public class LibraryPartsMoreTest {

    /** Factory.create's body writes its slice of the array to a sink; a slice outside the array is refused. */
    @Test
    public void byteSourceBodyWritesItsSlice() throws Exception {
        // The UTF-8 string is 19 bytes; offset 15 with count 4 covers bytes 15 to 18, which read
        // "in G".
        byte[] bytes = "play the scale in G".getBytes("UTF-8");
        RequestBody body = ByteSource.Factory.create(bytes, MediaType.get("text/plain; charset=utf-8"), 15, 4);
        Buffer sink = new Buffer();
        body.writeTo(sink);
        assertEquals("in G", sink.readUtf8());
        assertEquals(4, body.contentLength());
        assertEquals("text/plain; charset=utf-8", body.contentType().toString());
        // Offset 19 with count 0 sits exactly at the end and is accepted as an empty body.
        assertEquals(0, ByteSource.Factory.create(bytes, null, 19, 0).contentLength());
        // The refused slices are: a negative offset; a negative count; an offset past the end;
        // 16+4=20, which runs past 19; and 1+Integer.MAX_VALUE, which overflows to a negative int
        // and must still be caught.
        for (int[] slice : new int[][]{{-1, 2}, {2, -1}, {20, 0}, {16, 4}, {1, Integer.MAX_VALUE}}) {
            try {
                ByteSource.Factory.create(bytes, null, slice[0], slice[1]);
                fail(slice[0] + "+" + slice[1]);
            } catch (ArrayIndexOutOfBoundsException expected) {
            }
        }
    }

    /** Each table pairs its codes and texts index for index; a payment code finds its text; an index outside throws. */
    @Test
    public void upnpHelperCodeTables() {
        // The expected UPnP error codes in table order; the helper's indexes start at 1, so index
        // i is upnp[i - 1].
        int[] upnp = {401, 402, 501, 600, 601, 602, 603, 604, 605, 606, 607, 608, 609, 610, 611, 612, 705, 714};
        for (int i : UpnpHelper.rangeOfEighteen()) {
            assertEquals(upnp[i - 1], UpnpHelper.indexToErrorCode(i));
        }
        // Descriptions use the same 1-based indexes: 1 is the first code, 401, and 18 is the last,
        // 714.
        assertEquals("No action by that name at this service", UpnpHelper.upnpErrorDescription(1));
        assertEquals("Transport locked", UpnpHelper.upnpErrorDescription(17));
        assertEquals("Illegal mime-type", UpnpHelper.upnpErrorDescription(18));
        int[] http = {200, 400, 404, 405, 412, 415, 500, 501};
        String[] phrases = {"OK", "Bad Request", "Not Found", "Method Not Supported", "Precondition Failed",
                "Unsupported Media Type", "Internal Server Error", "Not Implemented"};
        // The HTTP table has 8 entries, each checked for both its status number and its reason
        // phrase.
        for (int i = 1; i <= 8; i++) {
            assertEquals(http[i - 1], UpnpHelper.indexToHttpStatus(i));
            assertEquals(phrases[i - 1], UpnpHelper.httpReasonPhrase(i));
        }
        // Each entry is a 4-digit code followed by its expected message. 1234 is not in the table,
        // yet it must give the same busy message as 4000.
        String[] payment = {"9000处理成功", "4000系统繁忙，请稍后再试", "6001用户取消", "6002网络连接异常", "4001参数错误",
                "5000重复请求", "8000支付结果确认中", "1234系统繁忙，请稍后再试"};
        for (String p : payment) {
            // Maps code to index with codeToIndex, then index to message with resultMessage.
            assertEquals(p.substring(4), UpnpHelper.resultMessage(UpnpHelper.codeToIndex(Integer.parseInt(p.substring(0, 4)))));
        }
        for (int i : UpnpHelper.rangeOfEight()) {
            if (i != 5) { // 6007 is not looked up (codeToIndex)
                assertEquals(i, UpnpHelper.codeToIndex(UpnpHelper.indexToCode(i)));
            }
        }
        // Indexes outside the tables fail with NullPointerException rather than an index error.
        for (Runnable outside : new Runnable[]{() -> UpnpHelper.indexToCode(9), () -> UpnpHelper.upnpErrorDescription(19),
                () -> UpnpHelper.indexToHttpStatus(0)}) {
            try {
                outside.run();
                fail();
            } catch (NullPointerException expected) {
            }
        }
    }

    /** A click within the interval of the last click that ran is dropped; the first one after it runs. */
    @Test
    public void debouncedClickRunsOncePerInterval() {
        List<Long> runs = new ArrayList<>();
        View view = new View(RuntimeEnvironment.getApplication());
        // Interval of 1000 ms. The Kotlin function type expects Unit, so the lambda returns
        // Unit.INSTANCE.
        view.setOnClickListener(new DebouncedClickListener(1000, v -> {
            runs.add(System.currentTimeMillis());
            return Unit.INSTANCE;
        }));
        view.performClick();
        // The second click comes within the interval of the first and is dropped.
        view.performClick();
        assertEquals(1, runs.size());
        // Keeps clicking until one is accepted; performClick returns true whenever a listener is
        // set, so the condition waits on the second run.
        TestSupport.await(() -> view.performClick() && runs.size() == 2);
        // The accepted click came more than 1000 ms after the first run, not merely at the
        // interval.
        assertTrue(runs.get(1) - runs.get(0) > 1000);
    }

    /** A swiped header row removes the header model shown there, not one equal to its position. */
    @Test
    public void swipedHeaderIsRemoved() {
        // A minimal adapter whose items are only its headers, so layout position i shows
        // headers.get(i).
        BindingAdapter adapter = new BindingAdapter() {
            @Override
            public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new BindingViewHolder(new View(parent.getContext()));
            }

            @Override
            public void onBindViewHolder(BindingViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return getHeaderCount();
            }
        };
        adapter.headers.addAll(Arrays.asList("scales", "long tones", "songs"));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Exact 400x400 specs let all three rows be laid out, so a view holder exists at position
        // 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 400, 400);
        // Position 1 shows "long tones"; 4 is ItemTouchHelper.LEFT's value, a swipe to the left.
        new SwipeCallback().onSwiped(list.findViewHolderForLayoutPosition(1), 4);
        assertEquals(Arrays.asList("scales", "songs"), adapter.headers);
    }
}
