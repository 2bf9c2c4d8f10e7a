/*
 * Robolectric tests of the rider profile screens, run against a local backend object whose rider
 * map, uploads, tokens, password and versionCode each test edits or reads back. Every test signs
 * in first, then drives the screens through clicks and typed text. The tests assert on views,
 * toasts, started intents and the backend's state. Network answers arrive asynchronously, so the
 * tests poll conditions or run AppHost.settle, which turns the main looper and brings up
 * activities the app starts. Assertions made straight after a click show that the check happened
 * locally, before any request.
 */
package com.vallevan.intellcatering;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.vallevan.intellcatering.bean.UserBean;
import com.vallevan.intellcatering.ui.ChangePwdActivity;
import com.vallevan.intellcatering.ui.LoginActivity;
import com.vallevan.intellcatering.ui.MainActivity;
import com.vallevan.intellcatering.ui.UserInfoActivity;
import com.vallevan.intellcatering.ui.fragment.MineFragment;
import com.vallevan.intellcatering.ui.fragment.MyorderFragment;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.AppHost;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTestBase {

    /**
     * Builds the profile handed to UserInfoActivity as the "userInfo" extra; its name and gender
     * are the values the edit test later changes and checks.
     */
    private UserBean.DataBean.InfoBean info() {
        UserBean.DataBean.InfoBean info = new UserBean.DataBean.InfoBean();
        info.setName("张师傅");
        info.setMobile("13800000001");
        info.setGender("男");
        info.setPhoto("");
        return info;
    }

    @Test
    public void profileShowsTheServerAndReloadsOnResume() throws Exception {
        signIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View mine = fragment(controller.get(), MineFragment.class).getView();
        // The profile arrives asynchronously, so the test polls the name before it checks the
        // other fields.
        waitUntil(() -> "张师傅".equals(text(mine, R.id.tv_mine_name)));
        assertEquals("13800000001", text(mine, R.id.tv_mine_phone));
        assertEquals("0", text(mine, R.id.tv_today_num));

        backend.rider.put("Name", "李师傅");
        // Pausing and resuming the same controller keeps the same fragment view, so `mine` still
        // points at the labels that must update.
        controller.pause().resume();
        waitUntil(() -> "李师傅".equals(text(mine, R.id.tv_mine_name)));
    }

    @Test
    public void editProfileUploadsTheAvatarAndSavesTheFields() throws Exception {
        signIn();
        UserInfoActivity edit = launch(UserInfoActivity.class, new Intent().putExtra("userInfo", info()));
        // The permissions are granted before the click so that tapping the avatar goes straight to
        // the picker; settle(100) then lets pending main-looper work run first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.settle(100);
        edit.findViewById(R.id.iv_user_avatar).performClick();
        // The picker is started for a result, and the test plays its part: it hands back a real
        // temporary file path under "select_result".
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("com.jaiky.imagespickers.ImageSelectorActivity", picker.getComponent().getClassName());

        File image = File.createTempFile("avatar", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(image.getPath());
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", chosen));
        // The upload has finished once the backend holds exactly one upload and the latest dialog,
        // a progress dialog while sending, is no longer showing.
        waitUntil(() -> backend.uploads.size() == 1 && !ShadowDialog.getLatestDialog().isShowing());

        // Confirming the gender dialog with its "确定" button changes the shown gender from the
        // profile's 男 to 女, as the assertion below requires.
        edit.findViewById(R.id.tv_user_sex).performClick();
        ArrayList<View> confirm = new ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
        assertEquals("女", text(edit.getWindow().getDecorView(), R.id.tv_user_sex));
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("王师傅");
        edit.findViewById(R.id.btn_success).performClick();
        // The activity finishes only after the save answer comes back. Finishing is the signal
        // that the server has the new fields.
        waitUntil(edit::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王师傅", backend.rider.get("Name"));
        assertEquals("女", backend.rider.get("Gender"));
        // The saved Photo value must be a key in the backend's uploads, which proves the profile
        // was saved with the reference returned by the avatar upload.
        assertTrue(backend.uploads.containsKey(backend.rider.get("Photo")));
        // The caller gets the edited profile back through the result extra "userResult".
        UserBean.DataBean.InfoBean result = (UserBean.DataBean.InfoBean)
                shadowOf(edit).getResultIntent().getSerializableExtra("userResult");
        assertEquals("王师傅", result.getName());
        assertEquals("女", result.getGender());
    }

    @Test
    public void beforeTheProfileLoadsTheSwitchAndTheEditScreenWait() throws Exception {
        signIn();
        // Clearing the server's tokens makes the stored sign-in unknown, so loading the profile
        // fails with the session-expired toast.
        backend.tokens.clear();
        MainActivity main = launch(MainActivity.class, null);
        waitUntil(() -> ShadowToast.showedToast("登录失效，请重新登录"));
        android.widget.Switch accept = fragment(main, MyorderFragment.class).getView().findViewById(R.id.tool_switch);
        accept.performClick();
        // With no profile loaded, tapping the order switch must leave it unchecked.
        assertFalse(accept.isChecked());
        fragment(main, MineFragment.class).getView().findViewById(R.id.rl_user_info).performClick();
        // Tapping the profile row must start nothing while the profile is missing.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void editProfileRefusesEmptyFieldsInOrder() throws Exception {
        signIn();
        UserInfoActivity edit = launch(UserInfoActivity.class, new Intent().putExtra("userInfo", info()));
        ((EditText) edit.findViewById(R.id.et_user_introduction)).setText("");
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("");
        // Both the introduction and the name are blank, yet the toast names the nickname. The
        // phone check comes only after a name is given.
        edit.findViewById(R.id.btn_success).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_user_name)).setText("王师傅");
        edit.findViewById(R.id.btn_success).performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changedPasswordSignsInAndTheOldOneDoesNot() throws Exception {
        signIn();
        ChangePwdActivity change = launch(ChangePwdActivity.class, null);
        ((EditText) change.findViewById(R.id.et_old_pwd)).setText(BackendServer.PASSWORD);
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText("abc123");
        ((EditText) change.findViewById(R.id.et_again_pwd)).setText("abc124");
        // The mismatch is caught locally: the toast is read at once, without waiting for a
        // request.
        change.findViewById(R.id.btn_success).performClick();
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) change.findViewById(R.id.et_again_pwd)).setText("abc123");
        change.findViewById(R.id.btn_success).performClick();
        // Finishing means the server accepted the change. The two sign-ins below then show that
        // the new password yields a token and the old one is refused.
        waitUntil(change::isFinishing);
        assertTrue(apiLogin("abc123").contains("\"token\""));
        assertTrue(apiLogin(BackendServer.PASSWORD).contains("账号或密码错误"));
    }

    @Test
    public void wrongOldPasswordIsReported() throws Exception {
        signIn();
        ChangePwdActivity change = launch(ChangePwdActivity.class, null);
        ((EditText) change.findViewById(R.id.et_old_pwd)).setText("000000");
        ((EditText) change.findViewById(R.id.et_new_pwd)).setText("abc123");
        ((EditText) change.findViewById(R.id.et_again_pwd)).setText("abc123");
        change.findViewById(R.id.btn_success).performClick();
        waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The server's password stays unchanged after a wrong old password.
        assertEquals(BackendServer.PASSWORD, backend.password);
    }

    @Test
    public void updateCheckComparesTheServerVersion() throws Exception {
        signIn();
        MainActivity main = launch(MainActivity.class, null);
        View mine = fragment(main, MineFragment.class).getView();
        // A fixed real-time pause before tapping the update row, giving the screen's startup work
        // time to finish.
        Thread.sleep(600);
        mine.findViewById(R.id.rl_update).performClick();
        assertEquals("已经是最新版本~", ShadowToast.getTextOfLatestToast());

        backend.versionCode = 2;
        // Raising the server's versionCode and reloading the config makes the server version
        // newer. The same tap then starts UpdateAppActivity instead of showing the up-to-date
        // toast.
        loadConfig();
        Thread.sleep(600);
        mine.findViewById(R.id.rl_update).performClick();
        Intent dialog = shadowOf(main).getNextStartedActivity();
        assertEquals("update.UpdateAppActivity", dialog.getComponent().getClassName());
        AppHost.settle(100);
        // The intent was taken from main's own started queue, so the test brings UpdateAppActivity
        // up itself with that intent.
        Activity update = Robolectric.buildActivity(update.UpdateAppActivity.class, dialog).setup().get();
        assertTrue(AppHost.texts(update.getWindow().getDecorView()).contains("发现新版本(1.1.0)"));
        ArrayList<View> download = new ArrayList<>();
        update.getWindow().getDecorView().findViewsWithText(download, "立即更新", View.FIND_VIEWS_WITH_TEXT);
        download.get(0).performClick();
        android.app.DownloadManager downloads = (android.app.DownloadManager) update.getSystemService(Activity.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // Tapping "立即更新" queues exactly one DownloadManager request, for the config's downloadurl.
        assertEquals(ConfigProvider.getConfigUrl("downloadurl"), shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void signOutDropsTheTokenAndShowsSignIn() throws Exception {
        signIn();
        // The token is read before sign-out so the test can show afterwards that the server
        // rejects it: the answer contains "1001".
        String token = SpUtil.getString("cookies");
        MainActivity main = launch(MainActivity.class, null);
        fragment(main, MineFragment.class).getView().findViewById(R.id.outline_btn).performClick();
        settleUntil(() -> AppHost.current instanceof LoginActivity);
        assertEquals("", SpUtil.getString("cookies"));
        assertTrue(post(ConfigProvider.getConfigUrl("getUserInfo"), "token", token).contains("1001"));
    }
}
