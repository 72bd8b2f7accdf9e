/*
 * Maps one weather payload from JSON into current conditions, hourly and daily forecast lists,
 * alerts, cyclones and tide data. Most measurements are boxed Doubles, so a missing reading is
 * null rather than 0, while the int code and boolean isDay fields fall back to 0 and false. Times
 * and dates stay as strings and are not parsed here. Callers null-check each list and the tides
 * object before use.
 */
package com.jallatec.smarthealthcare.data.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/** Weather widget payload, including alerts, cyclones and tides. */
public class Weather {

    @SerializedName("updated_at")
    public String updatedAt;

    @SerializedName("current")
    public Current current;

    @SerializedName("hourly")
    public List<Hour> hourly;

    @SerializedName("daily")
    public List<Day> daily;

    @SerializedName("alerts")
    public List<Alert> alerts;

    @SerializedName("cyclones")
    public List<Cyclone> cyclones;

    @SerializedName("tides")
    public Tides tides;

    public static class Current {
        @SerializedName("temp") public Double temp;
        @SerializedName("feels_like") public Double feelsLike;
        @SerializedName("humidity") public Double humidity;
        @SerializedName("wind_speed") public Double windSpeed;
        @SerializedName("wind_gust") public Double windGust;
        @SerializedName("wind_dir") public Double windDir;
        /**
         * A primitive int, so a missing code reads as 0 and cannot be told apart from a real 0.
         */
        @SerializedName("code") public int code;
        @SerializedName("is_day") public boolean isDay;
        @SerializedName("time") public String time;
    }

    public static class Hour {
        @SerializedName("time") public String time;
        @SerializedName("temp") public Double temp;
        @SerializedName("precip_prob") public Double precipProb;
        @SerializedName("code") public int code;
        @SerializedName("is_day") public boolean isDay;
    }

    public static class Day {
        @SerializedName("date") public String date;
        @SerializedName("tmax") public Double tmax;
        @SerializedName("tmin") public Double tmin;
        @SerializedName("precip_prob") public Double precipProb;
        @SerializedName("code") public int code;
        @SerializedName("sunrise") public String sunrise;
        @SerializedName("sunset") public String sunset;
        @SerializedName("uv_max") public Double uvMax;
    }

    public static class Alert {
        @SerializedName("type") public String type;
        @SerializedName("level") public String level;
        /**
         * Alert text comes in _en and _bn pairs for both title and body, and each string may be
         * null on its own.
         */
        @SerializedName("title_en") public String titleEn;
        @SerializedName("title_bn") public String titleBn;
        @SerializedName("text_en") public String textEn;
        @SerializedName("text_bn") public String textBn;
        @SerializedName("starts_at") public String startsAt;
    }

    public static class Cyclone {
        @SerializedName("name") public String name;
        @SerializedName("alert_level") public String alertLevel;
        /**
         * distanceKm is a primitive int and reads as 0 when absent, while windKmh is boxed and
         * stays null.
         */
        @SerializedName("distance_km") public int distanceKm;
        @SerializedName("wind_kmh") public Integer windKmh;
    }

    public static class Tides {
        @SerializedName("wave_height") public Double waveHeight;
        @SerializedName("events") public List<TideEvent> events;
        /**
         * A plain boolean that defaults to false; events and waveHeight are filled independently
         * of it here.
         */
        @SerializedName("available") public boolean available;
    }

    public static class TideEvent {
        @SerializedName("type") public String type;
        @SerializedName("time") public String time;
        /**
         * A primitive double, unlike waveHeight, so a missing height reads as 0.0.
         */
        @SerializedName("height") public double height;
    }
}
