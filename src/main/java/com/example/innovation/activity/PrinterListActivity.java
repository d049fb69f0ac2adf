/*
 * The list is shown only after the Bluetooth connect permission is settled, when the platform
 * version requires it. Devices and list rows are filled in the same loop, so a tapped row's
 * position indexes the matching device. The port is opened off the UI thread, and the outcome
 * comes back to it before the activity finishes or shows an error.
 */
package com.example.innovation.activity;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.example.innovation.R;
import com.example.innovation.utils.ToastUtil;
import com.example.innovation.utils.print.DeviceConnFactoryManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the phone's paired Bluetooth devices; a tap opens that printer's connection and closes with RESULT_OK.
 */
public class PrinterListActivity extends BaseActivity {

    private final List<BluetoothDevice> devices = new ArrayList<>();

    @Override
    protected int setContentViewId() {
        return R.layout.activity_printer_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // From API 31 on, reading paired devices needs the runtime BLUETOOTH_CONNECT permission.
        // On older versions, or when the permission is already granted, the list is built at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 1);
        } else {
            showBondedDevices();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result is checked because only one permission was requested. If it is
        // denied, the list stays empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showBondedDevices();
        }
    }

    private void showBondedDevices() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A device without a Bluetooth adapter gets a screen with no rows.
        if (adapter == null) {
            return;
        }
        List<String> names = new ArrayList<>();
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            devices.add(device);
            names.add(device.getName() + "\n" + device.getAddress());
        }
        ((ListView) findViewById(R.id.lv_printer)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @Override
    public void setOnListener() {
        ((ListView) findViewById(R.id.lv_printer)).setOnItemClickListener((parent, view, position, id) -> new Thread(() -> {
            // Runs on a new thread so opening the port does not hold the UI thread. setResult,
            // finish and the toast are posted back with runOnUiThread, and the toast reports that
            // connecting to the printer failed.
            boolean opened = DeviceConnFactoryManager.openPort(devices.get(position));
            runOnUiThread(() -> {
                if (opened) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showToast(nowActivity, "连接打印机失败");
                }
            });
        }).start());
    }
}
