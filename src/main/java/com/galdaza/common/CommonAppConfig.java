/*
 * Holds process-wide app settings and session state in one lazily created instance. Most getters
 * fill their field on first use from SpUtil preferences, manifest meta-data or package resources,
 * and several setters write to both the field and preferences. Login data, location, the cached
 * ConfigBean and the parsed level tables follow this cache-then-fallback pattern, so a clear
 * method must reset both the field and the stored keys, or the next getter reloads the old value.
 * Static constants resolve server hosts and storage directories at class load, which dereferences
 * CommonAppContext.sInstance, so the Application must have set it before this class is first
 * touched.
 */
package com.galdaza.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galdaza.common.bean.ConfigBean;
import com.galdaza.common.bean.LevelBean;
import com.galdaza.common.bean.UserBean;
import com.galdaza.common.bean.UserItemBean;
import com.galdaza.common.http.CommonHttpUtil;
import com.galdaza.common.interfaces.CommonCallback;
import com.galdaza.common.utils.L;
import com.galdaza.common.utils.SpUtil;
import com.galdaza.common.utils.VersionUtil;
import com.galdaza.common.utils.WordUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonAppConfig {

    /**
     * The shared instance, created by getInstance on first call.
     */
    private static CommonAppConfig sInstance;

    private String mToken;
    private String mUid;
    private String mUserName;
    private ConfigBean mConfig;
    /**
     * A value of 0 means "not loaded yet", so a coordinate of exactly 0 is re-read from
     * preferences on every call.
     */
    private double mLng;
    private double mLat;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private UserBean mUserBean;
    /**
     * Boxed so that null can mean "not yet read from preferences"; mLaunched and mLaunchTime use
     * the same convention.
     */
    private Boolean mTiBeautyEnable;
    private boolean mLoginIM;//是否登录过IM
    /**
     * Keyed by LevelBean.getLevel(); stays null until setLevel runs, either directly or through
     * getLevel's lazy load.
     */
    private SparseArray<LevelBean> mLevelMap;//等级
    private SparseArray<LevelBean> mAnchorLevelMap;//等级
    private String mVersion;
    private String mAppName;
    private int mAppIconRes;
    private String mJPushAppKey;
    private String mTxMapAppKey;
    private String mTxMapAppSecret;
    private String mUmengName;
    private Boolean mLaunched;
    private Long mLaunchTime;
    public static String seekTextColor;
    private boolean mFrontGround;
    private Boolean mUserSwitchVideo;
    private Boolean mUserSwitchVoice;
    private Boolean mUserSwitchDisturb;
    private String mPriceVideo;
    private String mPriceVoice;
    private int windowHeight;
    private int windowWidth;

    private List<UserItemBean> mUserItemList;

    public static final boolean APP_IS_YUNBAO_SELF = false;
    public static final int TX_IM_APP_Id = 0;//腾讯IM的AppId
    public static final int TX_TRTC_APP_Id = 0;//腾讯TRTC的AppId
    public static final int TX_TRTC_BIZID = 0;//腾讯TRTC的BIZID
    public static final String TX_TRTC_SECRETKEY = "YOUR_TRTC_SECRET_KEY";//腾讯TRTC的SECRETKEY
    public static final String UMENG_APP_Key = "YOUR_UMENG_APP_KEY";//友盟的AppKey
    public static final boolean QQ_LOGIN_WITH_PC = false;//是否使用pc端qq登录
    /**
     * These hosts come from the manifest meta-data at class load; a missing key leaves the
     * constant null for the whole process.
     */
    public static final String HOST = getMetaDataString("SERVER_HOST");//接口地址
    public static final String HOST_JAVA = getMetaDataString("SERVER_HOST_JAVA");//接口地址
    public static final String HOST_GAME = getMetaDataString("SERVER_HOST_GAME");//接口地址
    public static final String CLOSE_ANACCOUNT_HOST = getMetaDataString("CLOSE_ANACCOUNT_HOST");//接口地址
    public static final String PRIVILEGE_RULE = getMetaDataString("PRIVILEGE_RULE");
    public static final String WX_NOTIFY = getMetaDataString("WX_NOTIFY");

    /**
     * The DCIM and Documents roots are taken from the public external storage directories, and the
     * media paths below are built on them.
     */
    public static final String DCMI_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
    public static final String DOCUMENT_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
    /**
     * Reading getFilesDir here needs CommonAppContext.sInstance to be set when this class
     * initializes, otherwise class loading fails.
     */
    public static final String INNER_PATH = CommonAppContext.sInstance.getFilesDir().getAbsolutePath();

    private static final String DIR_NAME = "yunbaoyd";
    /**
     * For example, with DCIM at /storage/emulated/0/DCIM this becomes
     * /storage/emulated/0/DCIM/yunbaoyd/video/, trailing slash included, so callers append file
     * names directly.
     */
    public static final String VIDEO_PATH = DCMI_PATH + "/" + DIR_NAME + "/" + "video" + "/";
    public static final String VIDEO_RECORD_TEMP_PATH = VIDEO_PATH + "recordParts";
    public static final String VIDEO_TIE_ZHI_PATH = DCMI_PATH + "/" + DIR_NAME + "/" + "tieZhi" + "/";
    public static final String MUSIC_PATH = DCMI_PATH + "/" + DIR_NAME + "/" + "music" + "/";
    public static final String CAMERA_IMAGE_PATH = DCMI_PATH + "/" + DIR_NAME + "/" + "camera" + "/";
    public static final String GIF_PATH = INNER_PATH + "/" + "gif" + "/";
    public static final String DOCUMENT_MUSIC_PATH = DOCUMENT_PATH + "/" + DIR_NAME + "/" + "music" + "/";
    /**
     * Mutable statics shared across the app for the live room and team state; nothing in this
     * class resets them.
     */
    public static boolean isLiving = false;
    public static boolean isUserInfo = false;
    public static boolean isShowFloatWindow = false;
    public static boolean isCaptain = false;
    public static boolean isCaptainGame = false;
    public static boolean isFleeting = false;
    public static boolean isFleetingGame = false;
    public static String ROOMID = "";
    public static String ROOMTYPE = "";
    public static int TEAMID = 0;
    public static int TEAMIDGame = 0;
    public static String ROOMNAME = "";
    public static String ROOMNAMEGAME = "";
    public static int FLEETPOSITION = -1;
    /**
     * The version string is computed once at class load by VersionUtil, independent of the lazily
     * cached mVersion below.
     */
    public static final String APP_VERSION = VersionUtil.getVersion();
    //手机型号
    public static final String SYSTEM_MODEL = Build.MODEL;
    //android版本
    public static final String SYSTEM_RELEASE = Build.VERSION.RELEASE;
    //退账号协议
    public static final String WITHDRAWAL_AGREEMENT = getMetaDataString("WITHDRAWAL_AGREEMENT");

    //禁言状态
    public static  String MUTE_NORMAL = "0";  //正常
    public static  String MUTE_UNABLE = "1";  //禁言中

    /**
     * The first null check avoids locking once the instance exists; the second, done inside the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    private CommonAppConfig() {

    }


    /**
     * Returns the cached uid if there is one; otherwise reads uid and token together. A null array
     * yields "-1". If either entry is empty, the current mUid (null or empty) is returned and
     * nothing is cached. Otherwise both fields are cached, e.g. stored ("123","abc") makes this
     * return "123" and getToken return "abc".
     */
    public String getUid() {
        if (TextUtils.isEmpty(mUid)) {
            String[] arr = SpUtil.getInstance().getMultiStringValue("uid", "token");
            if (arr == null) {
                return "-1";
            }
            if (TextUtils.isEmpty(arr[0]) || TextUtils.isEmpty(arr[1])) {
                return mUid;
            }
            mUid = arr[0];
            mToken = arr[1];
        }
        return mUid;
    }

    /**
     * Only returns the field. After a process restart the token is loaded as a side effect of
     * getUid, so getUid must run first or this returns null.
     */
    public String getToken() {
        return mToken;
    }

    public String getUserName() {
        return mUserName;
    }

    /**
     * 获取平台货币名称
     */
    public String getCoinName() {
        // Falls back to the built-in default name when no config is cached in memory or stored in
        // preferences.
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            return configBean.getCoinName();
        }
        return "钻石";
    }

    /**
     * 获取平台映票名称
     */
    public String getVotesName() {
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            return configBean.getVotesName();
        }
        return "映票";
    }

    /**
     * Parses the JSON stored under "config" at most once, then returns the cached object; returns
     * null when nothing is stored. setConfig replaces only the in-memory copy.
     */
    public ConfigBean getConfig() {
        if (mConfig == null) {
            String config = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(config)) {
                mConfig = JSON.parseObject(config, ConfigBean.class);
            }
        }
        return mConfig;
    }

    /**
     * A null callback is ignored. A cached or stored config is delivered synchronously; otherwise
     * the same callback is handed to CommonHttpUtil.getConfig for a network fetch.
     */
    public void getConfig(CommonCallback<ConfigBean> callback) {
        if (callback == null) {
            return;
        }
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            callback.callback(configBean);
        } else {
            CommonHttpUtil.getConfig(callback);
        }
    }

    public void setConfig(ConfigBean config) {
        mConfig = config;
    }

    /**
     * A parse failure leaves mLng at 0, so the next call retries the stored string.
     */
    public double getLng() {
        if (mLng == 0) {
            String lng = SpUtil.getInstance().getStringValue("locationLng");
            if (!TextUtils.isEmpty(lng)) {
                try {
                    mLng = Double.parseDouble(lng);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLng;
    }

    public double getLat() {
        if (mLat == 0) {
            String lat = SpUtil.getInstance().getStringValue("locationLat");
            if (!TextUtils.isEmpty(lat)) {
                try {
                    mLat = Double.parseDouble(lat);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return mLat;
    }

    /**
     * An empty field triggers a re-read from preferences, and null is turned into "", so callers
     * never get null; getCity and getDistrict work the same way.
     */
    public String getProvince() {
        if (TextUtils.isEmpty(mProvince)) {
            mProvince = SpUtil.getInstance().getStringValue("locationProvince");
        }
        return mProvince == null ? "" : mProvince;
    }

    public String getCity() {
        if (TextUtils.isEmpty(mCity)) {
            mCity = SpUtil.getInstance().getStringValue("locationCity");
        }
        return mCity == null ? "" : mCity;
    }

    public String getDistrict() {
        if (TextUtils.isEmpty(mDistrict)) {
            mDistrict = SpUtil.getInstance().getStringValue("locationDistrict");
        }
        return mDistrict == null ? "" : mDistrict;
    }

    public void setUserBean(UserBean userBean) {
        mUserBean = userBean;
    }

    /**
     * Parsed from the stored "userInfo" JSON only while mUserBean is null; setUserBean changes
     * memory only.
     */
    public UserBean getUserBean() {
        if (mUserBean == null) {
            String userInfo = SpUtil.getInstance().getStringValue("userInfo");
            if (!TextUtils.isEmpty(userInfo)) {
                mUserBean = JSON.parseObject(userInfo, UserBean.class);
            }
        }
        return mUserBean;
    }

    /**
     * uid must be non-null because equals is called on it; returns false when no user bean can be
     * loaded.
     */
    public boolean isSelf(String uid) {
        UserBean userBean = getUserBean();
        if (userBean != null && uid.equals(userBean.getId())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断bean是不是自己
     */
    public boolean isSelf(UserBean bean) {
        // Compares with UserBean.equals against the current user; a null argument gives false.
        if (bean != null) {
            return bean.equals(getUserBean());
        }
        return false;
    }

    /**
     * Updates memory and preferences together so the value survives a restart.
     */
    public void setTiBeautyEnable(boolean enable) {
        mTiBeautyEnable = enable;
        SpUtil.getInstance().setBooleanValue("tiBeautyEnable", enable);
    }

    /**
     * Reads preferences once, then the unboxed cached value is returned.
     */
    public boolean isTiBeautyEnable() {
        if (mTiBeautyEnable == null) {
            mTiBeautyEnable = SpUtil.getInstance().getBooleanValue("tiBeautyEnable");
        }
        return mTiBeautyEnable;
    }

    /**
     * 登录成功保存信息
     */
    public void setLoginInfo(String userName, String uid, String token, boolean saveToSp) {
        // Memory is updated in every case, but preferences only when saveToSp is true. With false,
        // the session lasts only until the process dies, because getUid will then find no stored
        // uid.
        L.e("登录成功","uid------>"+uid);
        mUserName = userName;
        mUid = uid;
        mToken = token;
        if (saveToSp) {
            Map<String, String> map = new HashMap<>();
            map.put("username", userName);
            map.put("uid", uid);
            map.put("token", token);
            SpUtil.getInstance().setMultiStringValue(map);
        }
    }

    /**
     * Also removes the stored user info, IM signature and IM login keys and resets the IM flag, so
     * that a later login starts from nothing.
     */
    public void clearLoginInfo() {
        mUserName = null;
        mUid = null;
        mToken = null;
        mLoginIM = false;
        SpUtil.getInstance().removeValue(
                "username",
                "uid",
                "token",
                "userInfo",
                "txImUserSign",
                "jimLogin");
    }

    /**
     * 设置位置信息
     */
    public void setLocationInfo(double lng, double lat, String province, String city, String district) {
        // Coordinates are stored as strings, which getLng and getLat parse back with
        // Double.parseDouble.
        mLng = lng;
        mLat = lat;
        mProvince = province;
        mCity = city;
        mDistrict = district;
        Map<String, String> map = new HashMap<>();
        map.put("locationLng", String.valueOf(lng));
        map.put("locationLat", String.valueOf(lat));
        map.put("locationProvince", province);
        map.put("locationCity", city);
        map.put("locationDistrict", district);
        SpUtil.getInstance().setMultiStringValue(map);
    }


    /**
     * The fields are reset to their "unloaded" values and the keys are removed, so the lazy
     * getters find nothing and return 0 or "".
     */
    public void clearLocationInfo() {
        mLng = 0;
        mLat = 0;
        mProvince = null;
        mCity = null;
        mDistrict = null;
        SpUtil.getInstance().removeValue(
                "locationLng",
                "locationLat",
                "locationProvince",
                "locationCity",
                "locationDistrict");
    }


    public boolean isLoginIM() {
        return mLoginIM;
    }

    public void setLoginIM(boolean loginIM) {
        mLoginIM = loginIM;
    }


    /**
     * versionName is read from the PackageManager and cached; after a failure the field stays null
     * and the lookup is retried on the next call.
     */
    public String getVersion() {
        if (TextUtils.isEmpty(mVersion)) {
            try {
                PackageInfo info = CommonAppContext.sInstance.getPackageManager().getPackageInfo(CommonAppContext.sInstance.getPackageName(), 0);
                mVersion = info.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mVersion;
    }

    public String getAppName() {
        if (TextUtils.isEmpty(mAppName)) {
            // Looks up the string resource by name in a fixed package. If the name is not found,
            // getIdentifier returns 0, and that id is passed on to WordUtil.
            int appNameId = CommonAppContext.sInstance.getResources().getIdentifier("app_name", "string", "com.galdaza.phonelive");
            mAppName = WordUtil.getString(appNameId);
        }
        return mAppName;
    }

    /**
     * 0 means unresolved, so a failed lookup is repeated on each call.
     */
    public int getAppIconRes() {
        if (mAppIconRes == 0) {
            mAppIconRes = CommonAppContext.sInstance.getResources().getIdentifier("ic_launcher", "mipmap", "com.galdaza.phonelive");
        }
        return mAppIconRes;
    }

    /**
     * A value is cached only when it is non-null; a missing meta-data key is looked up again on
     * every call. The three getters below behave the same.
     */
    public String getJPushAppKey() {
        if (mJPushAppKey == null) {
            mJPushAppKey = getMetaDataString("JPUSH_APPKEY");
        }
        return mJPushAppKey;
    }

    public String getTxMapAppKey() {
        if (mTxMapAppKey == null) {
            mTxMapAppKey = getMetaDataString("TencentMapSDK");
        }
        return mTxMapAppKey;
    }

    public String getTxMapAppSecret() {
        if (mTxMapAppSecret == null) {
            mTxMapAppSecret = getMetaDataString("TencentMapAppSecret");
        }
        return mTxMapAppSecret;
    }

    public String getUMENGName() {
        if (mUmengName == null) {
            mUmengName = getMetaDataString("UMENG_CHANNEL");
        }
        return mUmengName;
    }

    /**
     * Reads one string from the application's manifest meta-data Bundle; a NameNotFoundException
     * or an absent key gives null.
     */
    public static String getMetaDataString(String key) {
        String value = null;
        try {
            ApplicationInfo appInfo = CommonAppContext.sInstance.getPackageManager()
                    .getApplicationInfo(CommonAppContext.sInstance.getPackageName(), PackageManager.GET_META_DATA);
            value = appInfo.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Reloads when the list is null or empty, taking the "list" field of the stored user-info
     * JSON.
     */
    public List<UserItemBean> getUserItemList() {
        if (mUserItemList == null || mUserItemList.size() == 0) {
            String userInfo = SpUtil.getInstance().getStringValue("userInfo");
            if (!TextUtils.isEmpty(userInfo)) {
                JSONObject obj = JSON.parseObject(userInfo);
                if (obj != null) {
                    setUserItemList(obj.getString("list"));
                }
            }
        }
        return mUserItemList;
    }

    /**
     * Empty input or a parse failure leaves the previous list in place.
     */
    public void setUserItemList(String userItemListJson) {
        if (!TextUtils.isEmpty(userItemListJson)) {
            try {
                mUserItemList = JSON.parseArray(userItemListJson, UserItemBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty JSON or an empty parsed list keeps the existing table. Otherwise the table is cleared
     * and refilled, and on duplicate levels the later entry wins: for
     * [{level:1,a},{level:2},{level:1,b}], key 1 maps to b.
     */
    public void setLevel(String levelJson) {
        if (TextUtils.isEmpty(levelJson)) {
            return;
        }
        List<LevelBean> list = JSON.parseArray(levelJson, LevelBean.class);
        if (list == null || list.size() == 0) {
            return;
        }
        if (mLevelMap == null) {
            mLevelMap = new SparseArray<>();
        }
        mLevelMap.clear();
        for (LevelBean bean : list) {
            mLevelMap.put(bean.getLevel(), bean);
        }
    }

    public void setAnchorLevel(String levelAnchorJson) {
        if (TextUtils.isEmpty(levelAnchorJson)) {
            return;
        }
        List<LevelBean> list = JSON.parseArray(levelAnchorJson, LevelBean.class);
        if (list == null || list.size() == 0) {
            return;
        }
        if (mAnchorLevelMap == null) {
            mAnchorLevelMap = new SparseArray<>();
        }
        mAnchorLevelMap.clear();
        for (LevelBean bean : list) {
            mAnchorLevelMap.put(bean.getLevel(), bean);
        }
    }

    /**
     * Lazily builds the table from the "level" field of the stored config JSON. Returns null when
     * there is no table, when the table is empty, or when the level has no entry, since
     * SparseArray.get returns null for a missing key.
     */
    public LevelBean getLevel(int level) {
        if (mLevelMap == null) {
            String levelJson = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(levelJson)) {
                JSONObject obj = JSON.parseObject(levelJson);
                setLevel(obj.getString("level"));
            }
        }
        if (mLevelMap == null) {
            return null;
        }
        if (mLevelMap.size() == 0) {
            return null;
        }
        return mLevelMap.get(level);
    }

    /**
     * Same as getLevel, but built from the "levelanchor" field into the separate anchor table.
     */
    public LevelBean getAnchorLevel(int levelAnchor) {
        if (mAnchorLevelMap == null) {
            String levelAnchorJson = SpUtil.getInstance().getStringValue("config");
            if (!TextUtils.isEmpty(levelAnchorJson)) {
                JSONObject obj = JSON.parseObject(levelAnchorJson);
                setAnchorLevel(obj.getString("levelanchor"));
            }
        }
        if (mAnchorLevelMap == null) {
            return null;
        }
        if (mAnchorLevelMap.size() == 0) {
            return null;
        }
        return mAnchorLevelMap.get(levelAnchor);
    }


    /**
     * 判断是否安装了支付宝支付
     */
    public static boolean isAliPayInstalled(Context context) {
        // Asks whether any activity can handle a VIEW intent for the alipays scheme; a non-null
        // resolved component means a handler app is installed.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 是否安装了微信
     */
    public static boolean isWXAppInstalled(Context context) {
        // Creates a new API object and registers the app id on every call before querying the SDK.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WX_APP_ID");
        return api.isWXAppInstalled();
    }

    /**
     * Reads the stored flag once, then returns the cached value.
     */
    public boolean isLaunched() {
        if (mLaunched == null) {
            mLaunched = SpUtil.getInstance().getBooleanValue("appLaunched");
        }
        return mLaunched;
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
        SpUtil.getInstance().setBooleanValue("appLaunched", launched);
    }

    public Long getLaunchTime() {
        if (mLaunchTime == null) {
            mLaunchTime = SpUtil.getInstance().getLongValue("appLaunchTime");
        }
        return mLaunchTime;
    }

    /**
     * Writes preferences before updating the cached field.
     */
    public void setLaunchTime(Long launchTime) {
        SpUtil.getInstance().setLongValue("appLaunchTime", launchTime);
        mLaunchTime = launchTime;
    }

    /**
     * Set by the activity lifecycle callbacks in CommonAppContext.
     */
    public boolean isFrontGround() {
        return mFrontGround;
    }

    public void setFrontGround(boolean frontGround) {
        mFrontGround = frontGround;
    }

}
