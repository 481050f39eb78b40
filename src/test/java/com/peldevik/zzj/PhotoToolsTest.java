/*
 * Drives the four photo tools (crop, cutout, cartoon and size compression) and checks the files
 * they hand on to their order screens. It also calls ChangeImgSizeActivity.compressImageByPath and
 * showFileSize and EdCropActivity.setDpi directly. The static helpers are shared with
 * OrderScreensTest: open records each controller in the static list, and closeAll destroys them
 * and clears the list, so every test class using open must call closeAll after each test. A
 * typical flow opens a tool, clicks its picker, answers with pick, then follows the started intent
 * with next into the following screen.
 */
package com.peldevik.zzj;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldevik.photo.util.PhotoFileUtils;
import com.peldevik.zzj.ui.MainActivity;
import com.peldevik.zzj.ui.activity.CaiJianActivity;
import com.peldevik.zzj.ui.activity.ChangeImgSizeActivity;
import com.peldevik.zzj.ui.activity.EdCropActivity;
import com.peldevik.zzj.ui.activity.EditePhotoActivity;
import com.peldevik.zzj.ui.activity.KouTuActivity;
import com.peldevik.zzj.ui.activity.ManHuaActivity;
import com.peldevik.zzj.ui.activity.SubmitCaiJianOrderActivity;
import com.peldevik.zzj.ui.activity.SubmitChangeSizeOrderActivity;
import com.peldevik.zzj.ui.activity.SubmitKouTuOrderActivity;
import com.peldevik.zzj.ui.activity.SubmitManHuaOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import bus.LiveDataBus;
import config.AppConfig;
import server.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoToolsTest {
    /**
     * Static so that OrderScreensTest's calls to open and closeAll use the same list; clearing it
     * in closeAll keeps destroyed controllers from being driven again in a later test.
     */
    static final List<ActivityController<?>> controllers = new ArrayList<>();
    /**
     * Only the cartoon test starts a server, so in every other test this field stays null and
     * tearDown skips it.
     */
    private StandInServer server;

    @After
    public void tearDown() {
        closeAll();
        if (server != null) {
            server.stop();
        }
    }

    static void closeAll() {
        for (ActivityController<?> c : controllers) {
            c.pause().stop().destroy();
        }
        controllers.clear();
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controllers.add(c);
        return c;
    }

    /**
     * Fills a w×h bitmap with one colour, or with random opaque pixels when noise is set, and
     * saves it at JPEG quality 100 as a temp file in the app cache. The fixed seed 1 gives the
     * same pixels, and so the same file size, on every run; the noisy image stays large after
     * compression, which the compression tests need.
     */
    static File image(int w, int h, boolean noise) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Random r = new Random(1);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                b.setPixel(x, y, noise ? 0xFF000000 | r.nextInt() : 0xFF3366CC);
            }
        }
        File f = File.createTempFile("src", ".jpg", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return f;
    }

    // answers the started picker with a content Uri of the file, as the system picker does
    static void pick(Activity a, File f) throws Exception {
        Intent request = shadowOf(a).getNextStartedActivity();
        // The tool must have launched ACTION_GET_CONTENT; reading that intent consumes it, so pick
        // must be called exactly once per picker click.
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The Uri ends in the hash of the file name, so different temp files get different Uris;
        // the content resolver then serves that file's bytes for it.
        Uri uri = Uri.parse("content://media/external/images/media/" + f.getName().hashCode());
        shadowOf(a.getContentResolver()).registerInputStream(uri, new FileInputStream(f));
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
    }

    static Intent next(Activity a, Class<?> type) throws Exception {
        // Waits because some screens start the next activity from background work; checks the
        // target class and returns the intent, ready to pass to open.
        TestSupport.waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    // the photo, not the 96px placeholder, fills the view
    static void assertShowsPhoto(Activity a, int id) throws Exception {
        ImageView v = a.findViewById(id);
        TestSupport.waitUntil(() -> v.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) v.getDrawable()).getBitmap().getWidth() == v.getWidth());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void discoveryTilesOpenTheirTools() {
        MainActivity main = open(MainActivity.class, null).get();
        int[] tiles = {R.id.firstLayout, R.id.secondLayout, R.id.thirdLayout, R.id.fourthLayout};
        Class<?>[] tools = {CaiJianActivity.class, KouTuActivity.class, ManHuaActivity.class, ChangeImgSizeActivity.class};
        for (int i = 0; i < 4; i++) {
            main.findViewById(tiles[i]).performClick();
            assertEquals(tools[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void sizeCompressionKeepsImageUnderMaximum() throws Exception {
        ChangeImgSizeActivity a = open(ChangeImgSizeActivity.class, null).get();
        EditText min = a.findViewById(R.id.minSizeInput), max = a.findViewById(R.id.maxSizeInput);
        // Confirming before any image is picked only shows a toast.
        a.findViewById(R.id.confirmButton).performClick();
        assertEquals("请选择需要压缩的图片", toast());
        ShadowEnvironment.addExternalDir("sdcard"); // all-files access is checked on the first external dir
        a.findViewById(R.id.previewImage).performClick();
        pick(a, image(400, 400, true));
        // Each row holds min, max and the expected toast: both empty, min above max, and a 1 to
        // 5000 range that the picked image already fits, which is refused instead of passed
        // through unchanged.
        String[][] refused = {{"", "", "请输入文件大小"}, {"200", "100", "文件最大值必须大于文件最小值"},
                {"1", "5000", "图片大小在选择范围内,请重新编辑区间大小"}};
        for (String[] r : refused) {
            min.setText(r[0]);
            max.setText(r[1]);
            a.findViewById(R.id.confirmButton).performClick();
            assertEquals(r[2], toast());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After pending main-thread work has run, none of the refused inputs has started a screen.
        assertNull(shadowOf(a).getNextStartedActivity());
        min.setText("10");
        max.setText("100");
        a.findViewById(R.id.confirmButton).performClick();
        Intent order = next(a, SubmitChangeSizeOrderActivity.class);
        File kept = new File(order.getStringExtra("photoData"));
        assertEquals(PhotoFileUtils.takePhotoPath, kept.getParent() + "/");
        // The compressed copy is kept under takePhotoPath and is non-empty and below 100 KB, the
        // maximum entered.
        assertTrue(kept.length() > 0 && kept.length() < 100 * 1024);
        SubmitChangeSizeOrderActivity o = open(SubmitChangeSizeOrderActivity.class, order).get();
        assertShowsPhoto(o, R.id.iv_photo);
        // The order screen shows the size text produced by the tool's own showFileSize for the
        // kept file.
        assertEquals("当前图片文件大小 : " + a.showFileSize(kept.length()), text(o, R.id.tv_file_size));
    }

    @Test
    public void cartoonAvatarComesBackFromSelfieAnime() throws Exception {
        server = TestSupport.startServer();
        ManHuaActivity a = open(ManHuaActivity.class, null).get();
        a.findViewById(R.id.submitButton).performClick();
        assertEquals("请先选取照片", toast());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        a.findViewById(R.id.pickImage).performClick();
        pick(a, image(120, 160, false));
        // Pointed first at the server's user/info path, the request ends with the 制作失败 toast and
        // starts no screen.
        AppConfig.SELFIE_ANIME_URL = server.baseUrl() + "user/info";
        a.findViewById(R.id.submitButton).performClick();
        TestSupport.waitUntil(() -> "制作失败,请联系在线客服".equals(toast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        AppConfig.SELFIE_ANIME_URL = server.selfieAnimeUrl();
        // Lists updatePhotoPath before the successful run, so the test can show afterwards that
        // the run left no new entries there; the result goes under takePhotoPath and keeps the 120
        // px source width.
        File work = new File(PhotoFileUtils.updatePhotoPath);
        List<String> before = Arrays.asList(work.list());
        a.findViewById(R.id.submitButton).performClick();
        Intent order = next(a, SubmitManHuaOrderActivity.class);
        File kept = new File(order.getStringExtra("photo"));
        Bitmap avatar = BitmapFactory.decodeFile(kept.getPath());
        assertEquals(PhotoFileUtils.takePhotoPath, kept.getParent() + "/");
        assertEquals(120, avatar.getWidth());
        assertEquals(before, Arrays.asList(work.list()));
        assertShowsPhoto(open(SubmitManHuaOrderActivity.class, order).get(), R.id.ivPhoto);
        // A value on finishManHua finishes the tool, and once closeAll has run no observer
        // remains, so the destroyed activity has dropped its observer.
        LiveDataBus.get().with("finishManHua", String.class).setValue("");
        assertTrue(a.isFinishing());
        closeAll();
        assertFalse(LiveDataBus.get().with("finishManHua", String.class).hasObservers());
    }

    @Test
    public void cropSavesThreeHundredDpiPhotoOfChosenSize() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CaiJianActivity a = open(CaiJianActivity.class, null).get();
        ((ViewGroup) a.findViewById(R.id.sizeList)).getChildAt(0).performClick();
        pick(a, image(600, 800, false));
        ActivityController<EdCropActivity> crop = open(EdCropActivity.class, next(a, EdCropActivity.class));
        crop.get().findViewById(R.id.confirmButton).performClick();
        Intent edit = next(crop.get(), EditePhotoActivity.class);
        assertTrue(crop.get().isFinishing());
        // The crop screen finished itself, so it is taken out of the shared list and destroyed
        // here, and closeAll does not run it through pause and stop a second time.
        controllers.remove(crop);
        crop.pause().stop().destroy();
        EditePhotoActivity e = open(EditePhotoActivity.class, edit).get();
        e.findViewById(R.id.btnConfirm).performClick();
        Intent order = next(e, SubmitCaiJianOrderActivity.class);
        byte[] jpeg = Files.readAllBytes(new File(order.getStringExtra("photo")).toPath());
        // The saved file must begin with the same header bytes and carry the same density bytes
        // that setDpiWritesJfifDensityAndNothingElse gets from setDpi with 300.
        assertEquals("ffd8ffe0", String.format("%02x%02x%02x%02x", jpeg[0], jpeg[1], jpeg[2], jpeg[3]));
        assertArrayEquals(new byte[]{1, 1, 44, 1, 44}, Arrays.copyOfRange(jpeg, 13, 18));
        Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(295, photo.getWidth());
        assertEquals(413, photo.getHeight());
        SubmitCaiJianOrderActivity o = open(SubmitCaiJianOrderActivity.class, order).get();
        assertShowsPhoto(o, R.id.iv_photo);
        assertEquals("295px", text(o, R.id.tv_photo_width));
        assertEquals("413px", text(o, R.id.vertical_text_view));
    }

    @Test
    public void cutoutShowsPhotoWithItsPixelSize() throws Exception {
        KouTuActivity a = open(KouTuActivity.class, null).get();
        a.findViewById(R.id.layoutPick).performClick();
        pick(a, image(300, 200, false));
        SubmitKouTuOrderActivity o = open(SubmitKouTuOrderActivity.class, next(a, SubmitKouTuOrderActivity.class)).get();
        assertShowsPhoto(o, R.id.ivPhoto);
        assertEquals("300px", text(o, R.id.tvWidth));
        assertEquals("200px", text(o, R.id.tvHeight));
    }

    @Test
    public void compressImageByPathReturnsSmallFilesAndLowersQualityUntilUnderLimit() throws Exception {
        // Created with new rather than through Robolectric, since these methods are called
        // directly without any lifecycle.
        ChangeImgSizeActivity a = new ChangeImgSizeActivity();
        File src = image(400, 400, true);
        int kb = (int) (src.length() / 1024);
        // A limit one KB above the file size returns the source path unchanged; a limit of 100
        // produces a new file under updatePhotoPath of at most 100 KB.
        assertEquals(src.getPath(), a.compressImageByPath(src.getPath(), kb + 1));
        File out = new File(a.compressImageByPath(src.getPath(), 100));
        assertEquals(PhotoFileUtils.updatePhotoPath, out.getParent() + "/");
        assertTrue(out.length() <= 100 * 1024);
    }

    @Test
    public void showFileSizeUsesBinaryUnitsWithOneDecimal() {
        ChangeImgSizeActivity a = new ChangeImgSizeActivity();
        // Sizes use 1024-based steps: 1023 stays in bytes, 1536 / 1024 = 1.5 KB, 5242880 = 5 ×
        // 1024² gives 5.0MB, and 3 << 30 = 3 × 1024³ gives 3.0GB.
        long[] sizes = {1023, 1536, 5242880, 3L << 30};
        String[] shown = {"1023B", "1.5KB", "5.0MB", "3.0GB"};
        for (int i = 0; i < sizes.length; i++) {
            assertEquals(shown[i], a.showFileSize(sizes[i]));
        }
    }

    @Test
    public void setDpiWritesJfifDensityAndNothingElse() {
        EdCropActivity crop = new EdCropActivity();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        byte[] jpeg = out.toByteArray(), original = jpeg.clone();
        // The four bytes at offset 6 must read JFIF, so the header that setDpi edits is present
        // before the calls.
        assertEquals("JFIF", new String(jpeg, 6, 4));
        crop.setDpi(jpeg, 300);
        assertArrayEquals(new byte[]{1, 1, 44, 1, 44}, Arrays.copyOfRange(jpeg, 13, 18));
        crop.setDpi(jpeg, 72);
        assertArrayEquals(new byte[]{1, 0, 72, 0, 72}, Arrays.copyOfRange(jpeg, 13, 18));
        // Copying the original five bytes back makes the arrays equal again, which shows that the
        // two setDpi calls changed only offsets 13 to 17.
        System.arraycopy(original, 13, jpeg, 13, 5);
        assertArrayEquals(original, jpeg);
    }
}
