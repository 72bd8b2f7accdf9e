// Stand-in for datatransport's AlarmManagerSchedulerBroadcastReceiver (library not served); a is the R8 static field the copy reads.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
