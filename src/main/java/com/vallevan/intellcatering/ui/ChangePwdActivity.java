/*
 * Password-change screen. It checks the three fields in order and, when all pass, sends the old
 * and new passwords with the stored token through ChangePresenter. The view callbacks then either
 * toast success and close the screen, or toast the failure message.
 */
package com.vallevan.intellcatering.ui;

import android.text.TextUtils;
import android.widget.EditText;

import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.base.BaseActivity;
import com.vallevan.intellcatering.bean.HeadBean;
import com.vallevan.intellcatering.presenter.changepwd.ChangePresenter;
import com.vallevan.intellcatering.presenter.changepwd.IChangePwdView;
import com.vallevan.intellcatering.util.Header;
import com.vallevan.intellcatering.util.SpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @类 名：ChangePwdActivity
 * @描 述：修改密码界面
 */
public class ChangePwdActivity extends BaseActivity<ChangePresenter> implements IChangePwdView {

    private EditText etOldPwd;
    private EditText etNewPwd;
    private EditText etAgainPwd;

    @Override
    protected ChangePresenter createPresenter() {
        return new ChangePresenter(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_change_pwd);
        // Header looks its views up in the activity, so it must be built after setContentView or
        // it would find no views.
        header = new Header(this, "default");
        header.setTitle("修改密码");
        etOldPwd = findViewById(R.id.et_old_pwd);
        etNewPwd = findViewById(R.id.et_new_pwd);
        etAgainPwd = findViewById(R.id.et_again_pwd);
        findViewById(R.id.btn_success).setOnClickListener(v -> change());
    }

    @Override
    protected void initData() {

    }

    /**
     * Inputs are trimmed before every check, so "abc " and "abc" count as the same new password.
     * An empty repeat with a non-empty new password fails the match check. Only the first failing
     * check shows a toast.
     */
    private void change() {
        String oldPwd = etOldPwd.getText().toString().trim();
        String newPwd = etNewPwd.getText().toString().trim();
        String againPwd = etAgainPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            Toast("原密码不能为空");
        } else if (TextUtils.isEmpty(newPwd)) {
            Toast("新密码不能为空");
        } else if (!newPwd.equals(againPwd)) {
            Toast("两次输入的新密码不一致");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("oldPassword", oldPwd);
            map.put("newPassword", newPwd);
            // The token is the value stored under "cookies". When none is stored, SpUtil gives ""
            // and that empty value is sent.
            map.put("token", SpUtil.getString("cookies"));
            presenter.ChangePwdInfo(map);
        }
    }

    @Override
    public void showHeadSuccess(HeadBean bean) {

    }

    @Override
    public void showChangeSuccess() {
        Toast("密码修改成功");
        finish();
    }

    @Override
    public void showChangeFailed(String msg) {
        Toast(msg);
    }
}
