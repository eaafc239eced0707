/*
 * The name and address of an uploaded file, which UploadManager parses from the data object in the
 * reply.
 */
package com.bm.upload;

/**
 * 上传后的附件：文件名与地址
 */
public class AttachmentVo {

    private String name;
    private String src;

    public String getName() {
        return name;
    }

    public String getSrc() {
        return src;
    }
}
