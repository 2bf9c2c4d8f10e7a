/*
 * Tests for the push-message path and a few standalone helpers. receive imitates the push SDK by
 * broadcasting MESSAGE_RECEIVED to the app's own package. The tests check how messages land in the
 * preference list "watch", appear newest first in MessageNoticeActivity, and change the order
 * screen's notice icon. Other tests cover storing and uploading the registration id, a cookie's
 * serialization round trip, and the two prompt dialogs.
 */
package com.vallevan.intellcatering;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallevan.intellcatering.bean.VideoHistoryBean;
import com.vallevan.intellcatering.dialog.PromptDialog;
import com.vallevan.intellcatering.dialog.PromptFailureDialog;
import com.vallevan.intellcatering.http.cookie.SerializableOkHttpCookies;
import com.vallevan.intellcatering.ui.MainActivity;
import com.vallevan.intellcatering.ui.MessageNoticeActivity;
import com.vallevan.intellcatering.ui.fragment.MyorderFragment;
import com.vallevan.intellcatering.util.PreferenceUtil;
import com.vallevan.intellcatering.util.SpUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import backend.AppHost;
import cn.jpush.android.api.JPushInterface;
import okhttp3.Cookie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends AppTestBase {

    private static void receive(String title, String message) throws InterruptedException {
        // setPackage limits the broadcast to this app's receivers. settle(100) then lets the
        // receiver's main-thread work run before the caller checks anything.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.TITLE", title)
                .putExtra("cn.jpush.android.MESSAGE", message));
        AppHost.settle(100);
    }

    private static int noticeIcon(View myOrders) {
        // Reads the resource id the icon drawable was created from, through its shadow. An empty
        // image gives 0, so the result can be compared with R.mipmap ids.
        android.graphics.drawable.Drawable icon = ((ImageView) myOrders.findViewById(R.id.message_tev)).getDrawable();
        return icon == null ? 0 : shadowOf(icon).getCreatedFromResId();
    }

    @Test
    public void customMessageReachesTheNoticesAndTheIcon() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        View myOrders = fragment(main, MyorderFragment.class).getView();
        receive("新订单", "您有一个新的订单");
        waitUntil(() -> noticeIcon(myOrders) == R.mipmap.icon_notice_s);

        receive("系统通知", "明天系统维护");
        List<VideoHistoryBean> saved = PreferenceUtil.getInstance().getDataList("watch");
        // Messages are appended in arrival order, and a new entry has isTree() false.
        assertEquals(2, saved.size());
        assertFalse(saved.get(1).isTree());

        MessageNoticeActivity notices = launch(MessageNoticeActivity.class, null);
        RecyclerView list = notices.findViewById(R.id.recycle_list);
        // Row 0 shows the second message, so the list shows the stored entries in reverse order.
        View newest = row(list, 0);
        assertEquals("系统通知", text(newest, R.id.tv_title));
        assertEquals("明天系统维护", text(newest, R.id.tv_content));

        // Tapping row 0 sets isTree() on stored index 1 only. This confirms the reverse mapping
        // between rows and stored entries.
        newest.findViewById(R.id.message_layout).performClick();
        assertTrue(PreferenceUtil.getInstance().getDataList("watch").get(1).isTree());
        assertFalse(PreferenceUtil.getInstance().getDataList("watch").get(0).isTree());
        row(list, 1).findViewById(R.id.message_layout).performClick();
        AppHost.settle(100);
        // After both rows have been tapped, row 0's view_ring is hidden.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.view_ring).getVisibility());

        com.vallevan.intellcatering.util.eventbus.EventBusUtil.sendEvent(
                new com.vallevan.intellcatering.util.eventbus.Event<String>("JIGUANG_MESSAGE"));
        // With every message read, the JIGUANG_MESSAGE event switches the icon to icon_notice_fp.
        waitUntil(() -> noticeIcon(myOrders) == R.mipmap.icon_notice_fp);
    }

    @Test
    public void registrationIdIsStoredAndSentToTheServer() throws Exception {
        signIn();
        // After init, the registration id must be stored under "JIGUANGID", and launching
        // MainActivity must send it to the server.
        JPushInterface.init(RuntimeEnvironment.getApplication());
        AppHost.settle(100);
        String registrationId = SpUtil.getString("JIGUANGID");
        assertFalse(registrationId.isEmpty());
        launch(MainActivity.class, null);
        waitUntil(() -> backend.registrationIds.contains(registrationId));
    }

    @Test
    public void cookieSurvivesSerialization() throws Exception {
        // Every cookie attribute is set, so equality after the round trip covers name, value,
        // domain, path, expiry and both flags. The host-only flag is also asserted on its own.
        Cookie cookie = new Cookie.Builder().name("sid").value("abc").hostOnlyDomain("example.com")
                .path("/api").expiresAt(4_102_444_800_000L).secure().httpOnly().build();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new SerializableOkHttpCookies(cookie));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            Cookie restored = ((SerializableOkHttpCookies) in.readObject()).getCookies();
            assertEquals(cookie, restored);
            assertTrue(restored.hostOnly());
        }
    }

    @Test
    public void promptDialogsOpenAndReacquireCallsTheListener() throws Exception {
        // No sign-in is needed; the dialogs only need a host activity.
        MessageNoticeActivity host = launch(MessageNoticeActivity.class, null);
        PromptDialog prompt = new PromptDialog(host);
        prompt.show();
        assertTrue(prompt.isShowing());

        boolean[] called = {false};
        PromptFailureDialog failure = new PromptFailureDialog(host);
        failure.setClickListener(() -> called[0] = true);
        failure.show();
        // The reacquire button must call the listener and close the dialog.
        failure.findViewById(R.id.reacquire).performClick();
        assertTrue(called[0]);
        assertFalse(failure.isShowing());
    }
}
