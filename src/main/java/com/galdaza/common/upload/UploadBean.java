/*
 * Pairs a local file with the remote name the uploader records after a successful upload.
 */
package com.galdaza.common.upload;

import java.io.File;

/**
 * A file to upload and, once uploaded, its address (remote file name).
 */
public class UploadBean {

    private File originFile;
    /**
     * Stays null until an upload sets it.
     */
    private String remoteFileName;

    public UploadBean(File originFile) {
        this.originFile = originFile;
    }

    public File getOriginFile() {
        return originFile;
    }

    public void setOriginFile(File originFile) {
        this.originFile = originFile;
    }

    public String getRemoteFileName() {
        return remoteFileName;
    }

    public void setRemoteFileName(String remoteFileName) {
        this.remoteFileName = remoteFileName;
    }
}
