// Stand-in for firebase-jobdispatcher's FirebaseJobDispatcher: keeps the scheduled jobs in memory.
package com.firebase.jobdispatcher;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseJobDispatcher {
    /** Jobs scheduled and not cancelled, one per tag. */
    public final List<Job> scheduled = new ArrayList<>();

    public FirebaseJobDispatcher(GooglePlayDriver driver) {
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    /** Schedules the job, replacing a scheduled one with the same tag. */
    public void mustSchedule(Job job) {
        for (int index = scheduled.size() - 1; index >= 0; index--) {
            if (scheduled.get(index).getTag().equals(job.getTag())) {
                scheduled.remove(index);
            }
        }
        scheduled.add(job);
    }

    public void cancelAll() {
        scheduled.clear();
    }
}
