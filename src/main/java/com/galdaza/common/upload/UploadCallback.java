package com.galdaza.common.upload;

import java.util.List;

/**
 * @description: 上传回调接口
 */
public interface UploadCallback {

    /**
     * 上传完成后的回调
     *
     * @param uploadBeans 上传的文件列表
     * @param isSuccess 上传是否成功
     */
    void onFinish(List<UploadBean> uploadBeans, boolean isSuccess);
}
