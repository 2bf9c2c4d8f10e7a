/*
 * Converts a Retrofit response body by reading it once as text and checking its JSON code; only
 * for code 1 does it parse the whole text into T with the Gson adapter. Any other code becomes a
 * BaseException carrying the server's msg, or a fixed re-login message for code 1001. Text that is
 * not JSON, or that lacks code or msg, becomes a parse-failure BaseException.
 */
package com.vallevan.intellcatering.http.gson;

import com.google.gson.TypeAdapter;
import com.vallevan.intellcatering.base.BaseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 处理接口返回错误码
 */
public class BaseResponseBodyConverter<T> implements Converter<ResponseBody, T> {

    private final TypeAdapter<T> adapter;

    BaseResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // string() consumes the body, so the same text is reused for both the code check and the
        // Gson parse.
        String response = value.string();
        try {
            JSONObject jsonObject = new JSONObject(response);
            final int code = jsonObject.getInt("code");
            String msg = jsonObject.getString("msg");
            if (code == 1) {
                return adapter.fromJson(response);
            } else {
                String errorMsg = msg;
                if(code==1001){
                    errorMsg = "登录失效，请重新登录";
                }
                throw new BaseException(code, errorMsg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            throw new BaseException("解析数据失败");
        } finally {
            value.close();
        }
    }
}
