/*
 * Sign-in screen. On start it asks the presenter for a code, and the answer fills tvCode while its
 * codeId is kept. Login checks username, password and typed code, then sends all four values
 * through LoginPresenter. Failure messages are shown as toasts.
 */
package com.vallevan.intellcatering.ui;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.base.BaseActivity;
import com.vallevan.intellcatering.base.BaseBean;
import com.vallevan.intellcatering.bean.LoginCode;
import com.vallevan.intellcatering.presenter.login.ILoginView;
import com.vallevan.intellcatering.presenter.login.LoginPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * @类 名：LoginActivity
 * @描 述：登录界面，账号、密码和服务器给出的验证码
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView {

    private EditText etUsername;
    private EditText etPassword;
    private EditText etCode;
    private TextView tvCode;
    /**
     * Id of the code now shown. It is null until the first answer arrives and is replaced on each
     * refresh, so login sends the id of the last code received.
     */
    private String codeId;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_login);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        etCode = findViewById(R.id.et_code);
        tvCode = findViewById(R.id.tv_code);
        // Tapping the code asks the server for a new one.
        tvCode.setOnClickListener(v -> presenter.getCodeInfo());
        findViewById(R.id.btn_login).setOnClickListener(v -> login());
    }

    @Override
    protected void initData() {
        presenter.getCodeInfo();
    }

    /**
     * Checks stop at the first empty field after trimming, so each tap shows at most one toast.
     * Nothing is sent until all three fields are filled.
     */
    private void login() {
        String username = etUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            Toast("账号不能为空");
        } else if (TextUtils.isEmpty(password)) {
            Toast("密码不能为空");
        } else if (TextUtils.isEmpty(code)) {
            Toast("验证码不能为空");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("username", username);
            map.put("password", password);
            map.put("code", code);
            map.put("codeId", codeId);
            presenter.getLoginInfo(map);
        }
    }

    /**
     * Both codeId and the shown text come from the same data object, so the code the rider reads
     * and the id that login sends stay a pair.
     */
    @Override
    public void showLoginSuccess(BaseBean<LoginCode> bean) {
        codeId = bean.getData().getCodeId();
        tvCode.setText(bean.getData().getCode());
    }

    @Override
    public void showLoginFailed(String msg) {
        Toast(msg);
    }
}
