/*
 * Parses an XML configuration string and stores selected values in private SharedPreferences named
 * AppConstants.APP_WEB_CONFIG, and getConfigUrl reads them back by key. initApiUrl takes the root
 * element and the first element for each of three section tags (API URLs, offsets, APK message).
 * It writes each element under those sections as a string keyed by its tag name, with one commit
 * at the end. A key read before a successful initApiUrl comes back as "".
 */
package com.vallevan.intellcatering.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.vallevan.intellcatering.base.AppConstants;
import com.vallevan.intellcatering.base.MyApplication;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * 更改地址
 */
public class ConfigProvider {

    /**
     * Reassigned to the application instance on every static call; it is not read anywhere else
     * here.
     */
    private static Context mContext;
    private OnChangeListener mListener;

    /**
     * 获取全局配置的url地址
     */
    public static String getConfigUrl(String key) {
        // Stays "" for a null or empty key, a missing entry, or any exception while reading.
        String url = "";
        if (key != null && !key.equals("")) {

            try {
                Context context = mContext = MyApplication.getInstance();
                SharedPreferences settings = context
                        .getSharedPreferences(AppConstants.APP_WEB_CONFIG,
                                Activity.MODE_PRIVATE);
                url = settings.getString(key, "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return url;
    }

    /**
     * 初始化全局UrlConfig
     */

    public static boolean initApiUrl(String urlConfig) {
        Context context = mContext = MyApplication.getInstance();
        boolean isSuccess = false;

        // Edits are only buffered until commit, so if parsing or a section lookup throws, nothing
        // is written and the method returns false.
        SharedPreferences.Editor editor = context.getSharedPreferences(
                AppConstants.APP_WEB_CONFIG, Activity.MODE_PRIVATE).edit();
        try {
            Element element = getUrlConfigRootElement(urlConfig);
            NodeList urlList = getUrlConfigListByTagName(element,
                    AppConstants.APK_CONFIG_APIURL);
            NodeList messageList = getUrlConfigListByTagName(element,
                    AppConstants.APK_CONFIG_APKMESSAGE);
            NodeList offSetList = getUrlConfigListByTagName(element,
                    AppConstants.APK_CONFIG_OFFSET);
            // Sections are written in this order, so if a tag name appears in more than one
            // section, the value written last (message over offset over URL) is the one stored.
            putElementValueToEditor(editor, urlList);
            putElementValueToEditor(editor, offSetList);
            putElementValueToEditor(editor, messageList);
            // commit() writes synchronously before returning, so getConfigUrl sees the new values
            // right after this method returns true.
            editor.commit();
            isSuccess = true;
        } catch (DOMException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isSuccess;
    }

    /**
     * Encodes the whole string as UTF-8 bytes, parses it into a DOM and returns the root element;
     * malformed XML throws here.
     */
    private static Element getUrlConfigRootElement(String urlConfig)
            throws Exception {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory
                .newInstance();
        // 禁止DOCTYPE及外部实体，防止XXE
        try {
            // With this feature enabled, any input that contains a DOCTYPE declaration fails to
            // parse, and initApiUrl returns false.
            documentBuilderFactory.setFeature(
                    "http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // 解析器不支持该特性时沿用默认设置
        }
        documentBuilderFactory.setExpandEntityReferences(false);
        DocumentBuilder builder = documentBuilderFactory.newDocumentBuilder();
        Document urlConfigDocument = builder.parse(new ByteArrayInputStream(
                urlConfig.getBytes("utf-8")));
        return urlConfigDocument.getDocumentElement();
    }

    private static NodeList getUrlConfigListByTagName(Element element,
                                                      String tagName) {
        // Only the first element with this tag is used; later elements with the same tag are
        // ignored.
        Element elements = (Element) element.getElementsByTagName(tagName)
                .item(0);
        // The "*","*" wildcard returns every descendant element in document order, not only direct
        // children, so nested elements also become entries.
        return elements.getElementsByTagNameNS("*", "*");
    }

    private static void putElementValueToEditor(
            SharedPreferences.Editor editor, NodeList nodeList) {
        if (nodeList.getLength() > 0) {
            for (int i = 0; i < nodeList.getLength(); i++) {
                Element childElement = (Element) nodeList.item(i);
                String nodeName = childElement.getNodeName();
                // Only the first child node's value is stored: for <host>abc</host> that is "abc",
                // while an element whose first child is another element yields a null value. Empty
                // elements are skipped.
                if (childElement.hasChildNodes()) {
                    editor.putString(nodeName, childElement.getFirstChild()
                            .getNodeValue());
                }
            }
        }
    }

    /**
     * 设置更改地址监听器
     */

    public void setOnChangeListener(OnChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * 更改地址监听器接口
     */
    public interface OnChangeListener {
        void onChange();
    }
}
