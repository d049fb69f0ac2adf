/*
 * Shows a photo from a file path for cropping and writes the crop back over the same file.
 * onCreate reads IMAGE_PATH from the intent, decodes a downsampled bitmap and shows it in the crop
 * view with border weights 4 and 3. Done clips the image, saveFile overwrites the source as JPEG,
 * and the activity returns RESULT_OK with the path under IMAGE_PATH; cancel just finishes, leaving
 * the caller RESULT_CANCELED.
 */
package me.zhouzhuo810.cameracardcrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class PreActivity extends Activity {
    private ClipSquareImageView2 imageView;
    private TextView tvCancel;
    private TextView tvSuccess;
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre);
        imageView = (ClipSquareImageView2) findViewById(R.id.clipSquareIV);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvSuccess = (TextView) findViewById(R.id.doneBtn);
        filePath = getIntent().getStringExtra("IMAGE_PATH");
        Bitmap bitmap = null;
        try {
            // On an IOException bitmap stays null and is still set on the view.
            bitmap = decodeFile(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        imageView.setImageBitmap(bitmap);
        imageView.setBorderWeight(4,3);

        findViewById(R.id.doneBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = imageView.clip();
                // Writes to the path the image was loaded from, replacing the original file.
                String path = saveFile(filePath, bitmap);
                Intent intent = new Intent();
                intent.putExtra("IMAGE_PATH",path);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * Decodes in two passes: a bounds-only pass reads the size without pixels, then a full decode
     * with inSampleSize set. Throws IOException if the file cannot be opened.
     */
    public static Bitmap decodeFile(String path) throws IOException {
        File f = new File(path);
        Bitmap b = null;

        final int IMAGE_MAX_SIZE = 1000;

        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;

        FileInputStream fis = new FileInputStream(f);
        BitmapFactory.decodeStream(fis, null, o);
        fis.close();

        // power-of-two sample size so the larger side ends up near IMAGE_MAX_SIZE
        int scale = 1;
        if (o.outHeight > IMAGE_MAX_SIZE || o.outWidth > IMAGE_MAX_SIZE) {
            // scale is 2 to the power round(log2(maxSide/1000)): a 4000x3000 image gives 2, so
            // scale 4 and 1000x750; 1500 gives 0.58, rounding to scale 2; 1400 gives 0.49,
            // rounding to scale 1, full size.
            scale = (int) Math.pow(
                    2,
                    (int) Math.round(
                            Math.log(IMAGE_MAX_SIZE
                                    / (double) Math.max(o.outHeight, o.outWidth)) / Math.log(0.5)
                    )
            );
        }


        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        fis = new FileInputStream(f);
        b = BitmapFactory.decodeStream(fis, null, o2);
        fis.close();

        return b;
    }

    /**
     * Saves the bitmap as JPEG at quality 100 and returns the absolute path, even after a failed
     * write shown by a toast.
     */
    public String saveFile(String path,Bitmap mBitmap) {
        File file = new File(path);
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(file);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(PreActivity.this, "添加失败！", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(PreActivity.this, "添加失败！", Toast.LENGTH_SHORT).show();
        } finally {
            // Stays null if opening failed, so only an opened stream is closed.
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file.getAbsolutePath();
    }
}
