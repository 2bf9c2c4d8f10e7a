// Stand-in for the update library's model.UiConfig (not served): the look of the update dialog.
package model;

public class UiConfig {

    public Integer titleTextColor;
    public String uiType;
    public String cancelBtnText = "取消";
    public Float titleTextSize;
    public Integer updateBtnBgColor;

    public void setTitleTextColor(Integer color) {
        titleTextColor = color;
    }

    /** The stand-in has one layout, whatever the type. */
    public void setUiType(String type) {
        uiType = type;
    }

    public void setCancelBtnText(String text) {
        cancelBtnText = text;
    }

    public void setTitleTextSize(Float size) {
        titleTextSize = size;
    }

    public void setUpdateBtnBgColor(Integer color) {
        updateBtnBgColor = color;
    }
}
