package com.example.innovation.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.innovation.R;
import com.tencent.smtt.sdk.TbsReaderView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a message attachment: downloads the "fileUrl" extra into the cache as "fileName", with
 * progress, then opens it in the X5 file reader.
 */
public class FileViewActivity extends BaseActivity {
    @BindView(R.id.rl_tbsView)
    RelativeLayout rlTbsVIew;
    @BindView(R.id.progressBar_download)
    ProgressBar pbDown;
    @BindView(R.id.tv_download)
    TextView tvDownload;

    private TbsReaderView readerView;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setContentViewId() {
        return R.layout.ac_file_view;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        String fileName = getIntent().getStringExtra("fileName");
        tvTitle.setText(fileName);
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), fileName);
        download(getIntent().getStringExtra("fileUrl"), file);
    }

    @Override
    public void setOnListener() {
    }

    private void download(String url, final File file) {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> tvDownload.setText("下载失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                long total = response.body().contentLength();
                long done = 0;
                try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                    if (!response.isSuccessful()) { // an error page is no file
                        throw new IOException("HTTP " + response.code());
                    }
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                        done += n;
                        final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        handler.post(() -> pbDown.setProgress(progress));
                    }
                } catch (IOException e) {
                    // A broken download leaves no part file behind and says so.
                    file.delete();
                    onFailure(call, e);
                    return;
                }
                handler.post(() -> openFile(file));
            }
        });
    }

    private void openFile(File file) {
        if (isFinishing()) {
            return;
        }
        pbDown.setVisibility(View.GONE);
        String name = file.getName();
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        readerView = new TbsReaderView(this, (integer, o, o1) -> { });
        rlTbsVIew.addView(readerView, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        if (readerView.preOpen(ext, false)) {
            tvDownload.setVisibility(View.GONE);
            Bundle bundle = new Bundle();
            bundle.putString("filePath", file.getPath());
            bundle.putString("tempPath", getCacheDir().getPath());
            readerView.openFile(bundle);
        } else {
            tvDownload.setText("暂不支持打开该文件：" + name);
        }
    }

    @Override
    protected void onDestroy() {
        if (readerView != null) {
            readerView.onStop();
        }
        super.onDestroy();
    }
}
