/*
 * Sets up process-wide services when the app starts and exposes them through a static singleton
 * set first in onCreate, since the background config download and the push subscription both call
 * getInstance(). Start-up runs in order: the security provider is updated, a default TLS socket
 * factory is installed, the app config is loaded, Realm is configured, the online config download
 * is started, and push topics are subscribed. It lazily builds a shared Picasso and Volley queue,
 * builds and posts notifications on one channel, and persists the current and previous module
 * config maps to private files so they survive restarts.
 */
package com.caldara.tapwrench;

import android.annotation.SuppressLint;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.caldara.tapwrench.configs.ModuleConfig;
import com.caldara.tapwrench.models.cached.CachedBeaconActions;
import com.caldara.tapwrench.notifications.NotificationTopicsResponseObject;
import com.caldara.tapwrench.notifications.NotificationTopicsService;
import com.caldara.tapwrench.shared.BaseActivity;
import com.caldara.tapwrench.util.AppConfig;
import com.caldara.tapwrench.util.ForegroundNotificationDialog;
import com.caldara.tapwrench.util.NoSSLv3SocketFactory;
import com.caldara.tapwrench.util.StringUtil;
import com.caldara.tapwrench.util.TWRealmModule;
import com.caldara.tapwrench.util.TapWrenchRealmMigration;
import com.squareup.picasso.Picasso;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.OkHttpClient;

@SuppressLint("Registered")
public class TapWrenchApplication extends Application {

    // Downloads the online config.plist into the files directory, then reloads the app config
    public static class downloadOnlineConfig extends AsyncTask<Void, Void, Void> {

        /**
         * Application handed to AppConfig.load once the download task finishes.
         */
        private Application mContext;

        downloadOnlineConfig(Application application){
            mContext = application;
        }

        /**
         * Runs on a background thread; any network or file exception is printed and swallowed, so
         * the existing config.plist stays in place and onPostExecute still runs.
         */
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Log.d("TAG", "siteURL:" + AppConfig.getSiteURL());
                Log.d("TAG", "siteID:" + AppConfig.getSiteID());
                Log.d("TAG URL", AppConfig.getOnlineConfigURL() + "/mobileapps/" + AppConfig.getAppID() + "/plist" + "?token=" + "***" + "&siteId=" + AppConfig.getSiteID());
                // With base B, app ID A, key K and site S the request is
                // B/mobileapps/A/plist?token=K&siteId=S; the values are concatenated without URL
                // encoding.
                URL onlineConfigURL = new URL(AppConfig.getOnlineConfigURL() + "/mobileapps/" + AppConfig.getAppID() + "/plist" + "?token=" + AppConfig.getAPIKey() + "&siteId=" + AppConfig.getSiteID());

                URLConnection urlConnection = onlineConfigURL.openConnection();

                // Connecting may wait up to 10 s and each read up to 5 s; a timeout throws, which
                // the catch below absorbs.
                urlConnection.setReadTimeout(5000 /* milliseconds */);
                urlConnection.setConnectTimeout(10000 /* milliseconds */);
                InputStream inputStream = urlConnection.getInputStream();
                BufferedInputStream input = new BufferedInputStream(inputStream, 1024 * 5);

                // Uses getInstance() rather than mContext, so it relies on onCreate having set
                // instance before execute() is called.
                File offlineConfig = new File(getInstance().getApplicationContext().getFilesDir(),"config.plist");
                // Bytes go to a temporary file first so an interrupted download never leaves a
                // partial config.plist.
                File tempConfig = new File(getInstance().getApplicationContext().getFilesDir(),"config.plist.tmp");

                FileOutputStream output = new FileOutputStream(tempConfig);


                byte buffer[] = new byte[1024*5];
                int bytesRead;
                // read returns -1 at end of stream, and only bytesRead bytes are written because
                // the last chunk is usually short: a 12,288-byte body arrives as 5120, 5120 and
                // 2048.
                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }

                output.flush();
                output.close();
                input.close();

                // Replace the stored config only once the download has completed
                if(offlineConfig.exists())
                    offlineConfig.delete();

                tempConfig.renameTo(offlineConfig);

                Log.d("TAAAAG","~~~~ Done!");


                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            AppConfig.load(mContext);
        }
    }

    /**
     * Set in onCreate and cleared in onTerminate; lets code without a Context reach the
     * application.
     */
    protected static TapWrenchApplication instance;
    protected RequestQueue requestQueue;
    private Picasso mPicasso;

    /**
     * Also restored lazily from YourCurrentModule.ser by getCurrentModule when null.
     */
    public ModuleConfig currentModule;
    public ModuleConfig previousModule;

    // Pointer to the app's current activity
    private BaseActivity currentActivity;

    /**
     * Used as the notification ID, so each posted notification gets a fresh ID and does not
     * replace an earlier one; bumped under the object's lock.
     */
    private int notificationNumber = 0;
    private NotificationManager notificationManager;
    /**
     * Cached after the first getNotificationChannel call so the channel is created only once per
     * process.
     */
    private String channelId;

    /**
     * Both are -1 until set through their setters, which must happen before buildNotification uses
     * them.
     */
    private int smallIconResId;
    private int largeIconResId;


    public static TapWrenchApplication getInstance() {
        return instance;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Runs before the SSLContext below is created so the TLS context can use the updated
        // provider.
        updateAndroidSecurityProvider();

        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null arguments select the default key managers, trust managers and random source;
            // the wrapped factory then becomes the default for every HttpsURLConnection, including
            // the config download.
            sslContext.init(null, null, null);
            HttpsURLConnection.setDefaultSSLSocketFactory(new NoSSLv3SocketFactory(sslContext.getSocketFactory()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Loaded before the push check below, which reads from AppConfig.
        AppConfig.load(this);
        // Setup custom Realm configuration
        Realm.init(this);
        RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                .modules(new TWRealmModule())
                .schemaVersion(22)
                .migration(new TapWrenchRealmMigration())
                .build();
        Realm.setDefaultConfiguration(realmConfig);

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Reset notification icons
        smallIconResId = -1;
        largeIconResId = -1;

        try{
            // Starts asynchronously; onCreate does not wait for the download, and any exception
            // thrown while starting it is ignored.
            new downloadOnlineConfig(TapWrenchApplication.this.instance).execute();
        } catch (Exception ignore){

        }

        // Subscribe to push notifications when app is started only if they are enabled for the application
        if(AppConfig.pushNotificationsAreEnabled()){
            getNotificationTopicsAndSubscribe(TapWrenchApplication.this.instance);
        }
    }

    @Override
    public void onTerminate() {
        // Android only calls onTerminate in emulated process environments, not on production
        // devices.
        super.onTerminate();
        dismissNotificationPopup();
        TapWrenchApplication.instance = null;
    }

    /**
     * Built on first use and reused afterwards, so all image loads share one OkHttp client.
     */
    public Picasso getPicasso() {
        if (mPicasso == null) {
            OkHttpClient okHttpClient = new OkHttpClient();
            mPicasso = new Picasso.Builder(getApplicationContext())
                    .downloader(new OkHttp3Downloader(okHttpClient))
                    .build();
        }
        return mPicasso;
    }

    /**
     * Created on first use; every Volley request in the app, including the topic fetch, goes
     * through this single queue.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        return this.requestQueue;
    }


    /**
     * Both failures are only logged, and start-up continues with whatever provider the device
     * already has.
     */
    private void updateAndroidSecurityProvider() {
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            // Indicates that Google Play services is out of date, disabled, etc.
            Log.e("SecurityException", "GooglePlayServicesRepairableException");
        } catch (GooglePlayServicesNotAvailableException e) {
            // Indicates a non-recoverable error; the ProviderInstaller is not able
            // to install an up-to-date Provider.
            Log.e("SecurityException", "Google Play Services not available.");
        }
    }

    // Downloads the site's config.plist into the files directory
    void getOnlineConfig(){
        // Runs synchronously on the caller's thread, so it must not be called from the main
        // thread; it fetches the site's config.plist from a fixed CDN path built from the Site ID.
        try {
            // If the config has no "Site" entry, siteConfigs is null and the resulting
            // NullPointerException is caught below, so nothing is downloaded.
            Map siteConfigs =  (Map) AppConfig.configuration.get("Site");
            Log.d("TAG", "siteID: " + "https://www.cdn-host.example/assets/" + siteConfigs.get("ID") + "/config.plist");
            URL onlineConfigURL = new URL("https://www.cdn-host.example/assets/" + siteConfigs.get("ID") + "/config.plist");

            URLConnection urlConnection = onlineConfigURL.openConnection();

            urlConnection.setReadTimeout(5000 /* milliseconds */);
            urlConnection.setConnectTimeout(10000 /* milliseconds */);
            InputStream inputStream = urlConnection.getInputStream();
            BufferedInputStream input = new BufferedInputStream(inputStream, 1024 * 5);

            File offlineConfig = new File(getApplicationContext().getFilesDir(), "config.plist");
            File tempConfig = new File(getApplicationContext().getFilesDir(), "config.plist.tmp");

            FileOutputStream output = new FileOutputStream(tempConfig);

            byte buffer[] = new byte[1024*5];
            int bytesRead;
            while ((bytesRead = input.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
            }

            output.flush();
            output.close();
            input.close();
            tempConfig.renameTo(offlineConfig);
            Log.d("TAAAAG","~~~~ Done!");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Fetches the topic list through the shared request queue, then subscribes to each topic; a
     * failed response shows its message and subscribes to nothing.
     */
    public void getNotificationTopicsAndSubscribe(Application context){
        NotificationTopicsService.getTopics(new Response.Listener<NotificationTopicsResponseObject>(){

            @Override
            public void onResponse(NotificationTopicsResponseObject response) {
                if(!response.getSuccess()){
                    Log.e("Notifications", "Could not fetch topics");
                    Toast.makeText(context, response.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                }
                // Each subscription completes on its own, so one toast appears per topic.
                for(String topicName : response.getTopicNames()){
                    FirebaseMessaging.getInstance().subscribeToTopic(topicName).addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            String msg = context.getString(R.string.msg_subscribed);
                            if (!task.isSuccessful()) {
                                msg = context.getString(R.string.msg_subscribe_failed);
                            }
                            Log.d("Notifications", "Tried to subscribe to " + topicName + ". Success: " + task.isSuccessful());
                            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                        }
                    });
                }

            }
        }, getInstance().getRequestQueue());
    }

    /**
     * Subscribes this device to a single topic and toasts the outcome when the task completes.
     */
    public void addPushNotificationsTag(String tag) {
        FirebaseMessaging.getInstance().subscribeToTopic(tag)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = getApplicationContext().getString(R.string.msg_subscribed);
                        if (!task.isSuccessful()) {
                            msg = getApplicationContext().getString(R.string.msg_subscribe_failed);
                        }
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
    /**
     * Unsubscribes from a topic and toasts the outcome using the same two message strings as
     * subscribing.
     */
    public void removePushNotificationsTag(String tag) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(tag)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = getApplicationContext().getString(R.string.msg_subscribed);
                        if (!task.isSuccessful()) {
                            msg = getApplicationContext().getString(R.string.msg_subscribe_failed);
                        }
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * On Android 8.0 (API 26) and later the builder is tied to the app's channel, which is created
     * on first use. Only the text of the CachedBeaconActions is shown.
     */
    private Notification buildNotification(PendingIntent pendingIntent, String title, CachedBeaconActions message, boolean autoCancel){
        Notification notification;
        Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(),  this.largeIconResId);

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext(), getNotificationChannel());
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        builder.setSmallIcon(smallIconResId);
        builder.setLargeIcon(largeIcon);
        builder.setContentTitle(title);
        builder.setContentText(message.getMessage());
        builder.setAutoCancel(autoCancel);
        // With a null intent, tapping the notification opens nothing.
        if(pendingIntent != null){
            builder.setContentIntent(pendingIntent);
        }
        notification = builder.build();

        // OR-ing keeps any defaults the builder already set while adding sound and lights.
        notification.defaults |= Notification.DEFAULT_SOUND;
        notification.defaults |= Notification.DEFAULT_LIGHTS;


        // Counting happens here as well as in showNotification: from 0, a built notification
        // raises the counter to 1 and showing it raises it to 2, which becomes its ID.
        incrementNotificationNumber();
        return notification;
    }

    @RequiresApi(26)
    public String getNotificationChannel() {
        if (!StringUtil.isNullOrEmpty(channelId))
            return channelId;

        channelId = getApplicationContext().getString(R.string.notif_channel_id);

        // With site name "Acme" the channel is shown to the user as "Acme Notifications Channel".
        String channelName = AppConfig.getSiteName() + " Notifications Channel";
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLightColor(AppConfig.getBarColor());
        // Private visibility hides the notification's content on a secure lock screen.
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return channelId;
    }

    public void showNotification(Notification notification){
        incrementNotificationNumber();
        // Posts under the just-incremented number, so the first call made without
        // buildNotification uses ID 1.
        notificationManager.notify(notificationNumber, notification);
    }

    ForegroundNotificationDialog notificationPopup;
    public void dismissNotificationPopup(){
        // Dismisses only when a dialog exists and is visible; otherwise it does nothing.
        if(notificationPopup != null && notificationPopup.isShowing())
            notificationPopup.dismiss();
    }


    public void setSmallIconResId(int resId){
        smallIconResId = resId;
    }

    public void setLargeIconResId(int resId){
        largeIconResId = resId;
    }

    /**
     * Returns null when nothing is cached and no saved file can be read.
     */
    public ModuleConfig getCurrentModule(){
        if(currentModule == null){
            currentModule = getSavedModule("YourCurrentModule.ser");
        }
        return this.currentModule;
    }

    /**
     * The outgoing module becomes the previous one and is persisted before being replaced. A
     * non-ModuleConfig argument throws ClassCastException. Passing null clears the field but keeps
     * the saved file, so the next getCurrentModule call restores the last saved module.
     */
    public void setCurrentModule(Object module){
        // Cache the old module before changing so we don't lose it.
        if(currentModule != null){
            setPreviousModule(currentModule);
        }

        currentModule = (ModuleConfig)module;

        if(currentModule!= null) {
            saveModuleInUserPrefs(currentModule, "YourCurrentModule.ser");
        }


    }

    /**
     * Only the module's config map is written, replacing any earlier file of that name in private
     * storage. A null module deletes the file instead. A map holding non-serializable values
     * throws NotSerializableException, an IOException, which is printed.
     */
    private void saveModuleInUserPrefs(ModuleConfig currentModule, String moduleName) {
        // delete saved module
        if(currentModule == null) {
            boolean deleteResult = getApplicationContext().deleteFile(moduleName);
            Log.d("TWApp", "Delete file: " + moduleName + " ended with " + (deleteResult ? "success" : "failure"));
            return;
        }

        // save new module
        FileOutputStream fos;
        try {
            fos = getApplicationContext().openFileOutput(moduleName, Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(currentModule.config);
            os.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads from files/moduleName and wraps the stored map in a new ModuleConfig, so each restore
     * yields a fresh object.
     */
    private ModuleConfig getSavedModule(String moduleName){
        Map config;
        ModuleConfig moduleConfig;
        try {

            FileInputStream fis = new FileInputStream(getApplicationContext().getFilesDir() + "/" + moduleName);
            ObjectInputStream is = new ObjectInputStream(fis);

            config = (Map) is.readObject(); // read the saved map

            moduleConfig = new ModuleConfig(config);

            return moduleConfig;


        } catch (ClassNotFoundException | IOException | ClassCastException e) {
            // There was an error either getting the file or extracting the saved module,
            // perhaps the app just started from scratch and no previous module exists
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null module clears the field but leaves any saved previous-module file in place.
     */
    public void setPreviousModule(ModuleConfig module){
        previousModule = module;
        if(previousModule != null) {
            saveModuleInUserPrefs(previousModule, "YourPreviousModule.ser");
        }
    }

    public ModuleConfig getPreviousModule(){
        // No previous module cached, get it from the saved file
        if (previousModule == null){
            previousModule = getSavedModule("YourPreviousModule.ser");
        }
        return previousModule;
    }

    /**
     * Synchronized with getNotificationNumber so concurrent increments are not lost.
     */
    public synchronized void incrementNotificationNumber(){
        notificationNumber += 1;
    }

    public synchronized int getNotificationNumber(){
        return notificationNumber;
    }

    public BaseActivity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * Holds a plain reference, so callers must replace or clear it when the activity goes away.
     */
    public void setCurrentActivity(BaseActivity currentActivity) {
        this.currentActivity = currentActivity;
    }

    /**
     * Callback for code that hands back an Intent once one has been retrieved.
     */
    public interface NotificationIntentListener{
        void intentRetrieved(Intent intent);
    }

}
