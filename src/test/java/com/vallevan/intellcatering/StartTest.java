/*
 * Tests of app start at WelcomeActivity: the first-run consent dialog, the policy link built from
 * the fetched config, and two failed config fetches. After either failure (server stopped, or
 * answer cut short) start must still reach LoginActivity and show the network-failure toast. The
 * failure tests first set the "first" flag that agreeing stores.
 */
package com.vallevan.intellcatering;

import android.content.Intent;

import com.vallevan.intellcatering.ui.LoginActivity;
import com.vallevan.intellcatering.ui.PolicyActivity;
import com.vallevan.intellcatering.ui.WelcomeActivity;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import backend.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    @Test
    public void firstRunAsksConsentThenOpensSignIn() throws Exception {
        // Setting AppHost.current lets settleUntil and visibleTexts see the welcome screen and
        // each activity it starts.
        AppHost.current = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        settleUntil(() -> AppHost.visibleTexts().contains("同意"));
        // The config holds the backend's versioncode, which shows the fetch succeeded.
        assertEquals(backend.versionCode + "", ConfigProvider.getConfigUrl("versioncode"));

        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        settleUntil(() -> AppHost.current instanceof LoginActivity);

        // Agreeing stores "first" as true.
        assertTrue(SpUtil.getBoolean("first"));
    }

    @Test
    public void policyLinkOpensThePageFromTheConfig() throws Exception {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // onClickText reads the link from the config, so the test waits until the fetch has filled
        // it in.
        waitUntil(() -> !ConfigProvider.getConfigUrl("takeOutUserAgreement").isEmpty());
        // Per the assertions below, "1" opens the user agreement with its config URL and the title
        // 用户协议.
        welcome.onClickText("1");
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("http://localhost:8090/agreement.html", started.getStringExtra("LinkUrl"));
        assertEquals("用户协议", started.getStringExtra("title"));

        PolicyActivity page = launch(PolicyActivity.class, started);
        assertEquals("用户协议", text(page.getWindow().getDecorView(), R.id.header_title));
        assertEquals("http://localhost:8090/agreement.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void failedConfigFetchIsToastedAndStartGoesOn() throws Exception {
        // With the backend stopped, the config request fails to connect.
        backend.stop();
        SpUtil.setBoolean("first", true);
        AppHost.current = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        settleUntil(() -> AppHost.current instanceof LoginActivity);
        assertTrue(ShadowToast.showedToast("网络请求失败请重试"));
    }

    @Test
    public void configCutOffMidAnswerIsToastedAndStartGoesOn() throws Exception {
        backend.stop();
        SpUtil.setBoolean("first", true);
        // A bare socket takes the backend's port. It reads the request headers up to the blank
        // line, then promises a 100-byte body, sends only a few bytes and closes. The app's read
        // therefore ends early. Errors in the thread are ignored because only the app's reaction
        // is checked.
        try (ServerSocket server = new ServerSocket(8090)) {
            new Thread(() -> {
                try (Socket client = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                    while (!request.readLine().isEmpty()) {
                    }
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 100\r\n\r\n<config>"
                            .getBytes(StandardCharsets.UTF_8));
                } catch (Exception ignored) {
                }
            }).start();
            AppHost.current = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            settleUntil(() -> AppHost.current instanceof LoginActivity);
        }
        assertTrue(ShadowToast.showedToast("网络请求失败请重试"));
    }
}
