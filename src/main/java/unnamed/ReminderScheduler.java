/*
 * Turns reminders into AlarmManager alarms and per-day lists. scheduleReminder and scheduleAll
 * cancel stale alarms and call scheduleNextFire for each time slot. scheduleNextFire finds the
 * next matching day inside the start/end range in the reminder's zone and hands a broadcast
 * PendingIntent to setAlarm. collectTimes builds the same times for one day without setting
 * alarms. matchesDay and parseDate are the shared day and range tests, and cancelAlarm finds
 * existing alarms by action and request code.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.jallatec.smarthealthcare.data.model.Reminder;
import com.jallatec.smarthealthcare.data.model.ReminderTime;
import com.jallatec.smarthealthcare.reminder.ReminderReceiver;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Schedules reminder alarms. Each time slot of a reminder uses the request code
 * reminderId * 100 + timeIndex, so cancellation is straightforward.
 */
public abstract class ReminderScheduler {

    /** Cancels all alarms of this reminder (request codes +0, +40 and +70 for up to 12 slots). */
    public static void cancelRemindersFor(Context context, int reminderId) {
        // Each reminder owns codes id*100 up to id*100+81, so two reminders never share a code;
        // for example, id 7 with slot 3 cancels 703, 743 and 773.
        for (int i = 0; i < 12; i++) {
            cancelAlarm(reminderId * 100 + i, context, "com.jallatec.smarthealthcare.REMINDER_FIRE");
            cancelAlarm(reminderId * 100 + 40 + i, context, "com.jallatec.smarthealthcare.REMINDER_MISSED_CHECK");
            cancelAlarm(reminderId * 100 + 70 + i, context, "com.jallatec.smarthealthcare.REMINDER_FIRE");
        }
    }

    /** Schedules (or reschedules) all alarms for one reminder; inactive reminders are cancelled. */
    public static void scheduleReminder(Context context, Reminder reminder) {
        // Null times mean nothing can fire, so the reminder is handled like an inactive one.
        if (!reminder.isActive || reminder.times == null) {
            cancelRemindersFor(context, reminder.id);
            return;
        }
        // Clean up old requestCodes for this reminder before re-scheduling.
        for (int i = 0; i < 12; i++) {
            // Clearing every fire code first matters when the times list shrank: going from 5
            // slots to 3 would otherwise leave codes +3 and +4 armed.
            cancelAlarm(reminder.id * 100 + i, context, "com.jallatec.smarthealthcare.REMINDER_FIRE");
        }
        // The cap of 12 keeps every timeIndex inside the 0–11 range that cancelRemindersFor
        // covers.
        for (int i = 0; i < Math.min(reminder.times.size(), 12); i++) {
            scheduleNextFire(context, reminder, i, System.currentTimeMillis());
        }
    }

    /** Schedules all given reminders in one pass. */
    public static void scheduleAll(Context context, List<Reminder> reminders) {
        for (Reminder r : reminders) scheduleReminder(context, r);
    }

    /** Compute and register the next alarm for one time slot of a reminder. */
    public static void scheduleNextFire(
            Context context, Reminder reminder, int timeIndex, long afterMillis) {
        ReminderTime slot = reminder.times.get(timeIndex);

        ZoneId zone;
        // An unknown or malformed zone id falls back to the device zone instead of failing.
        try {
            zone = reminder.timezone != null
                    ? ZoneId.of(reminder.timezone)
                    : ZoneId.systemDefault();
        } catch (DateTimeException e) {
            zone = ZoneId.systemDefault();
        }

        LocalDate fireDate = Instant.ofEpochMilli(afterMillis).atZone(zone).toLocalDate();
        LocalDate startDate = parseDate(reminder.startDate);
        LocalDate endDate   = parseDate(reminder.endDate);

        // Before the course starts, the search begins on its start date rather than on the
        // reference day.
        if (startDate != null && startDate.isAfter(fireDate)) fireDate = startDate;

        long nextMillis = -1;
        // Eight days are needed, not seven: with only Monday selected and a Monday 08:00 slot
        // checked at Monday 09:00, day 0 is already past and the next hit is day 7.
        for (int day = 0; day < 8; day++) {
            if (endDate != null && fireDate.isAfter(endDate)) break;
            if (matchesDay(reminder, fireDate)) {
                // For a wall time inside a daylight-saving gap, atZone moves the instant later by
                // the length of the gap.
                long candidate = fireDate
                        .atTime(slot.hour(), slot.minute())
                        .atZone(zone)
                        .toInstant()
                        .toEpochMilli();
                if (candidate > afterMillis) {
                    nextMillis = candidate;
                    break;
                }
            }
            fireDate = fireDate.plusDays(1);
        }

        if (nextMillis < 0) return; // Course has ended or no valid day found.

        int requestCode = reminder.id * 100 + timeIndex;
        Intent intent = new Intent(context, ReminderReceiver.class)
                .setAction("com.jallatec.smarthealthcare.REMINDER_FIRE")
                .putExtra("reminder_id", reminder.id)
                .putExtra("time_index", timeIndex)
                .putExtra("scheduled_at", nextMillis);

        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same code and action and
        // replaces its extras, so the new alarm replaces the earlier one for this slot.
        PendingIntent pi = PendingIntent.getBroadcast(
                context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        setAlarm(context, nextMillis, pi);
    }

    public static boolean matchesDay(Reminder reminder, LocalDate date) {
        // A null or empty day list means every day; otherwise values are ISO day numbers, 1 for
        // Monday to 7 for Sunday.
        if (reminder.daysOfWeek == null || reminder.daysOfWeek.isEmpty()) return true;
        return reminder.daysOfWeek.contains(date.getDayOfWeek().getValue());
    }

    public static LocalDate parseDate(String text) {
        try {
            // Expects ISO yyyy-MM-dd; blank, null or unparseable text yields null, which callers
            // treat as no bound.
            return (text != null && !text.isEmpty()) ? LocalDate.parse(text) : null;
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** Lists today's fire times of all active reminders that are due today, sorted. No alarms are set. */
    public static java.util.ArrayList<DoseEntry> collectUpcomingTimes(List<Reminder> reminders) {
        return collectTimes(reminders, null);
    }

    /** The same for the given day (null: today in each reminder's time zone). */
    public static java.util.ArrayList<DoseEntry> collectTimes(List<Reminder> reminders, LocalDate onDay) {
        java.util.ArrayList<DoseEntry> out = new java.util.ArrayList<>();
        for (Reminder r : reminders) {
            if (!r.isActive || r.times == null) continue;
            ZoneId zone; try { zone = r.timezone != null ? ZoneId.of(r.timezone) : ZoneId.systemDefault(); } catch (DateTimeException e) { zone = ZoneId.systemDefault(); }
            // Without a given day, today is taken per reminder, so reminders in different zones
            // may use different dates.
            LocalDate day = onDay != null ? onDay : ZonedDateTime.now(zone).toLocalDate();
            LocalDate start = parseDate(r.startDate);
            LocalDate end = parseDate(r.endDate);
            if (start != null && day.isBefore(start)) continue;
            if (end != null && day.isAfter(end)) continue;
            if (!matchesDay(r, day)) continue;
            // Unlike scheduling, every slot is listed, with no 12-slot cap and including times
            // already past.
            for (int i = 0; i < r.times.size(); i++) {
                ReminderTime t = r.times.get(i);
                long ts = day.atTime(t.hour(), t.minute()).atZone(zone).toInstant().toEpochMilli();
                out.add(new DoseEntry(r, t, i, ts));
            }
        }
        Collections.sort(out, new DiseaseSorter((byte) 6));
        return out;
    }

    public static void setAlarm(Context context, long triggerAtMillis, PendingIntent pi) {
        AlarmManager am = context.getSystemService(AlarmManager.class);
        if (am == null) return;
        // When exact alarms aren't permitted, an inexact alarm that may fire late is set instead.
        if (canScheduleExact(context)) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
        } else {
            am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pi);
        }
    }

    /** Returns true when the OS permits exact alarms (always true on API ≤ 30). */
    public static boolean canScheduleExact(Context context) {
        AlarmManager am = context.getSystemService(AlarmManager.class);
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || (am != null && am.canScheduleExactAlarms());
    }

    public static void cancelAlarm(int requestCode, Context context, String action) {
        // Extras are ignored when PendingIntents are matched, so this bare intent finds an alarm
        // that was set with extras; FLAG_NO_CREATE returns null instead of creating one when none
        // exists.
        PendingIntent pi = PendingIntent.getBroadcast(
                context, requestCode,
                new Intent(context, ReminderReceiver.class).setAction(action),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (pi != null) {
            AlarmManager am = context.getSystemService(AlarmManager.class);
            if (am != null) am.cancel(pi);
            pi.cancel();
        }
    }
}
