package com.example.innovation.activity;

/**
 * The drawer's and the push's name for the self-check screen; the screen itself is
 * SelfCheckActivity, which the home tile opens.
 */
public class SelfheckActivity extends SelfCheckActivity {
}
