/*
 * Robolectric tests of the app's views. The first test walks every R.layout field and turns its
 * name into a binding class name. It calls that class's two static inflate overloads by reflection
 * and checks the root, the attachment to the parent, and every instance field. The second test
 * starts ScreenActivity with a work extra and fills a popup's menu through onCreateOptionsMenu. It
 * checks the four items and their order, then picks the video item and checks the pick intent it
 * starts.
 */
package com.example.musicteaching.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.example.musicteaching.R;
import com.example.musicteaching.TestSupport;
import com.example.musicteaching.activity.ScreenActivity;
import com.example.musicteaching.bean.Work;
import com.example.musicteaching.databinding.ActivityMainBinding;
import com.example.musicteaching.databinding.ActivityRequestMusicListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** Every layout's binding finds its views, and the cast screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest {

    /**
     * Each R.layout has a binding class; both its inflate methods give a binding whose views are all
     * there (a missing id or a view of another type makes bind, or the data-bound Impl, throw or leave
     * a field null).
     */
    @Test
    public void everyBindingInflatesWithAllItsViews() throws Exception {
        TestSupport.battery();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Inflation resolves theme attributes from the activity's theme, so the theme is set
        // before any layout is inflated.
        activity.setTheme(R.style.Theme_MusicTeaching_NoActionBar);
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        LayoutInflater inflater = activity.getLayoutInflater();
        // R.layout has one public static field per layout file, named after the file.
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder("com.example.musicteaching.databinding.");
            // Each underscore-separated part is capitalised and joined, so
            // activity_request_music_list becomes ActivityRequestMusicList and, with the suffix,
            // ActivityRequestMusicListBinding.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> type = Class.forName(name.append("Binding").toString());
            // The one-argument inflate leaves the root detached, so null is passed and check skips
            // the attachment assertion.
            check(layout.getName(), type, invoke(layout.getName(),
                    type.getMethod("inflate", LayoutInflater.class), inflater), null);
            check(layout.getName(), type, invoke(layout.getName(),
                    type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class),
                    inflater, parent, true), parent);
            // Clearing the parent keeps each layout's attached root from piling up under the
            // shared FrameLayout.
            parent.removeAllViews();
        }

        // MainActivity and RequestMusicListActivity inflate through DataBindingUtil: the root is tagged
        // and the binding is found again from it.
        ActivityMainBinding main = ActivityMainBinding.inflate(inflater);
        // getBinding hands back the binding stored on the root, so identity shows the tag was set
        // by this inflate.
        assertSame(main, androidx.databinding.DataBindingUtil.getBinding(main.getRoot()));
        ActivityRequestMusicListBinding list = ActivityRequestMusicListBinding.inflate(inflater);
        assertSame(list, androidx.databinding.DataBindingUtil.getBinding(list.getRoot()));
    }

    private static Object invoke(String layout, Method inflate, Object... args) throws Exception {
        try {
            // Both inflate overloads are static, so the receiver is null.
            return inflate.invoke(null, args);
        } catch (InvocationTargetException e) {
            // The exception is unwrapped so the failure names the layout and shows what inflate
            // actually threw, not the reflection wrapper.
            throw new AssertionError(layout + ": " + e.getCause(), e.getCause());
        }
    }

    private static void check(String layout, Class<?> type, Object binding, ViewGroup parent) throws Exception {
        assertNotNull(layout, binding);
        View root = (View) type.getMethod("getRoot").invoke(binding);
        assertNotNull(layout + " root", root);
        if (parent != null) {
            assertSame(layout + " attached", parent, root.getParent());
        }
        for (Field field : type.getFields()) {
            // Only instance fields hold the inflated views.
            if (!Modifier.isStatic(field.getModifiers())) {
                Object view = field.get(binding);
                assertNotNull(layout + "." + field.getName(), view);
                // Fields that are not Views are checked only for being non-null.
                if (view instanceof View) {
                    // view binding names each field after its view's id
                    String id = root.getResources().getResourceEntryName(((View) view).getId());
                    StringBuilder camel = new StringBuilder();
                    for (String part : id.split("_")) {
                        camel.append(camel.length() == 0 ? part : Character.toUpperCase(part.charAt(0)) + part.substring(1));
                    }
                    assertEquals(layout + " id", field.getName(), camel.toString());
                }
            }
        }
    }

    /** The cast screen, started with the extras SliderPlayMenu gives it: its menu and a pick from it. */
    @Test
    public void castScreenMenuPicksMedia() {
        TestSupport.battery();
        Work work = new Work();
        work.setWorkType(0L);
        // These extras are the ones SliderPlayMenu passes: a work of type 0 and isDemoVideoType
        // set to 1.
        Intent intent = new Intent().putExtra("work", work).putExtra("isDemoVideoType", 1);
        ScreenActivity screen = Robolectric.buildActivity(ScreenActivity.class, intent).setup().get();
        // The PopupMenu only supplies an empty Menu for the activity to fill. back_btn serves as
        // its anchor view.
        Menu menu = new PopupMenu(screen, screen.findViewById(R.id.back_btn)).getMenu();
        screen.onCreateOptionsMenu(menu);
        assertEquals(4, menu.size());
        int[] ids = {R.id.action_select_image, R.id.action_select_video, R.id.action_select_audio,
                R.id.action_screening_phone};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], menu.getItem(i).getItemId());
        }
        assertEquals(screen.getString(R.string.action_select_video), menu.getItem(1).getTitle().toString());
        // Item 1 is the select-video action. Robolectric records the started activity instead of
        // launching it, so the intent can be read back.
        screen.onOptionsItemSelected(menu.getItem(1));
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
    }
}
