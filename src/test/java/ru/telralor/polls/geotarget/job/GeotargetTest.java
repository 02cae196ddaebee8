/*
 * Checks the recurring location job. MainActivity's GeoTargetJobManager lifecycle observer should
 * schedule it only once fine location permission is granted, and should cancel it on destroy. The
 * job service is started directly, and the test waits for it to stop itself. It then reads the
 * area ids the job reported, which are stored on the shared `server` object. Each test clears
 * those ids first, so a report from an earlier test can't satisfy a later assertion.
 */
package ru.telralor.polls.geotarget.job;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.lifecycle.LifecycleRegistry;

import com.firebase.jobdispatcher.Job;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import ru.telralor.polls.AppTest;
import ru.telralor.polls.main.MainActivity;

/** The location job: scheduled by MainActivity's GeoTargetJobManager, reporting the user's areas. */
public class GeotargetTest extends AppTest {

    @Before
    public void setUp() {
        // Null means nothing was reported, which the first run of the job relies on.
        server.userAreaIds = null;
    }

    /**
     * Finds the GeoTargetJobManager among the activity's lifecycle observers by reflecting on
     * LifecycleRegistry's private `mObserverMap`. It then returns that manager's dispatcher list
     * of scheduled jobs. That list is live, so later cancellation shows up in it. The lookup
     * depends on the androidx field name and fails with AssertionError when no manager is
     * registered.
     */
    @SuppressWarnings("unchecked")
    static List<Job> scheduled(ActivityController<MainActivity> c) throws Exception {
        Field f = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        f.setAccessible(true);
        for (Map.Entry<Object, Object> e : (Iterable<Map.Entry<Object, Object>>) f.get(c.get().getLifecycle())) {
            if (e.getKey() instanceof GeoTargetJobManager) return ((GeoTargetJobManager) e.getKey()).dispatcher.scheduled;
        }
        throw new AssertionError("no GeoTargetJobManager");
    }

    @Test
    public void scheduledOnlyWithPermission() throws Exception {
        // Without permission, the manager registers but schedules nothing.
        assertTrue(scheduled(Robolectric.buildActivity(MainActivity.class).setup()).isEmpty());
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        List<Job> jobs = scheduled(c);
        assertEquals(1, jobs.size());
        assertEquals("location-update-job", jobs.get(0).tag);
        assertEquals(GeotargetJobService.class, jobs.get(0).service);
        assertTrue(jobs.get(0).recurring);
        // The job recurs with a trigger window ending at 300, presumably seconds.
        assertEquals(300, jobs.get(0).trigger.windowEnd);
        // Destroying the activity empties the same list returned earlier, which shows the job was
        // cancelled and not just dropped from view.
        c.destroy();
        assertTrue(jobs.isEmpty());
    }

    /**
     * Starts the job service with the job's tag and polls up to 50 times at 100 ms, about 5
     * seconds, until it calls stopSelf. It fails if it never stops.
     */
    static ServiceController<GeotargetJobService> runJob() throws Exception {
        ServiceController<GeotargetJobService> c = Robolectric.buildService(GeotargetJobService.class,
                new Intent().putExtra("tag", "location-update-job")).create().startCommand(0, 1);
        for (int i = 0; i < 50 && !shadowOf(c.get()).isStoppedBySelf(); i++) Thread.sleep(100);
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
        return c;
    }

    @Test
    public void jobReportsTheAreaOfTheLocation() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // With no last known location, the job finishes without reporting any area.
        runJob();
        assertNull(server.userAreaIds);
        // Once a GPS fix at these coordinates is known, the job is expected to report the single
        // area id 7.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(55.752);
        l.setLongitude(37.612);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        runJob();
        assertEquals(Collections.singletonList(7), server.userAreaIds);
    }
}
