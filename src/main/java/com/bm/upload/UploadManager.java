/*
 * Uploads one file as a multipart POST to /api/file/upload on the configured server. The shared
 * instance keeps one OkHttpClient and a main-looper Handler. Every outcome is posted through that
 * Handler, so UploadListener methods run on the main thread. Success needs a JSON reply whose code
 * is 0 and whose data maps to AttachmentVo.
 */
package com.bm.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.Gson;
import com.lib.config.EnvConfig;
import com.lib.provider.user.TokenManager;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 文件上传：multipart 提交到服务器 /api/file/upload，返回附件地址
 */
public class UploadManager {

    /**
     * One client, shared through the singleton, serves every upload.
     */
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface UploadListener {
        void uploadSuccess(AttachmentVo attachmentVo);

        void uploadFailed();
    }

    private UploadManager() {
    }

    private static class UploadManagerHolder {
        private static final UploadManager INSTANCE = new UploadManager();
    }

    public static UploadManager getInstance() {
        return UploadManagerHolder.INSTANCE;
    }

    /**
     * 上传单个文件（调用方已压缩的图片传压缩后的路径）
     */
    public void uploadSingeFileAndCompress(Context context, String fileName, String path, final UploadListener listener) {
        File file = new File(path);
        // The file goes under the form field file with the given fileName. Its bytes are read only
        // when the request is written, so a missing file surfaces as onFailure.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // OkHttp rejects a null header value, so a missing token is sent as an empty token header.
        String token = TokenManager.getInstance().getToken();
        Request request = new Request.Builder()
                .url(EnvConfig.getServerAddress() + "/api/file/upload")
                .header("token", token == null ? "" : token)
                .post(body)
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(listener::uploadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result;
                try {
                    // A read error closes the response and reports failure. A response without a
                    // body becomes an empty string.
                    result = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    response.close();
                    handler.post(listener::uploadFailed);
                    return;
                }
                response.close();
                AttachmentVo attachmentVo = null;
                // Any code other than 0 leaves attachmentVo null. A reply that is not a JSON
                // object, has no code, or has data that cannot be mapped throws a
                // RuntimeException, which also ends as failure.
                try {
                    JsonObject reply = JsonParser.parseString(result).getAsJsonObject();
                    if (reply.get("code").getAsInt() == 0) {
                        attachmentVo = new Gson().fromJson(reply.get("data"), AttachmentVo.class);
                    }
                } catch (RuntimeException e) {
                    attachmentVo = null;
                }
                // attachmentVo is reassigned above, so the lambda needs this final copy.
                final AttachmentVo uploaded = attachmentVo;
                handler.post(() -> {
                    if (uploaded != null) {
                        listener.uploadSuccess(uploaded);
                    } else {
                        listener.uploadFailed();
                    }
                });
            }
        });
    }
}
