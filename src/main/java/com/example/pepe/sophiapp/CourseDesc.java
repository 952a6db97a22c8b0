/*
 * Shows one course passed in by the launching intent and lets the user subscribe to it. onCreate
 * must run before subscribe, since subscribe reads the course and key it stores. On subscribe, the
 * course is written as a new record under "subscribe" in Firebase, and a notification is posted.
 * Tapping that notification reopens this screen with the same course and key.
 */
package com.example.pepe.sophiapp;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.client.Firebase;

import java.util.HashMap;
import java.util.Map;

public class CourseDesc extends AppCompatActivity {
    Course CourseList;
    TextView title;
    TextView desc;
    int id;
    String key;
    NotificationManager notificationManager;
    /**
     * A fixed id means each new subscription notification replaces the previous one instead of
     * adding another.
     */
    int notifID = 33;
    boolean isNotificActive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_desc);

        // The Course must arrive as a parcelable under "swag", because the title and description
        // views below read from it at once.
        CourseList = getIntent().getParcelableExtra("swag");

        title = findViewById(R.id.textView4);
        desc = findViewById(R.id.textView7);
        title.setText(CourseList.getTitle());
        desc.setText(CourseList.getDesc());

        // The key is kept so subscribe can store it as the record's "id" and pass it on to the
        // notification's intent.
        key = getIntent().getStringExtra("key");
    }

    /* METHODS */
    public void subscribe(View v) {
        //******************* toast feedback ********************
        Toast.makeText(getApplicationContext(), "subscribing to " + CourseList.getTitle(), Toast.LENGTH_LONG).show();

        //******************* firebase *******************
        Firebase.setAndroidContext(this);
        Firebase ref = new Firebase("https://course-app.example");
        Firebase subscribeRef = ref.child("subscribe");
        // push() adds a new uniquely keyed child on each call, so subscribing twice stores two
        // records.
        Map<String, String> post1 = new HashMap<String, String>();
        post1.put("id", key);
        post1.put("title", CourseList.getTitle());
        post1.put("desc", CourseList.getDesc());
        // The user field is the uid from the current Firebase auth session.
        post1.put("user", ref.getAuth().getUid());
        subscribeRef.push().setValue(post1);

        Log.d("subsscibed",key+" "+ref.getAuth().getUid());

        //*********** notification ***********
        NotificationCompat.Builder notificBuilder = new NotificationCompat.Builder(this)
                .setContentTitle("Course Subscribed")
                .setContentText("You have successfully subscribed to " + CourseList.getTitle())
                .setTicker("Subscribed to "+ CourseList.getTitle())
                .setSmallIcon(R.drawable.ic_stat_sophi);
        // This intent carries the same extras this screen was started with, so the notification
        // brings back the same course.
        Intent moreInfoIntent = new Intent(this, CourseDesc.class).putExtra("swag", CourseList).putExtra("key", key);

        TaskStackBuilder tStackBuilder = TaskStackBuilder.create(this);
        tStackBuilder.addParentStack(CourseDesc.class);
        tStackBuilder.addNextIntent(moreInfoIntent);
        // With request code 0 and FLAG_UPDATE_CURRENT, a pending intent that already exists keeps
        // its identity but takes this course's extras.
        PendingIntent pendingIntent = tStackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
        notificBuilder.setContentIntent(pendingIntent);

        notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifID,notificBuilder.build());
        isNotificActive = true;
    }
}
