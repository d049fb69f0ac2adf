package com.example.innovation.activity;

/**
 * The training and exam pages and the monthly report page (H5), opened with the same "url" and
 * "isHidTitle" extras as NewWebViewActivity.
 */
public class EduTrainWebViewActivity extends NewWebViewActivity {
}
