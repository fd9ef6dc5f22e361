/*
 * Application subclass whose onCreate publishes itself as a static singleton and then sets up the
 * app's shared services: the API manager with its logger, crash reporting with upgrade and hotfix
 * hooks, report uploading, image loading, location, sharing and push channels. The static API
 * accessors fetch the ApiManager lazily, so they return an API even if they run before onCreate
 * creates it, though the logger is only attached by initApiManager. getContext and getDbSession
 * dereference instance, so they need onCreate to have run. readProcessName reads the process name
 * from /proc so crash reports are uploaded from the main process only.
 */
package com.evrimex.smartmedicinebox;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Process;
import android.os.Vibrator;
import android.text.TextUtils;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatformConfig;

import com.evrimex.smartmedicinebox.db.dao.DaoSession;
import com.evrimex.smartmedicinebox.http.ApiManager;
import com.evrimex.smartmedicinebox.http.account.AccountApi;
import com.evrimex.smartmedicinebox.http.task.TaskWrapperApi;
import com.evrimex.smartmedicinebox.http.upload.UploadApi;
import com.evrimex.smartmedicinebox.location.LocationService;
import com.evrimex.smartmedicinebox.upgrade.DeviceUuidFactory;
import com.evrimex.smartmedicinebox.upgrade.UpgradeManager;
import com.evrimex.smartmedicinebox.upload.ReportUploader;
import com.evrimex.smartmedicinebox.utils.AppInfo;
import com.evrimex.smartmedicinebox.utils.UserUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import org.greenrobot.eventbus.Subscribe;

public class AppLike extends Application {
    /**
     * Database session handed out by getDbSession; while it is null that method returns a session
     * from the database provider instead.
     */
    private static DaoSession dbSession;
    /**
     * Set first thing in onCreate; getContext dereferences it, so calling getContext before
     * onCreate throws NullPointerException.
     */
    private static AppLike instance;
    private SharedPreferences preferences;
    /**
     * Shared API manager, created in onCreate by initApiManager or lazily by whichever static API
     * accessor runs first.
     */
    private static ApiManager apiManager;
    public static boolean debugEnabled = false;
    public static String logTag;

    /**
     * Both services are created in onCreate on the application context and are reached by other
     * code through getInstance().
     */
    public LocationService locationService;
    public Vibrator vibrator;

    /**
     * Configures the global ImageLoader: every image is cached in memory and on disk, only one
     * size per image is kept in memory, disk cache files are named by an MD5 hash of the image
     * URI, and queued loads run newest first (LIFO).
     */
    private void initImageLoader(Context context) {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        DisplayImageOptions options = builder.build();

        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context).defaultDisplayImageOptions(options).threadPriority(3)
                .denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator()).tasksProcessingOrder(QueueProcessingType.LIFO).build();
        // Runs once from onCreate, before any screen can ask ImageLoader to display an image.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Lazily obtains the shared ApiManager, as the upload and account accessors do, then returns
     * its task API.
     */
    public static TaskWrapperApi getTaskWrapperApi() {
        if (apiManager == null) {
            apiManager = ApiManager.getInstance();
        }
        return apiManager.getTaskApi();
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    /**
     * Returns the cached session if set; while it is null it returns the provider's config session
     * for the application context, and if that lookup throws it logs and returns the still-null
     * field.
     */
    public static DaoSession getDbSession() {
        try {
            if (dbSession == null) {
                return com.evrimex.smartmedicinebox.database.DaoProvider
                        .getConfigDao(getContext());
            }
        } catch (Exception e) {
            log("An error occurred while getDBSession");
        }
        return dbSession;
    }

    public static AppLike getInstance() {
        return instance;
    }

    public static UploadApi getUploadApi() {
        if (apiManager == null) {
            apiManager = ApiManager.getInstance();
        }
        // User id and token are read from UserUtils on every call, so the upload API is requested
        // for whoever is logged in at that moment.
        return apiManager.getUploadApi(UserUtils.getUserId(), UserUtils.getUserToken());
    }

    /**
     * Assigns Bugly Beta's static upgrade and hotfix settings and listeners first, then builds the
     * crash-report strategy and calls initCrashReport at the end.
     */
    private void initBugly() {
        /**
         * true表示app启动自动初始化升级模块
         */
        Beta.autoInit = true;

        /**
         * false表示不会自动检查升级
         */
        Beta.autoCheckUpgrade = false;

        /**
         * 设置升级检查周期为120s
         */
        Beta.upgradeCheckPeriod = 2 * 60 * 1000;

        /**
         * 设置通知栏大图标，largeIconId为项目中的图片资源；
         */
        Beta.largeIconId = R.mipmap.ic_launcher;

        /**
         * 设置状态栏小图标，smallIconId为项目中的图片资源Id;
         */
        Beta.smallIconId = R.mipmap.ic_launcher;

        /**
         * 设置sd卡的Download为更新资源存储目录;
         */
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = true;

        /**
         * 添加升级安装包下载状态监听器
         */
        Beta.upgradeStateListener = UpgradeManager.getInstance()
                .getUpgradeStateListener();
        // Download callbacks log progress and, once the package is saved, pass the file straight
        // to Beta.installApk.
        Beta.downloadListener = new UpgradeDownloadListener(this);

        //更改补丁自动下载状态
        Beta.canAutoDownloadPatch = true;
        Beta.canAutoPatch = true;

        /**
         * 开启热更新支持
         */
        Beta.enableHotfix = true;
        Beta.canNotifyUserRestart = false;

        // Upgrade state and patch events both go to the UpgradeManager singleton.
        Beta.betaPatchListener = UpgradeManager.getInstance().getBetaPatchListener();

        // Device id is only logged here; LoginSuccessAction sends an id from the same factory with
        // its account report.
        log("DeviceId : " + new DeviceUuidFactory(getContext()).getDeviceUuid());
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = readProcessName(Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Uploads only from the process whose name equals the package name; a separate process
        // such as "<package>:push" does not upload, and a name that could not be read (null)
        // uploads anyway.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        strategy.setAppVersion(AppInfo.getVersionName());
        String bugly_appid = "YOUR_BUGLY_APP_ID";
        // 初始化Bugly
        CrashReport.initCrashReport(context, bugly_appid, true, strategy);
    }

    /**
     * Routes the API manager's log output through AppLogger, and so into Timber via log().
     */
    private static void initApiManager() {
        apiManager = ApiManager.getInstance();
        apiManager.setOutLogger(new AppLogger());
    }

    /**
     * Opens the private preferences file on first call and caches it; it goes through the static
     * instance, which is this object once onCreate has run.
     */
    public SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = getInstance().getSharedPreferences("sp_yjj",
                    Context.MODE_PRIVATE);
        }
        return preferences;
    }

    @Override
    @Subscribe
    public void onCreate() {
        super.onCreate();
        // Must come first: initBugly's device-id log and later getDbSession calls reach the
        // context through instance.
        instance = this;
        // The API manager gets its logger before any later step could reach it through the static
        // accessors.
        initApiManager();
        initBugly();
        d.p.a.c_2.a(AppLike.getInstance());
        // ReportUploader is set up here, ahead of the uploadAccount call LoginSuccessAction makes
        // after a login.
        ReportUploader.init(AppLike.getInstance());

        initImageLoader(AppLike.getInstance());
        // Every preview callback is a no-op (see EmptyPreviewListener), so the preview library
        // loads no images through this loader.
        ZoomMediaLoader.getInstance().init(new EmptyPreviewListener());
        /***定位service***/
        locationService = new LocationService(getApplicationContext());
        vibrator = (Vibrator) getApplicationContext()
                .getSystemService(Context.VIBRATOR_SERVICE);

        // 设置坐标类型为BD09LL
        com.baidu.mapapi.SDKInitializer.setCoordType(com.baidu.mapapi.CoordType.BD09LL);

        // 设置开启日志
        JShareInterface.setDebugMode(true);
        // 初始化
        //微信 appid appsecret
        JShareInterface.init(this, new PlatformConfig().setWechat("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET"));

        // 开启信鸽推送调试模式
        XGPushConfig.enableDebug(this, true);

        // 设置小米推送app id 和app key
        XGPushConfig.setMiPushAppId(getApplicationContext(), "YOUR_MIPUSH_APP_ID");
        XGPushConfig.setMiPushAppKey(getApplicationContext(), "YOUR_MIPUSH_APP_KEY");

        // 设置魅族推送app id 和app key
        XGPushConfig.setMzPushAppId(this, "YOUR_MZPUSH_APP_ID");
        XGPushConfig.setMzPushAppKey(this, "YOUR_MZPUSH_APP_KEY");

        // 设置OPPO推送app key 和app secret
        XGPushConfig.setOppoPushAppId(getApplicationContext(), "YOUR_OPPO_PUSH_APP_ID");
        XGPushConfig.setOppoPushAppKey(getApplicationContext(), "YOUR_OPPO_PUSH_APP_KEY");

        // 开启厂商通道
        XGPushConfig.enableOtherPush(getApplicationContext(), true);
    }

    /**
     * Sends the message to Timber at debug level with no format arguments; AppLogger and the login
     * classes log through here.
     */
    public static void log(String log) {
        timber.log.Timber.d(log, new Object[0]);
    }

    /**
     * Same lazy ApiManager lookup as the other accessors, returning its account API.
     */
    public static AccountApi getAccountApi() {
        if (apiManager == null) {
            apiManager = ApiManager.getInstance();
        }
        return apiManager.getAccountApi();
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, whose arguments end in NUL characters; trim
     * removes every char up to U+0020, so "com.evrimex.smartmedicinebox\0" becomes
     * "com.evrimex.smartmedicinebox". Returns null if reading fails, and closes the reader in
     * every case.
     */
    private static String readProcessName(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            String processName = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

}
