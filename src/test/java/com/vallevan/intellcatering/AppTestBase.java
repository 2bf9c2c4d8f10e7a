package com.vallevan.intellcatering;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.vallevan.intellcatering.base.AppConstants;
import com.vallevan.intellcatering.http.API;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.AppHost;
import backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a fresh backend stand-in on the port that R.string.config names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer backend;
    protected final OkHttpClient http = new OkHttpClient();

    @Before
    public void startBackend() throws Exception {
        backend = BackendServer.start(8090);
        // API.BASE_URL is read once per process (all tests share one): read it after a config is
        // stored, as the app does, then leave each test to store its own config.
        loadConfig();
        assertEquals("http://localhost:8090/", API.BASE_URL);
        RuntimeEnvironment.getApplication().getSharedPreferences(AppConstants.APP_WEB_CONFIG, 0).edit().clear().commit();
    }

    @After
    public void stopBackend() throws Exception {
        backend.stop();
        // Screens of finished tests are never destroyed: drop their event subscriptions.
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The app drops a click within 500 ms of the last one, in any screen: each test starts anew.
        java.lang.reflect.Field click = com.vallevan.intellcatering.util.FastClickUtils.class.getDeclaredField("lastClickTime");
        click.setAccessible(true);
        click.set(null, 0L);
    }

    protected String get(String url) throws Exception {
        return http.newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    protected String post(String url, String... pairs) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < pairs.length; i += 2) {
            form.add(pairs[i], pairs[i + 1]);
        }
        return http.newCall(new Request.Builder().url(url).post(form.build()).build()).execute().body().string();
    }

    /** What WelcomeActivity does at start: the config fetched and stored. */
    protected void loadConfig() throws Exception {
        assertTrue(ConfigProvider.initApiUrl(get("http://localhost:8090/config.xml")));
    }

    /** The seeded rider's sign-in, with a fresh code, as the server answers it. */
    protected String apiLogin(String password) throws Exception {
        String code = get(ConfigProvider.getConfigUrl("getcode"));
        return post(ConfigProvider.getConfigUrl("login"), "username", BackendServer.USERNAME, "password", password,
                "code", code.replaceAll(".*\"Code\":\"([^\"]+)\".*", "$1"),
                "codeId", code.replaceAll(".*\"CodeId\":\"([^\"]+)\".*", "$1"));
    }

    /** The config, and a token of the seeded rider stored as sign-in stores it. */
    protected void signIn() throws Exception {
        loadConfig();
        SpUtil.setString("cookies", apiLogin(BackendServer.PASSWORD).replaceAll(".*\"token\":\"([^\"]+)\".*", "$1"));
    }

    /** Brings up an activity as the app's host does, and makes it the current one. */
    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        AppHost.current = activity;
        return activity;
    }

    /** The fragment of the given type among those the activity and its fragments hold. */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        List<Fragment> all = new ArrayList<>(activity.getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            if (type.isInstance(all.get(i))) {
                return type.cast(all.get(i));
            }
            all.addAll(all.get(i).getChildFragmentManager().getFragments());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Row views of a list, once the list has laid them out. */
    protected static View row(RecyclerView list, int position) throws InterruptedException {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Runs the app as its host does (activities brought up) until the condition holds. */
    protected static void settleUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            AppHost.settle(100);
        }
    }

    /** Runs the main looper until the condition holds (requests run on other threads). */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }
}
