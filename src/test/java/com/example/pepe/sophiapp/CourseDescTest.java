/*
 * Starts CourseDesc under Robolectric with a Course and the key "c1" as extras. It checks that the
 * activity shows the course, and that a button click shows a toast, stores a subscription record
 * in the in-memory Firebase stub and posts notification 33, whose tap reopens the activity with
 * the same course.
 */
package com.example.pepe.sophiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.firebase.client.Firebase;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CourseDescTest {
    private CourseDesc start() {
        Intent intent = new Intent().putExtra("swag", new Course("Algebra", "Rings")).putExtra("key", "c1");
        return Robolectric.buildActivity(CourseDesc.class, intent).setup().get();
    }

    @Test
    public void showsTheCourse() {
        CourseDesc activity = start();
        assertEquals("Algebra", activity.title.getText().toString());
        assertEquals("Rings", activity.desc.getText().toString());
    }

    @Test
    public void subscribeStoresTheRecordAndNotifies() {
        CourseDesc activity = start();
        activity.findViewById(R.id.button).performClick();

        assertEquals("subscribing to Algebra", ShadowToast.getTextOfLatestToast());
        // Takes the first entry of the stub's static map, whose key is the full pushed URL, so
        // only its prefix can be matched, not the random push id.
        Map.Entry<String, Object> record = Firebase.store.entrySet().iterator().next();
        assertTrue(record.getKey().startsWith("https://course-app.example/subscribe/"));
        // The expected uid comes from a new Firebase because the stub returns one static uid for
        // every instance.
        assertEquals(Map.of("id", "c1", "title", "Algebra", "desc", "Rings", "user", new Firebase("").getAuth().getUid()), record.getValue());
        assertEquals("Course Subscribed", shadowOf(shadowOf(activity.notificationManager).getNotification(33)).getContentTitle());
        Intent tap = shadowOf(shadowOf(activity.notificationManager).getNotification(33).contentIntent).getSavedIntent();
        assertEquals(activity.getComponentName(), tap.getComponent());
        assertEquals("Rings", Robolectric.buildActivity(CourseDesc.class, tap).setup().get().desc.getText().toString());
    }
}
