/*
 * Sends profile edits and avatar uploads for a view typed as IChangePwdView and reports results
 * through that view's callbacks. Each public method builds one request, gives it to apiServer with
 * a URL looked up by key, and subscribes a BaseObserver through addDisposable. A profile edit
 * reports success with showChangeSuccess and an upload with showHeadSuccess, while failures from
 * both go to showChangeFailed. The edit sends the caller's map, and the upload adds the stored
 * token itself.
 */
package com.vallevan.intellcatering.presenter.userinfo;

import com.vallevan.intellcatering.base.BaseBean;
import com.vallevan.intellcatering.base.BaseObserver;
import com.vallevan.intellcatering.base.BasePresenter;
import com.vallevan.intellcatering.bean.HeadBean;
import com.vallevan.intellcatering.presenter.changepwd.IChangePwdView;
import com.vallevan.intellcatering.util.ConfigProvider;
import com.vallevan.intellcatering.util.SpUtil;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class IUserInfoPressenter extends BasePresenter<IChangePwdView> {
    public IUserInfoPressenter(IChangePwdView baseView) {
        super(baseView);
    }

    /**
     * No token is added here, so the caller's map must hold every field the edit needs.
     */
    public void getUserEditInfo(Map<String, String> mapBody) {
        addDisposable(apiServer.geteditUserInfo(ConfigProvider.getConfigUrl("editUserInfo"), mapBody), new BaseObserver<BaseBean>(this.baseView, true, "信息修改中,请稍等..") {
            @Override
            public void onSuccess(BaseBean baseBean) {
                baseView.showChangeSuccess();
            }

            public void onError(String msg) {
                baseView.showChangeFailed(msg);
            }
        });
    }

    public void getUpdateHead(String type, String website, File file) {
        MultipartBody requestPhoto = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("type",type)
                .addFormDataPart("website", website)
                .addFormDataPart("token", SpUtil.getString("cookies"))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        addDisposable(apiServer.getHeadFile(ConfigProvider.getConfigUrl("file"), requestPhoto), new BaseObserver<HeadBean>(this.baseView, true, "头像上传中,请稍等..") {
            @Override
            public void onSuccess(HeadBean headBean) {
                baseView.showHeadSuccess(headBean);
            }

            public void onError(String msg) {
                // Upload failures share showChangeFailed with edit failures, so the view cannot
                // tell them apart by callback.
                baseView.showChangeFailed(msg);
            }
        });
    }
}
