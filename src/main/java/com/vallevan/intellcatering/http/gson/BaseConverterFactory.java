package com.vallevan.intellcatering.http.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads every answer with Gson through BaseResponseBodyConverter, which turns a code other than 1
 * into a BaseException.
 */
public class BaseConverterFactory extends Converter.Factory {

    private final Gson gson = new Gson();

    public static BaseConverterFactory create() {
        return new BaseConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new BaseResponseBodyConverter<>(gson.getAdapter(TypeToken.get(type)));
    }
}
