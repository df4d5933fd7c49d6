/*
 * Drives the recognize flow end to end against a MockWebServer: picking a type on the index page,
 * taking a photo through a faked camera result, the form the presenter posts, the opened
 * ResultActivity, the retry toast for a failed or empty answer, a cancelled camera, and an answer
 * that comes after the user has left the tab. The server listens on recognize_url's port, so the
 * app's own URL reaches it unchanged.
 */
package com.cz.recognization.business.recognize.view;

import static com.cz.recognization.TestSupport.click;
import static com.cz.recognization.TestSupport.idle;
import static com.cz.recognization.TestSupport.idleUntil;
import static com.cz.recognization.TestSupport.launchMain;
import static com.cz.recognization.TestSupport.shown;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cz.recognization.business.main.view.MainActivity;
import com.cz.recognization.business.result.view.ResultActivity;
import com.cz.recognization.util.CommonBus;
import com.wnzhengjianhs.zagj.R;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecognizeFragmentTest {

    /**
     * A fresh server per test; enqueued answers are served in order, one per request.
     */
    private final MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        // Only the port is taken from the app's URL; the path and host stay as the app builds
        // them.
        server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.recognize_url)).getPort());
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Taps iv_recognize and hands the photo back as the camera app would; null stands for a cancelled camera. */
    private static void takePhoto(MainActivity activity, Bitmap photo) {
        // The tap makes the fragment call RecognizePresenter.startCamera.
        click(activity.findViewById(R.id.iv_recognize));
        // A started-for-result intent is also recorded among started activities, so it is checked
        // here and taken off that queue.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(activity).getNextStartedActivity().getAction());
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // A fragment's request code reaches the activity with the fragment's index in the upper 16
        // bits, so only the lower 16 are compared with the 1 that startCamera uses.
        assertEquals(1, request.requestCode & 0xffff);
        // receiveResult routes the answer through the activity to the fragment that asked; the
        // photo rides in the data extra, as a camera thumbnail does.
        shadowOf(activity).receiveResult(request.intent, photo == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                photo == null ? null : new Intent().putExtra("data", photo));
    }

    private static Bitmap photo() {
        // A small solid red 40x30 photo keeps the JPEG and its Base64 short.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    private Map<String, String> form() throws Exception {
        // Waits up to five seconds for the presenter's POST; if none comes, request is null and
        // the next line throws.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        Map<String, String> form = new HashMap<>();
        // The form body is key=value pairs joined by &, each URL-encoded, so decoding gives back
        // the Base64 characters such as + and /.
        for (String pair : request.getBody().readUtf8().split("&")) {
            // Limit 2 splits at the first = only.
            String[] kv = pair.split("=", 2);
            form.put(kv[0], URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }

    @Test
    public void pickedTypeOpensRecognizeAndGoesWithThePhoto() throws Exception {
        MainActivity activity = launchMain(true);
        RecyclerView list = activity.findViewById(R.id.recyclerview_index);
        // One row per doc_types entry, 14 in all.
        assertEquals(14, list.getAdapter().getItemCount());
        // Third row, position 2: the posted CommonBus type is 3 and the form later carries 2.
        click(list.findViewHolderForAdapterPosition(2).itemView);
        Fragment recognize = shown(activity);
        assertTrue(recognize instanceof RecognizeFragment);
        assertEquals(Color.parseColor("#1F93FF"), ((TextView) activity.findViewById(R.id.tv_menu_camera)).getCurrentTextColor());

        // A second pick while the recognize page is shown keeps that same fragment in place.
        EventBus.getDefault().post(new CommonBus(7, "护照"));
        assertSame(recognize, shown(activity));

        // Enqueued before the photo so the server has its answer ready when the POST arrives.
        server.enqueue(new MockResponse().setBody("6222 0000"));
        takePhoto(activity, photo());
        // The fragment keeps the type of its first pick, 2, not that of the later post.
        assertEquals("2", form().get("type"));
    }

    @Test
    public void eachFragmentKeepsItsOwnType() throws Exception {
        MainActivity activity = launchMain(true);
        RecognizeFragment passport = RecognizeFragment.newInstance(6, "护照");
        // A second instance with another type is made and dropped, to show that it leaves the
        // first fragment's type alone.
        RecognizeFragment.newInstance(3, "驾驶证");
        // commitNow puts the fragment in ll_main at once, without idling the looper.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.ll_main, passport).commitNow();
        server.enqueue(new MockResponse().setBody("P<CHN"));
        takePhoto(activity, photo());
        assertEquals("6", form().get("type"));
    }

    @Test
    public void answerAfterLeavingTheTabIsDropped() throws Exception {
        // Errors that reach RxJava's global handler, which otherwise rethrows them, are caught
        // here so the test can assert on them.
        Throwable[] crash = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        MainActivity activity = launchMain(true);
        click(activity.findViewById(R.id.ll_main_recognize));
        takePhoto(activity, photo());
        // The request is taken before any answer is enqueued, so the server holds it open until
        // after the tab switch.
        form();
        // The recognize page is replaced by the Mine page while the call still waits.
        click(activity.findViewById(R.id.ll_main_mine));
        // Only now does the held request get its answer, after the recognize page is gone.
        server.enqueue(new MockResponse().setBody("姓名 张三"));
        // Gives the IO thread time to read the answer and post to the main thread before the
        // looper is run.
        Thread.sleep(500);
        idle();
        // Reset before the asserts so a failing assert leaves no handler for later tests.
        RxJavaPlugins.reset();
        assertNull(crash[0]);
        // The late answer must start no ResultActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void recognizedPhotoOpensTheResultPage() throws Exception {
        MainActivity activity = launchMain(true);
        click(activity.findViewById(R.id.ll_main_recognize));
        server.enqueue(new MockResponse().setBody("姓名 张三"));
        Bitmap photo = photo();
        takePhoto(activity, photo);

        Map<String, String> form = form();
        // 13 is the type sent when the tab is opened without a pick.
        assertEquals("13", form.get("type"));
        // The image field must decode to bytes starting FF D8, the JPEG start marker.
        byte[] jpeg = Base64.decode(form.get("image"), Base64.DEFAULT);
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);

        // The answer comes on another thread, so the looper runs until the start appears; peek
        // leaves the intent queued for the next line.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("姓名 张三", intent.getStringExtra("pic_result"));
        // The type reaches ResultActivity unchanged, where it indexes doc_types to the title 其他.
        assertEquals(13, intent.getIntExtra("pic_type", -1));

        // Starts ResultActivity from the captured intent, as the system would.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        assertEquals("其他", ((TextView) result.findViewById(R.id.tv_result_title)).getText().toString());
        assertEquals("姓名 张三", ((TextView) result.findViewById(R.id.tv_result)).getText().toString());
        // The very bitmap passed from the camera must reach the page through CommonUtil.bitmap.
        assertSame(photo, ((BitmapDrawable) ((ImageView) result.findViewById(R.id.iv_result_pic)).getDrawable()).getBitmap());
        click(result.findViewById(R.id.iv_result_back));
        assertTrue(result.isFinishing());
    }

    @Test
    public void errorOrEmptyAnswerShowsTheRetryToast() throws Exception {
        MainActivity activity = launchMain(true);
        click(activity.findViewById(R.id.ll_main_recognize));
        // A 500 status makes the presenter report a failure.
        server.enqueue(new MockResponse().setResponseCode(500));
        takePhoto(activity, photo());
        // The toast count runs across the test, so the second check waits for two.
        idleUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("识别错误，请重试", ShadowToast.getTextOfLatestToast());

        // An empty body is passed on as success by the presenter, yet the page must still show the
        // retry toast.
        server.enqueue(new MockResponse().setBody(""));
        takePhoto(activity, photo());
        idleUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("识别错误，请重试", ShadowToast.getTextOfLatestToast());
        // Neither answer may open ResultActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void cancelledCameraSendsNothing() throws Exception {
        MainActivity activity = launchMain(true);
        click(activity.findViewById(R.id.ll_main_recognize));
        // A cancelled camera hands back no data, so no request may reach the server and no toast
        // may show.
        takePhoto(activity, null);
        assertEquals(0, server.getRequestCount());
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
