package com.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Part of the backend stand-in (see BackendServer): file uploads (UploadManager: the work form's
 * attachments, the H5 bridge's pictures and files). An upload is kept in "files" (name, data in
 * Base64) and answered as the AttachmentVo {name, src}; src is this server's /files/{id}, which
 * BackendServer serves back as the file's bytes.
 */
final class FileRoutes implements RouteArea {

    @Override
    public void register(Router router) {
        router.post("/api/file/upload", this::upload);
    }

    private JsonElement upload(Call call) {
        call.requireUser();
        String name = call.param("file");
        if (name == null) {
            throw Call.fail("请选择文件");
        }
        JsonObject row = new JsonObject();
        row.addProperty("name", name);
        row.addProperty("data", call.param("fileData"));
        JsonObject stored = call.store().insert("files", row);
        JsonObject attachment = new JsonObject();
        attachment.addProperty("name", name);
        attachment.addProperty("src", call.origin() + "/files/" + Store.text(stored, "id"));
        return Call.ok(attachment);
    }
}
