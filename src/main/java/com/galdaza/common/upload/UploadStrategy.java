package com.galdaza.common.upload;

import java.util.List;

/**
 * @description: 上传功能接口
 */
public interface UploadStrategy {

    /**
     * 上传文件
     * @param uploadBeans 要上传的文件列表
     * @param isDone 上传标志
     * @param uploadCallback 上传完成回调
     */
    void upload(List<UploadBean> uploadBeans, boolean isDone, UploadCallback uploadCallback);


    /**
     * Stops uploads started through upload(); what happens after that is up to each
     * implementation.
     */
    void cancelUpload();
}
