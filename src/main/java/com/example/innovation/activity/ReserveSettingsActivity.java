package com.example.innovation.activity;

/**
 * The reservation settings (rules, times, tables) that the settings hub opens; the screen itself
 * is ReserveSetActivity. The time list's rows start ReserveTimeAddActivity from this activity.
 */
public class ReserveSettingsActivity extends ReserveSetActivity {
}
