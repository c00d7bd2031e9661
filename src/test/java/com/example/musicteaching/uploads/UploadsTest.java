/*
 * Exercises the Me-tab features against the Backend obtained from TestSupport. Each test logs in
 * with its own phone number, opens MainActivity on tab 4, clicks a row and builds the recorded
 * activity from its Intent. A file pick is simulated in three steps: bytes (and, for media, a
 * duration) are registered for a content Uri with the shadow content resolver, then RESULT_OK
 * carrying that Uri is delivered to the pending startActivityForResult. Results are checked on
 * both sides: toasts and fields in the UI, and the backend's requests, works, files, advices,
 * users and sessions. Request counts are compared as before-and-after differences rather than
 * absolute totals.
 */
package com.example.musicteaching.uploads;

import static com.example.musicteaching.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.musicteaching.R;
import com.example.musicteaching.TestSupport;
import com.example.musicteaching.activity.AdviceActivity;
import com.example.musicteaching.activity.LoginActivity;
import com.example.musicteaching.activity.MainActivity;
import com.example.musicteaching.activity.PersonInfoActivity;
import com.example.musicteaching.activity.PosterActivity;
import com.example.musicteaching.activity.UploadMusicActivity;
import com.example.musicteaching.activity.WorkListActivity;
import com.example.musicteaching.backend.Backend;
import com.example.musicteaching.backend.UploadRoutes;
import com.example.musicteaching.bean.User;
import com.example.musicteaching.utils.SPUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.Map;

/** Uploading works, feedback, the profile, the share poster and the update check, all reached from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class UploadsTest {
    /**
     * The app's server in these tests; its collections are read directly to see what the app sent.
     */
    private final Backend backend = TestSupport.backend();
    /**
     * Kept in a field so a test can later drive the main screen's lifecycle, for example pause
     * then resume.
     */
    private ActivityController<MainActivity> mainScreen;

    private MainActivity meTab(String phone) {
        TestSupport.login(phone);
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        // Button 4 brings up personFragment, the fragment open() clicks in. Idling the main looper
        // lets the posted fragment work finish, so getView() is not null afterwards.
        mainScreen.get().onButtonClicked(4);
        shadowOf(Looper.getMainLooper()).idle();
        return mainScreen.get();
    }

    /** Clicks a row of the Me tab and starts the screen it opens, with the Intent the app built. */
    private static <T extends Activity> T open(MainActivity main, int row, Class<T> type) {
        // row is a view id inside the person fragment; the click is expected to start exactly the
        // activity of the given type.
        main.personFragment.getView().findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The system picker's answer: a content Uri whose bytes (and duration) the platform serves. */
    private static void pick(Activity activity, String uri, byte[] bytes, String durationMs) {
        Uri picked = Uri.parse(uri);
        // A supplier is registered rather than one stream, so each time the app opens the Uri it
        // reads the bytes from the start.
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picked, () -> new ByteArrayInputStream(bytes));
        // Images pass null: only audio and video picks get a duration that MediaMetadataRetriever
        // will report for the Uri.
        if (durationMs != null) {
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(activity, picked),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, durationMs);
        }
        // The activity must already have started a picker for a result. receiveResult uses that
        // request's intent to find its request code, then calls onActivityResult with the picked
        // Uri as data.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** A dialog button's click reaches its listener through the main looper. */
    private static void click(View button) {
        // performClick alone only queues the dialog's listener; idling the looper runs it before
        // the test goes on.
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * The scan takes the list's own lock, so counting cannot race with entries being appended
     * while the app is working.
     */
    private int sent(String request) {
        synchronized (backend.requests) {
            return Collections.frequency(backend.requests, request);
        }
    }

    /**
     * The last element is the work the test just posted. This throws if the backend holds no
     * works.
     */
    private Map<String, Object> lastWork() {
        return backend.works.get(backend.works.size() - 1);
    }

    @Test
    public void videoWorkIsUploadedAndListedInMyUploads() {
        MainActivity main = meTab("13977700001");
        UploadMusicActivity upload = open(main, R.id.upload_btn, UploadMusicActivity.class);
        // Baseline count, so the later check sees exactly one new work post.
        int adds = sent("POST /hulusi/work");
        // Confirming with name and author still empty must be refused with a toast, before any
        // file exists.
        upload.findViewById(R.id.confirm_btn).performClick();
        assertEquals("曲名或作者不能为空！", ShadowToast.getTextOfLatestToast());

        upload.findViewById(R.id.upload_file_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's upload button starts the system picker, which pick() then answers.
        dialog.findViewById(R.id.demoUploadBtn).performClick();
        byte[] video = "demo video bytes".getBytes();
        // The duration is 200000 ms, which the list later shows as 03:20.
        pick(upload, "content://media/external/video/media/31", video, "200000");
        await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        // The path the app stored is the key under which the backend keeps the uploaded bytes, and
        // those bytes must match the picked ones.
        assertArrayEquals(video, UploadRoutes.state(backend).files.get(upload.demoVideoPath));
        dialog.findViewById(R.id.confirm_btn_dialog).performClick();

        type(upload, R.id.music_name_edit, "月光下的凤尾竹");
        type(upload, R.id.music_author_edit, "施光南");
        // Choosing this option is what the later playingForm 3 assertion checks.
        upload.findViewById(R.id.skill).performClick();
        // A price that is not a number is refused with its own toast, and no work is posted.
        type(upload, R.id.music_price, "九元");
        upload.findViewById(R.id.confirm_btn).performClick();
        assertEquals("价格格式不正确！", ShadowToast.getTextOfLatestToast());
        type(upload, R.id.music_price, "9.9");
        upload.findViewById(R.id.confirm_btn).performClick();
        // The screen finishes only after a successful post, so waiting for that orders the backend
        // checks after the request.
        await(upload::isFinishing);
        assertEquals(adds + 1, sent("POST /hulusi/work"));
        Map<String, Object> work = lastWork();
        assertEquals("月光下的凤尾竹", work.get("workName"));
        assertEquals(upload.demoVideoPath, work.get("originalPath"));
        // originalSize is the picked byte count: "demo video bytes" is 16 bytes.
        assertEquals((long) video.length, work.get("originalSize"));
        assertEquals(3L, work.get("playingForm"));
        // The delta is 0, so 9.9 must arrive unchanged.
        assertEquals(9.9, ((Number) work.get("price")).doubleValue(), 0);

        WorkListActivity mine = open(main, R.id.my_upload_work_btn, WorkListActivity.class);
        await(() -> mine.workList.size() == 1);
        RecyclerView list = mine.findViewById(R.id.search_music_list_recycle);
        list.measure(0, 0);
        // A wide layout gives each row's text views room, so their text is bound and can be read.
        list.layout(0, 0, 2000, 1000);
        View row = list.getChildAt(0);
        assertEquals("月光下的凤尾竹", ((TextView) row.findViewById(R.id.music_name)).getText().toString());
        // 200000 ms is 200 s, which is 3 min 20 s and is shown zero-padded as 03:20.
        assertEquals("时长：03:20", ((TextView) row.findViewById(R.id.music_time)).getText().toString());
    }

    @Test
    public void audioAndImageWorksSendTheirOneFile() {
        MainActivity main = meTab("13977700002");
        UploadMusicActivity audio = open(main, R.id.upload_btn, UploadMusicActivity.class);
        // Choosing this option changes the upload dialog to audio, which the title check then
        // confirms.
        audio.findViewById(R.id.music).performClick();
        audio.findViewById(R.id.upload_file_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("上传音频", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        dialog.findViewById(R.id.demoUploadBtn).performClick();
        pick(audio, "content://media/external/audio/media/5", "audio".getBytes(), "95000");
        // The upload finishes asynchronously; a non-empty path means the bytes reached the
        // backend.
        await(() -> !audio.demoVideoPath.isEmpty());
        dialog.findViewById(R.id.confirm_btn_dialog).performClick();
        // The baseline is taken after the file upload, so only the work post is counted.
        int adds = sent("POST /hulusi/work");
        type(audio, R.id.music_name_edit, "葫芦丝独奏");
        // With the author still missing, the same empty-field toast is expected as with both
        // fields empty.
        audio.findViewById(R.id.confirm_btn).performClick();
        assertEquals("曲名或作者不能为空！", ShadowToast.getTextOfLatestToast());
        type(audio, R.id.music_author_edit, "佚名");
        audio.findViewById(R.id.confirm_btn).performClick();
        await(audio::isFinishing);
        assertEquals(adds + 1, sent("POST /hulusi/work"));
        // Choosing audio is sent as workType 2.
        assertEquals(2L, lastWork().get("workType"));
        assertEquals(audio.demoVideoPath, lastWork().get("originalPath"));
        // 95000 ms arrives as originalTime 95, so durations are sent in whole seconds.
        assertEquals(95L, lastWork().get("originalTime"));

        UploadMusicActivity image = open(main, R.id.upload_btn, UploadMusicActivity.class);
        image.findViewById(R.id.office).performClick();
        image.findViewById(R.id.upload_file_btn).performClick();
        Dialog imageDialog = ShadowDialog.getLatestDialog();
        ImageView preview = imageDialog.findViewById(R.id.officeImg);
        // The preview's drawable before the pick is kept, to show afterwards that it was replaced.
        Object empty = preview.getDrawable();
        imageDialog.findViewById(R.id.demoUploadBtn).performClick();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 8x6 PNG is used so the app can decode the picked bytes into a preview bitmap.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        pick(image, "content://media/external/images/media/9", png.toByteArray(), null);
        await(() -> !image.demoVideoPath.isEmpty());
        assertArrayEquals(png.toByteArray(), UploadRoutes.state(backend).files.get(image.demoVideoPath));
        assertNotSame(empty, preview.getDrawable());
    }

    @Test
    public void feedbackIsSentWithAndWithoutPhoto() {
        MainActivity main = meTab("13977700003");
        AdviceActivity advice = open(main, R.id.advice_btn, AdviceActivity.class);
        // The advice index before this test, so both new entries can be found by position.
        int before = UploadRoutes.state(backend).advices.size();
        int posts = sent("POST /hulusi/advice");
        type(advice, R.id.question_edit, "视频卡顿");
        // A question without a phone number is refused with a toast.
        advice.findViewById(R.id.confirm_btn).performClick();
        assertEquals("意见反馈内容及联系方式不能为空", ShadowToast.getTextOfLatestToast());

        advice.findViewById(R.id.add_photo).performClick();
        byte[] photo = "photo bytes".getBytes();
        pick(advice, "content://media/external/images/media/77", photo, null);
        // imgUrl is set only after the photo's upload completes, and it is the backend key of
        // those bytes.
        await(() -> !advice.imgUrl.isEmpty());
        String photoPath = advice.imgUrl;
        assertArrayEquals(photo, UploadRoutes.state(backend).files.get(photoPath));
        type(advice, R.id.phone_edit, "13977700003");
        advice.findViewById(R.id.confirm_btn).performClick();
        // A successful submission clears the question field, so that is the signal the request has
        // finished.
        await(() -> advice.questionInfoET.getText().length() == 0);
        Map<String, Object> first = UploadRoutes.state(backend).advices.get(before);
        assertEquals("视频卡顿", first.get("questionInfo"));
        assertEquals(photoPath, first.get("questionImgPath"));

        type(advice, R.id.question_edit, "希望增加曲目");
        type(advice, R.id.phone_edit, "13977700003");
        advice.findViewById(R.id.confirm_btn).performClick();
        await(() -> UploadRoutes.state(backend).advices.size() == before + 2);
        // Feedback without a photo sends an empty string for the image path, not a missing key.
        assertEquals("", UploadRoutes.state(backend).advices.get(before + 1).get("questionImgPath"));
        assertEquals(posts + 2, sent("POST /hulusi/advice"));
    }

    @Test
    public void profileEditShowsOnMeTabAndAccountCanBeClosed() {
        MainActivity main = meTab("13977700004");
        PersonInfoActivity info = open(main, R.id.person_info_edit, PersonInfoActivity.class);
        type(info, R.id.nick_edit, "葫芦娃");
        info.findViewById(R.id.woman).performClick();
        info.findViewById(R.id.person_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so 2 is March; this is why the date reads back as
        // 1990-03-15.
        picker.updateDate(1990, 2, 15);
        // The click helper idles the looper, so the date listener writes the field before save is
        // clicked.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        info.findViewById(R.id.confirm_btn).performClick();
        // Waits until the locally stored user holds the new nickname, which marks the save round
        // trip as done.
        await(() -> "葫芦娃".equals(((User) SPUtil.getObject(info, "userInfo")).getNickName()));
        // Choosing the woman option is stored on the server as sex 1.
        assertEquals(1, backend.users.get("13977700004").get("sex"));

        // The Me tab refreshes the shown name when it resumes, so a pause and resume is needed to
        // see the edit.
        mainScreen.pause().resume();
        assertEquals("葫芦娃", ((TextView) main.personFragment.getView().findViewById(R.id.user_name)).getText().toString());

        PersonInfoActivity again = open(main, R.id.person_info_edit, PersonInfoActivity.class);
        // Reopening the editor shows values loaded from the saved profile, not the fields just
        // typed.
        assertEquals("1990-03-15", again.birthdayEt.getText().toString());
        assertTrue(again.womanRb.isChecked());
        // The token is read before logout, since logging out clears it.
        String token = (String) SPUtil.get(again, "token", "");
        again.findViewById(R.id.exit).performClick();
        // The exit confirmation is an androidx AlertDialog; its positive button performs the
        // logout.
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        await(again::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertFalse((Boolean) SPUtil.get(again, "isLoggedIn", true));
        // Logout ends the session on the server too, not just the local flag.
        assertFalse(backend.sessions.containsKey(token));
    }

    @Test
    public void posterShowsTheShareLinkAndSavesItToTheGallery() throws Exception {
        MainActivity main = meTab("13977700005");
        // no media provider here: the gallery's first insert gets .../media/1, written to this stream
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The id 1 matches the Uri that the gallery's first insert returns, so the saved image
        // bytes land in this stream.
        shadowOf(main.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), gallery);
        PosterActivity poster = open(main, R.id.poster_btn, PosterActivity.class);
        // The poster saves itself to the gallery when it opens, so the test waits for bytes rather
        // than clicking.
        await(() -> gallery.size() > 0);

        Bitmap qr = ((BitmapDrawable) poster.qrCodeImg.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the QR bitmap's ARGB pixels back into the link it encodes.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        User user = (User) SPUtil.getObject(main, "userInfo");
        // The link is the backend address, the apk for version 7 and the user's id as shareId.
        assertEquals(backend.address() + "/profile/app/hulusi_7.apk?shareId=" + user.getUserId(), link);
        assertEquals("image/png", shadowOf(poster.getContentResolver()).getInsertStatements().get(0)
                .getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        Bitmap saved = BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size());
        // The saved image is as wide as the window's decor view, which shows the whole poster was
        // captured.
        assertEquals(poster.getWindow().getDecorView().getWidth(), saved.getWidth());
        // After saving, the app opens a chooser around an image/png share Intent.
        Intent share = shadowOf(poster).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("image/png", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void updateCheckOffersOnlyANewerVersion() {
        MainActivity main = meTab("13977700006");
        View check = main.personFragment.getView().findViewById(R.id.check_update);
        // Version 7 is the latest, so the check only toasts and never opens a dialog.
        check.performClick();
        await(() -> "您已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // latestVersionCode is static and outlives this test, so finally resets it to 7 even if
        // the wait fails.
        UploadRoutes.latestVersionCode = 8;
        try {
            check.performClick();
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        } finally {
            UploadRoutes.latestVersionCode = 7;
        }
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog shows the update notes after a fixed prefix.
        assertEquals("此版本更新：" + UploadRoutes.latestUpdateInfo, shadowOf(offer).getMessage().toString());
        click(offer.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting opens the version-8 apk URL with ACTION_VIEW.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(backend.address() + "/profile/app/hulusi_8.apk", view.getDataString());
    }
}
