/*
 * Edits the user's profile. initView fills the form from the bean passed under "userInfo". Tapping
 * the avatar checks camera and storage permissions and opens the image picker. Each picked file is
 * uploaded through the presenter, and showHeadSuccess keeps the returned path in ImagePath. The
 * save button validates the form and sends name, gender code, photo path, token and mobile to
 * getUserEditInfo. showChangeSuccess then writes the form values back into the bean and returns it
 * to the caller. ImagePath connects the two flows: save uses it only if an upload has set it.
 */
package com.vallevan.intellcatering.ui;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jaiky.imagespickers.ImageSelectorActivity;
import com.vallevan.intellcatering.R;
import com.vallevan.intellcatering.base.BaseActivity;
import com.vallevan.intellcatering.bean.HeadBean;
import com.vallevan.intellcatering.bean.UserBean;
import com.vallevan.intellcatering.databinding.ActivityUserInfoBinding;
import com.vallevan.intellcatering.presenter.changepwd.IChangePwdView;
import com.vallevan.intellcatering.presenter.userinfo.IUserInfoPressenter;
import com.vallevan.intellcatering.util.ActivityUtil;
import com.vallevan.intellcatering.util.GlideLoader;
import com.vallevan.intellcatering.util.Header;
import com.vallevan.intellcatering.util.PermissionInterceptor;
import com.vallevan.intellcatering.util.PermissionNameConvert;
import com.vallevan.intellcatering.util.SpUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类 名：UserInfoActivity
 * @描 述：个人信息修改界面
 */
public class UserInfoActivity extends BaseActivity<IUserInfoPressenter> implements View.OnClickListener,IChangePwdView {
    
    ActivityUserInfoBinding binding;

    private OptionsPickerView pvGenderOptions;

    /**
     * The order matters: the picker index picks the text from this list, and save maps the text 男
     * to a code.
     */
    private List<String> genderList;

    private UserBean.DataBean.InfoBean userBean;

    List<String> pathImg = new ArrayList<>();

    /**
     * Path from the latest successful upload. While it is empty, save falls back to the bean's
     * current photo.
     */
    private String ImagePath;

    private String sexIndex;

    private HeadBean Headbean;
    
    @Override
    protected IUserInfoPressenter createPresenter() {
        return new IUserInfoPressenter(this);
    }

    @Override
    protected void initView() {
        ActivityUtil.setStatusBarColor();
        binding= DataBindingUtil.setContentView(this,R.layout.activity_user_info);
        binding.setClickListener(this);

        header=new Header(this,"Default");
        header.setTitle("个人信息");
        genderList = new ArrayList<>();
        genderList.add("男");
        genderList.add("女");
        initNoLinkOptionsPicker();

        // The "userInfo" extra must carry the bean, because its fields are read straight away.
        userBean = (UserBean.DataBean.InfoBean)getIntent().getSerializableExtra("userInfo");
        GlideLoader.loadPicTo(this, userBean.getPhoto(), binding.ivUserAvatar);
        // etUserIntroduction holds the mobile number, and save sends its text as "mobile".
        binding.etUserIntroduction.setText(userBean.getMobile());
        binding.etUserName.setText(userBean.getName());
        binding.tvUserSex.setText(userBean.getGender());
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_user_avatar:
                // If all three permissions are already granted, the picker opens at once and the
                // request below is skipped.
                if (XXPermissions.isGranted(this,Manifest.permission.CAMERA ,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    getImg();
                    return;
                }
                XXPermissions.with(this)
                        .permission(Permission.CAMERA)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {

                                // A partial grant returns without opening the picker. Only when
                                // every requested permission is granted does the picker open and
                                // the success hint appear.
                                if (!all) {
                                    return;
                                }

                                getImg();

                                Toast(String.format(getString(R.string.demo_obtain_permission_success_hint),
                                        PermissionNameConvert.getPermissionString(UserInfoActivity.this, permissions)));
                            }
                        });

                break;
            case R.id.tv_user_sex:
                // The list is set again on each tap, so the picker always shows the current
                // genderList.
                pvGenderOptions.setPicker(genderList);
                pvGenderOptions.show();
                break;
            case R.id.btn_success:
                // The checks run in the order name, mobile, gender. The first field that is blank
                // after trimming gets a toast and stops the save.
                if (TextUtils.isEmpty(binding.etUserName.getText().toString().trim())){
                    Toast("昵称不能为空");
                    return;
                }
                else if (TextUtils.isEmpty(binding.etUserIntroduction.getText().toString().trim())){
                    Toast("手机号码不能为空");
                    return;
                }else if (TextUtils.isEmpty(binding.tvUserSex.getText().toString().trim())){
                    Toast("性别不能为空");
                    return;
                }
                else{
                    // With no new upload, the existing photo value is sent back unchanged.
                    if (TextUtils.isEmpty(ImagePath)){
                        ImagePath = userBean.getPhoto();
                    }
                    // 男 maps to 10001. Any other text, including 女, maps to 10002.
                    if (binding.tvUserSex.getText().toString().equals("男")){
                        sexIndex = "10001";
                    }else{
                        sexIndex = "10002";
                    }
                    Map<String,String> map = new HashMap<>();
                    map.put("name",binding.etUserName.getText().toString().trim());
                    map.put("gender",sexIndex);
                    map.put("photo",ImagePath);
                    // The token comes from the value SpUtil stores under "cookies".
                    map.put("token", SpUtil.getString("cookies"));
                    map.put("mobile",binding.etUserIntroduction.getText().toString().trim());
                    presenter.getUserEditInfo(map);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1025 matches getImg. Each selected path is uploaded separately, so with
        // several picks showHeadSuccess runs once per reply, and the reply handled last decides
        // ImagePath.
        if (requestCode == 1025 && resultCode == RESULT_OK && data != null) {
            // 图片路径 可以有多个原图
            pathImg = data.getStringArrayListExtra("select_result");
            for(String str : pathImg){
                File file = new File(str);
                presenter.getUpdateHead("picture","8",file);
            }
        }
    }
    /**
     * Opens the image picker; the chosen paths come back to onActivityResult under request 1025.
     */
    private void getImg() {
        ImageSelectorActivity.open(this, new GlideLoader(), 1025);
    }

    private void initNoLinkOptionsPicker() {// 不联动的性别选择器
        // options1 is the index into genderList; the other two levels are unused.
        // setSelectOptions(1, 1, 1) starts the wheel on index 1, which is 女.
        pvGenderOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                // 性别
                binding.tvUserSex.setText(genderList.get(options1));

            }
        }).setItemVisibleCount(5)//设置选项上下滚轮显示的单位个数
                .setLineSpacingMultiplier(2.0f)//设置每条Item之间的间隔，数字越大，间隔越大
                .setSelectOptions(1, 1, 1)  //设置初始默认选中项
                .setOutSideCancelable(false)//设置外部是否可以点击消失
                .setSubmitColor(getResources().getColor(R.color.purple_700))//确定按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.white))// 标题背景颜色
                .setCancelColor(getResources().getColor(R.color.graye1))// 取消按钮文字颜色
                .build();
    }

    @Override
    public void showChangeSuccess() {
        // Gender goes back as the displayed text 男 or 女, not as the 10001 or 10002 code that was
        // sent.
        userBean.setName(binding.etUserName.getText().toString().trim());
        userBean.setMobile(binding.etUserIntroduction.getText().toString().trim());
        userBean.setGender(binding.tvUserSex.getText().toString().trim());
        Intent intent = new Intent();
        intent.putExtra("userResult",userBean);
        // The caller receives the updated bean under "userResult".
        setResult(RESULT_OK,intent);
        Toast("修改成功");
        finish();
    }

    @Override
    public void showHeadSuccess(HeadBean bean) {
        Headbean = bean;
        // getPath is kept for the save request, while getFullPath goes into the bean and is used
        // to load the avatar.
        ImagePath = bean.getData().getPath();
        userBean.setPhoto(Headbean.getData().getFullPath());
        GlideLoader.loadPicYu(this,bean.getData().getFullPath(), binding.ivUserAvatar);
    }

    @Override
    public void showChangeFailed(String error) {
        // Errors from both the profile save and the avatar upload arrive here and are only
        // toasted, so the screen stays open.
        Toast(error);
    }
}
