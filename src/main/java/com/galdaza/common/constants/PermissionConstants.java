/*
 * Builds a static lookup table that maps string permission keys to entries holding an Android
 * request code, user-facing title and explanation text, a show flag and the manifest permissions
 * to request. The static initializer fills the map when the class is loaded, so any read of
 * permissions after class initialization sees all five entries.
 */
package com.galdaza.common.constants;

import android.Manifest;

import java.util.HashMap;
import java.util.Map;

public class PermissionConstants {
    /**
     * Constants used as map keys; they are plain strings, so a lookup with any other string gets
     * null from the map.
     */
    public interface PermissionsEnum {
        String CAMERA = "CAMERA";
        String ACCESS_FINE_LOCATION = "ACCESS_FINE_LOCATION";
        String READ_WRITE_EXTERNAL_STORAGE = "READ_WRITE_EXTERNAL_STORAGE";
        String RECORD_AUDIO = "RECORD_AUDIO";
        String READ_PHONE_STATE = "READ_PHONE_STATE";
    }

    static public final Map<String, PermissionInstructionDictionaryEntry> permissions = new HashMap<>();

    static {
        permissions.put(PermissionsEnum.RECORD_AUDIO, new PermissionInstructionDictionaryEntry(
                1000,
                "麦克风权限使用说明",
                "用于拍摄、直播、视频或语音通话等录音或通讯场景",
                true,
                new String[]{Manifest.permission.RECORD_AUDIO}));

        // One key can map to several manifest permissions; storage and location each group two.
        permissions.put(PermissionsEnum.READ_WRITE_EXTERNAL_STORAGE, new PermissionInstructionDictionaryEntry(
                1001,
                "存储空间/照片权限说明",
                "用于在添加、制作、上传、发布、分享、下 载、搜索、识别图片和视频等场景中读取和写 入相册和文件内容",
                true,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}));

        permissions.put(PermissionsEnum.ACCESS_FINE_LOCATION, new PermissionInstructionDictionaryEntry(
                1002,
                "访问地理位置信息权限说明",
                "用于向你推荐附近你可能感兴趣的相关信息，包括但不限于内容、服务或用户等，以提升浏览体验，或帮助你在发布的信息或互动中展示位置，不授权该权限不影响app正常使用",
                true,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}));

        permissions.put(PermissionsEnum.CAMERA, new PermissionInstructionDictionaryEntry(
                1003,
                "相机权限使用说明",
                "用于拍照、录制视频、视频通话、及实名认证中的校验等场景",
                true,
                new String[]{Manifest.permission.CAMERA}));

        // This entry's show flag is false, unlike the other four.
        permissions.put(PermissionsEnum.READ_PHONE_STATE, new PermissionInstructionDictionaryEntry(
                1004,
                "",
                "",
                false,
                new String[]{Manifest.permission.READ_PHONE_STATE}));
    }
}
