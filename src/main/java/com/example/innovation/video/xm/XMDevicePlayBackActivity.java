package com.example.innovation.video.xm;

import android.widget.TextView;

import com.example.innovation.R;
import com.example.innovation.activity.BaseActivity;
import com.example.innovation.widgets.newdatapic.NewCustomDatePicker;
import com.lib.MsgContent;
import com.manager.device.DeviceManager;
import com.manager.device.media.attribute.PlayerAttribute;
import com.manager.device.media.playback.RecordManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 历史视频回放：设备 "devId" 通道 "chnId" 某一天（默认今天，点日期可换）的录像，查到录像就从当天零点放起。
 */
public class XMDevicePlayBackActivity extends BaseActivity implements RecordManager.OnRecordManagerListener {
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private TextView tvDate, tvState;
    private RecordManager recordManager;
    private Calendar day = Calendar.getInstance();

    @Override
    protected int setContentViewId() {
        return R.layout.ac_xm_playback;
    }

    @Override
    public void initView() {
        tvDate = findViewById(R.id.tv_date);
        tvState = findViewById(R.id.tv_state);
    }

    @Override
    public void initData() {
        tvTitle.setText("录像回放");
        recordManager = DeviceManager.getInstance().createRecordPlayer(findViewById(R.id.fl_play),
                getIntent().getStringExtra("devId"), 0);
        recordManager.setChnId(getIntent().getIntExtra("chnId", 0));
        recordManager.setOnMediaManagerListener(this);
        search();
    }

    @Override
    public void setOnListener() {
        tvDate.setOnClickListener(v -> {
            NewCustomDatePicker picker = new NewCustomDatePicker(this, time -> {
                try {
                    day.setTime(dayFormat.parse(time));
                } catch (ParseException e) {
                    return;
                }
                search();
            }, "2010-01-01 00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()), false);
            picker.showSpecificTime(false);
            picker.setIsLoop(false);
            picker.show(dayFormat.format(day.getTime()));
        });
    }

    private void search() {
        tvDate.setText("回放日期：" + dayFormat.format(day.getTime()));
        tvState.setText("正在查找录像…");
        recordManager.stopPlay();
        recordManager.searchFileByTime(day);
    }

    @Override
    public void searchResult(PlayerAttribute attribute, Object data) {
        Calendar start = (Calendar) day.clone();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.DAY_OF_MONTH, 1);
        tvState.setText("");
        recordManager.startPlay(start, end);
    }

    @Override
    public void onFailed(PlayerAttribute attribute, int msgId, int errorId) {
        tvState.setText("当天没有找到录像");
    }

    @Override
    public void onMediaPlayState(PlayerAttribute attribute, int state) {
    }

    @Override
    public void onVideoBufferEnd(PlayerAttribute attribute, MsgContent ex) {
    }

    @Override
    public void onShowRateAndTime(PlayerAttribute attribute, boolean isShowTime, String time, String rate) {
    }

    @Override
    public void onResultYUVData(PlayerAttribute attribute, int width, int height, byte[] data) {
    }

    @Override
    protected void onStop() {
        super.onStop();
        recordManager.stopPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recordManager.destroyPlay();
    }
}
