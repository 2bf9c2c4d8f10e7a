// Stand-in for the update library's update.UpdateAppUtils (not served): collects what the update
// dialog shows and opens it (UpdateAppActivity).
package update;

import android.content.Intent;

import com.jeremyliao.liveeventbus.utils.AppUtils;

import model.UiConfig;

public class UpdateAppUtils {

    /** The update that the dialog now open shows. */
    static UpdateAppUtils current;

    String apkUrl;
    String title;
    String content;
    UiConfig uiConfig = new UiConfig();

    public static UpdateAppUtils getInstance() {
        return new UpdateAppUtils();
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public void update() {
        current = this;
        AppUtils.getApp().startActivity(new Intent(AppUtils.getApp(), UpdateAppActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
