// Replacement of okhttputils (com.zhy.http.okhttp), written from the app's calls.
package com.zhy.http.okhttp;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds a POST from text parameters and files. With a file it goes as multipart/form-data,
 * otherwise as a url-encoded form. Each step returns the builder.
 */
public class PostFormBuilder {

    private String mUrl;
    private Object mTag;
    private final Map<String, String> mParams = new LinkedHashMap<>();
    private final List<MultipartBody.Part> mFiles = new ArrayList<>();

    public PostFormBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        mParams.put(key, value);
        return this;
    }

    /**
     * Adds a file part; its content type is guessed from the file name.
     */
    public PostFormBuilder addFile(String name, String filename, File file) {
        String type = URLConnection.guessContentTypeFromName(filename);
        MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
        mFiles.add(MultipartBody.Part.createFormData(name, filename, RequestBody.create(mediaType, file)));
        return this;
    }

    public PostFormBuilder tag(Object tag) {
        mTag = tag;
        return this;
    }

    public RequestCall build() {
        RequestBody body;
        if (!mFiles.isEmpty()) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (MultipartBody.Part file : mFiles) {
                multipart.addPart(file);
            }
            body = multipart.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : mParams.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        }
        return new RequestCall(new Request.Builder().url(mUrl).tag(mTag).post(body).build());
    }
}
