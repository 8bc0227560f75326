/*
 * Builds the foreground notification used by the app. The title, text, icon, context and target
 * class are all fixed in the constructor. notificationCommon makes a PendingIntent that opens an
 * activity of the target class, decodes the icon resource as the large icon, and builds the
 * notification. From API 26 on, it first creates the channel and uses the channel-aware builder.
 * Before that, it uses the builder without a channel. Each call stores its result in
 * mNotification, replacing the previous value.
 */
package com.a.d;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class NotificationUtils {

    /**
     * notificationCommon instantiates this class to get the activity for the tap intent, so it
     * needs an accessible no-argument constructor.
     */
    public Class<?> mClass;
    public  Notification mNotification;
    public   String mNotificationTitle,mNotificationText;
    public  Context mContext;
    public  int mIconId;

    private final String CHANNEL_ID="FOREGROUND_CHANNEL_ID";
    private final String CHANNEL_NAME="FOREGROUND_CHANNEL";


    public NotificationUtils(Class<?> mClass,String mNotificationTitle,String mNotificationText,Context mContext,int mIconId) {
        this.mClass = mClass;
        this.mNotificationTitle = mNotificationTitle;
        this.mNotificationText = mNotificationText;
        this.mContext = mContext;
        this.mIconId = mIconId;
    }
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createMainNotificationChannel(){
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

    }
    /**
     * The two declared exceptions come only from mClass.newInstance().
     */
    public Notification notificationCommon() throws IllegalAccessException, InstantiationException {
        Object object=this.mClass.newInstance();
        Intent notificationIntent=new Intent(mContext,object.getClass());
        // Fixed request code 101 with FLAG_UPDATE_CURRENT means every call reuses one
        // PendingIntent and replaces its extras. Targets from S on must say it is immutable.
        PendingIntent pendingIntent=PendingIntent.getActivity(mContext,   101,  notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // The same resource serves as both the small icon and, decoded to a Bitmap, the large
        // icon.
        Bitmap icon = BitmapFactory.decodeResource(mContext.getResources(),
                mIconId);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            createMainNotificationChannel();
            mNotification= new NotificationCompat.Builder(mContext,CHANNEL_ID)
                    .setContentText(mNotificationText)
                    .setContentTitle(mNotificationTitle)
                    .setSmallIcon(mIconId)
                    .setLargeIcon(icon)
                    .setAutoCancel(false)
                    .setContentIntent(pendingIntent)
                    .build();
        }
        else {
            // The builder without a channel ID is only used below API 26, where channels don't
            // exist.
            mNotification=new NotificationCompat.Builder(mContext)
                    .setContentText(mNotificationText)
                    .setContentTitle(mNotificationTitle)
                    .setSmallIcon(mIconId)
                    .setAutoCancel(false)
                    .setLargeIcon(icon)
                    .setContentIntent(pendingIntent)
                    .build();
        }
        return mNotification;
    }

}
