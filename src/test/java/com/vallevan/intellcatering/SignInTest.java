/*
 * Sign-in screen tests. signInWith loads the config, waits for the four-character code on screen,
 * and types the username, a password and that code. It then taps login and settles until
 * MainActivity is up or the wrong-password toast has shown, so callers can assert on either
 * outcome.
 */
package com.vallevan.intellcatering;

import android.widget.EditText;

import com.vallevan.intellcatering.ui.LoginActivity;
import com.vallevan.intellcatering.ui.MainActivity;
import com.vallevan.intellcatering.util.SpUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.AppHost;
import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SignInTest extends AppTestBase {

    private LoginActivity signInWith(String password) throws Exception {
        loadConfig();
        LoginActivity login = launch(LoginActivity.class, null);
        // The code arrives asynchronously. Copying it from tv_code into et_code makes the code
        // check pass.
        waitUntil(() -> text(login.getWindow().getDecorView(), R.id.tv_code).length() == 4);
        ((EditText) login.findViewById(R.id.et_username)).setText(BackendServer.USERNAME);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((EditText) login.findViewById(R.id.et_code)).setText(text(login.getWindow().getDecorView(), R.id.tv_code));
        login.findViewById(R.id.btn_login).performClick();
        settleUntil(() -> AppHost.current instanceof MainActivity || ShadowToast.showedToast("账号或密码错误"));
        return login;
    }

    @Test
    public void rightPasswordStoresTokenAndOpensMain() throws Exception {
        signInWith(BackendServer.PASSWORD);
        assertEquals(MainActivity.class, AppHost.current.getClass());
        // The token stored under "cookies" must be one the server issued, and "NAME" holds the
        // username.
        assertTrue(backend.tokens.contains(SpUtil.getString("cookies")));
        assertEquals(BackendServer.USERNAME, SpUtil.getString("NAME"));
    }

    @Test
    public void wrongPasswordIsToastedAndStays() throws Exception {
        LoginActivity login = signInWith("654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(login, AppHost.current);
        // A refused sign-in stores no token.
        assertEquals("", SpUtil.getString("cookies"));
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() throws Exception {
        loadConfig();
        LoginActivity login = launch(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.et_username)).setText(BackendServer.USERNAME);
        // No wait follows the tap, so this toast must come from the local check on the blank
        // password.
        login.findViewById(R.id.btn_login).performClick();
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
    }
}
