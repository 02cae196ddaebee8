/*
 * Background job that reports the user's areas: it takes the last known location, asks the server
 * which areas contain it, then sends those areas back in a second request. Both calls run on an io
 * thread, and request holds their subscription so that onStopJob can cancel it.
 */
package ru.telralor.polls.geotarget.job;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ru.telralor.polls.base.api.ApiClient;
import ru.telralor.polls.geotarget.service.AreasService;
import ru.telralor.polls.geotarget.service.UserInArea;

/**
 * Задание {@link GeoTargetJobManager}: по последнему известному местоположению получает с сервера
 * области, в которых находится пользователь, и сообщает их серверу.
 */
public class GeotargetJobService extends JobService {

    private Disposable request;

    @SuppressLint("MissingPermission")
    @Override
    public boolean onStartJob(final JobParameters job) {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The GPS fix comes first; a null result falls back to the network provider's fix.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        // With no fix at all the job ends at once and asks for no retry.
        if (location == null) {
            jobFinished(job, false);
            return false;
        }
        // Success ends the job without a retry; a failure in either call ends it with a reschedule
        // request.
        request = ApiClient.service.getAreas(new AreasService.Request(location.getLatitude(), location.getLongitude()))
                .flatMap(response -> ApiClient.service.userInArea(new UserInArea.Request(response.areas)))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> jobFinished(job, false), error -> jobFinished(job, true));
        // True tells the dispatcher that the work goes on after this method returns.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        if (request != null) {
            request.dispose();
        }
        return false;
    }
}
