/*
 * Builds and sends the app's form POST requests and image uploads through OkHttpUtils, reading
 * user, token and node values from shared preferences on each call. loadDataPost and loadVersion
 * pass parameters through extractedMap, which adds identity fields and a _token checksum; the
 * other senders attach only headers or nothing. Upload methods post a file under a timestamped
 * name to URLs held in static HttpUrl fields, which getUpLoadPicUrl can replace from a server
 * reply, so an upload started before that reply arrives uses whatever those fields held. Results
 * go to the supplied callback, or for uploads to a DoWhenUpImgOver.
 */
package com.example.innovation.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.example.innovation.activity.AuthorizeCodeActivity;
import com.example.innovation.bean.MyLngLat;
import com.example.innovation.common.HttpUrl;
import com.example.innovation.utils.GetLocationUtil;
import com.example.innovation.utils.ImageCompressUtil;
import com.example.innovation.utils.MD5;
import com.example.innovation.utils.SharedPrefUtils;
import com.example.innovation.utils.TokenSortUtil;
import com.example.innovation.utils.UploadUtils;
import com.example.innovation.utils.Util;
import com.example.innovation.utils.WaterMarkUtil;
import com.example.innovation.widgets.LoadingDialog;
import com.tuya.smart.mmkv.MMKV;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;

/**
 *
 * 网络请求处理
 *
 */
public class NetWorkUtil {
    /**
     * Changes the caller's map in place before sending, so the map comes back holding the added
     * fields. extractedMap must run after every other put so that each added key is in the signed
     * key list; a key put after it would be sent but not signed.
     */
    public static  void loadDataPost(Context context, String url, java.util.Map<String,String> paramas, MyStringCallback callback) {
        if (url.contains("https://service.example/zsacom/app/")){
            paramas.put("authorizeCode", MMKV.defaultMMKV().getString(AuthorizeCodeActivity.KV_AUTHORIZE_CODE, ""));
        }

        String node = SharedPrefUtils.getString(context, "node", "");
        if (!Util.isEmpty(node)){
            paramas.put("node",node);
        }

        //更新node
        if (url.contains("https://service.example/zsagov/app/")){
            // Runs after the stored node is copied in, so for this prefix the sent node is always
            // "1" whatever the preference holds.
            paramas.put("node","1");
        }

        extractedMap(context, paramas);
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(url)
                .params(paramas);
        // An absent stored token sends an empty header; the same token is also folded into the
        // _token hash.
        postFormBuilder.addHeader("token", SharedPrefUtils.getString(context, "token", ""));
        // Connect and read timeouts are both 50000 ms; the outcome, success or error, is delivered
        // to callback.
        postFormBuilder.build().connTimeOut(50000).readTimeOut(50000).execute(callback);
    }

    /**
     * Stored userId and organizationId are parsed as longs and offset by 5000 before sending, e.g.
     * userId "12" gives logUserId and appUserId "5012"; a non-numeric stored value throws
     * NumberFormatException out of the caller. The checksum covers key names only, not values:
     * keys present at this point, lowercased and without _ishtml5, are sorted by TokenSortUtil,
     * joined with the timestamp and stored token by "|", and MD5-hashed into _token.
     */
    private static void extractedMap(Context context, java.util.Map<String,String> paramas) {
        String userId = SharedPrefUtils.getString(context,"userId", "");
        if (!Util.isEmpty(userId)){
            String tempUserId = String.valueOf(Long.parseLong(userId)+5000);
            paramas.put("logUserId",tempUserId);
            paramas.put("appUserId",tempUserId);
        }
        String organizationId = SharedPrefUtils.getString(context,"organizationId", "");
        if (!Util.isEmpty(organizationId)){
            String tempOrgId = String.valueOf(Long.parseLong(organizationId)+5000);
            paramas.put("logOrganizationId", tempOrgId);
        }

        // The key snapshot is taken before _userorganizationid, _sysuserid and _datetime are
        // added, so those three and _token itself are not in the signed list.
        String[] initArrays = new String[paramas.size()];
        String[] paramArrays = paramas.keySet().toArray(initArrays);

        List<String> paramList = new ArrayList<>();

       for (String key : paramArrays){
            if (!"_ishtml5".equals(key)){
                paramList.add(key.toLowerCase());
            }
        }

        //加入校验数据
        String userOrId = SharedPrefUtils.getString(context, "userOrId", "");
        // _sysuserid gets the raw stored userId, unlike logUserId, which carries the +5000 offset.
        String sysUserId = SharedPrefUtils.getString(context,"userId", "");
        // One millisecond timestamp serves both as _datetime and inside the hash, so the sent
        // value and the hashed value always match.
        String datetime = String.valueOf(System.currentTimeMillis());
        paramas.put("_userorganizationid",userOrId);
        paramas.put("_sysuserid",sysUserId);
        paramas.put("_datetime",datetime);


        String allStr =  TokenSortUtil.sortStr(paramList) + "|" + datetime + "|" + SharedPrefUtils.getString(context, "token", "");

        // If hashing throws, the stack trace is printed and the request goes out without a _token
        // entry.
        try {
            paramas.put("_token", MD5.getMD5(allStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends paramas unchanged, with no token header and no checksum fields.
     */
    public static  void loadPublicUrl(Context context, String url, java.util.Map<String,String> paramas, MyStringCallback callback) {
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(url)
                .params(paramas);
        postFormBuilder.build().connTimeOut(50000).readTimeOut(50000).execute(callback);
    }

    /**
     * Runs the full checksum step first, then overwrites the identity fields with "0". Values were
     * never hashed, but any of these keys that extractedMap did not add, such as logUserId when no
     * userId is stored, are missing from the signed key list.
     */
    public static  void loadVersion(Context context, String url, java.util.Map<String,String> paramas, MyStringCallback callback) {
        extractedMap(context, paramas);
        paramas.put("logUserId","0");
        paramas.put("appUserId","0");
        paramas.put("logOrganizationId","0");
        paramas.put("_userorganizationid","0");
        paramas.put("_sysuserid","0");
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(url)
                .params(paramas);
        postFormBuilder.addHeader("token", SharedPrefUtils.getString(context, "token", ""));
        postFormBuilder.build().connTimeOut(50000).readTimeOut(50000).execute(callback);
    }

    /**
     * Identity travels as userId and token headers instead of form fields; paramas is sent as
     * given.
     */
    public static  void loadPostWfw(Context context, String url, java.util.Map<String,String> paramas, MyStringCallback callback) {
        String userId = SharedPrefUtils.getString(context, "userId", "");
        String token = SharedPrefUtils.getString(context, "token", "");
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(url)
                .params(paramas);
        postFormBuilder.addHeader("userId", userId);
        postFormBuilder.addHeader("token", token);
        postFormBuilder.build().connTimeOut(50000).readTimeOut(50000).execute(callback);
    }

    /**
     * Campus requests send the stored userId as the nb_token header and a separate tokenCampus
     * value as token.
     */
    public static  void loadPostCampus(Context context, String url, java.util.Map<String,String> paramas, MyStringCallback callback) {
        String nbToken = String.valueOf(SharedPrefUtils.getString(context, "userId", ""));
        String token = SharedPrefUtils.getString(context, "tokenCampus", "");
        String campusUrl = SharedPrefUtils.getString(context, "campusUrl", "");
        //相对路径时拼接校园服务地址
        if (!url.startsWith("http") && !url.startsWith("https")){
            // A relative url such as "a/b" is joined directly onto the stored campusUrl, or onto
            // the fixed default when none is stored, so a stored prefix needs its trailing slash.
            if (Util.isEmpty(campusUrl)){
                url = "https://campus.example/pro-school-api/" + url;
            }else {
                url = campusUrl + url;
            }
        }
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .url(url)
                .params(paramas);
        postFormBuilder.addHeader("nb_token", nbToken);
        postFormBuilder.addHeader("token", token);
        postFormBuilder.build().connTimeOut(50000).readTimeOut(50000).execute(callback);
    }

    /**
     * Instance method, unlike the static senders; sends a GET with paramas as query parameters, no
     * headers and the library's default timeouts.
     */
    public  void loadDataGet(String url,Map<String, String> paramas, MyStringCallback callback) {
        OkHttpUtils
                .get()
                .url(url)
                .params(paramas)
                .build()
                .execute(callback);
    }

    /**
     * Asks the server for the upload host and rewrites both static upload URLs; upload methods
     * read these fields when they are called.
     */
    public static void getUpLoadPicUrl(Activity context){
        String node = SharedPrefUtils.getString(context, "node", "");

        HashMap<String,String> paramas = new HashMap<>();
        paramas.put("node",node);
        paramas.put("platformType","1");
        paramas.put("chargeAreaCode", SharedPrefUtils.getString(context, "chargeAreaCode", ""));
        loadDataPost(context, HttpUrl.GET_UPLOAD_IMG_URL, paramas, new MyStringCallback(context, new DealCallBacks() {
            @Override
            public void onSuccess(String data, int rows, String msg, int code) {
                // An empty reply keeps whatever upload URLs were set before.
                if (TextUtils.isEmpty(data)){
                    return;
                }
                // Both fields get the same value: the returned base plus the fixed image path.
                HttpUrl.UPLOAD_FILE = data + "/file/uploadImage/v1";
                HttpUrl.UPLOAD_FILE_NEW = data + "/file/uploadImage/v1";
            }

            @Override
            public void onFailure(String response, int rows, String msg, int code) {
                // A failure reported through the callback resets both fields to the default upload
                // endpoint.
                HttpUrl.UPLOAD_FILE = "https://service.example/fileupload/file/uploadImage/v1";
                HttpUrl.UPLOAD_FILE_NEW = "https://service.example/fileupload/file/uploadImage/v1";
            }
        }));
    }

    /**
     * With marking on, goes through uploadMarkFile with empty address and location fields;
     * otherwise uploadPicNew sends the file at filePath as it is.
     */
    public static void uploadPic(Context context,String filePath,LoadingDialog loadingDialog,DoWhenUpImgOver makeSureUpload, boolean isWatchMark, String groupType) {
        if (isWatchMark){
            uploadMarkFile(context, filePath, "", loadingDialog, makeSureUpload, true, groupType, "", "", "", "");
        }else {
            uploadPicNew(context, filePath, loadingDialog, makeSureUpload, false, groupType);
        }
    }

    /**
     * The upload starts only from the location callback, so nothing is sent until GetLocationUtil
     * reports; this method returns at once.
     */
    public static void uploadPicCapture(final Context context, String filePath, String address, final LoadingDialog loadingDialog, DoWhenUpImgOver makeSureUpload, final boolean isWatchMark, String groupType, String scene){
        new GetLocationUtil(context, new GetLocationUtil.MyLocation() {
            @Override
            public void myLocation(AMapLocation aMapLocation, MyLngLat myLatLng) {
                String detailAddress = "";
                // detailAddress is district, street and street number joined without separators;
                // if the location or its district is null it stays empty even when street fields
                // exist.
                if (aMapLocation != null && aMapLocation.getDistrict() != null) {
                    detailAddress += aMapLocation.getDistrict();
                    if (aMapLocation.getStreet() != null) {
                        detailAddress += aMapLocation.getStreet();
                    }
                    if (aMapLocation.getStreetNum() != null) {
                        detailAddress += aMapLocation.getStreetNum();
                    }
                }

                String userName = "";
                String orgName = "";
                // User and organization names are attached only when groupType is non-empty;
                // otherwise both are sent as empty strings.
                if (!TextUtils.isEmpty(groupType)) {
                    userName = SharedPrefUtils.getString(context, "username", "");
                    orgName = SharedPrefUtils.getString(context, "name", "");
                }
                uploadMarkFile(context, filePath, address, loadingDialog, makeSureUpload, isWatchMark, groupType, scene, detailAddress, userName, orgName);
            }
        });
    }

    /**
     * Sends the image, watermarked locally when isWatchMark is set, to UPLOAD_FILE_NEW with the
     * location and user text as form fields.
     */
    private static void uploadMarkFile(final Context context, String filePath, String address, final LoadingDialog loadingDialog, DoWhenUpImgOver makeSureUpload, final boolean isWatchMark, String groupType, String scene, String detailAddress, String userName, String orgName){
        String isMark = "0";
        String isWaterMark = "0";
       File file = null;
        if (isWatchMark) {
           isWaterMark = "1";
        }

        // isMark stays "0" on both paths. When marking is on, the watermark is drawn locally by
        // WaterMarkUtil. If that throws, nothing is uploaded and the dialog is closed.
        if (isWatchMark){
            try {
                // On this path the upload sends the File returned by WaterMarkUtil rather than
                // filePath.
                file = WaterMarkUtil.addMark(context, filePath, address, scene, detailAddress, userName, orgName);
            } catch (IOException e) {
                e.printStackTrace();
                loadingDialog.cancel();
                return;
            }
        }else {
            file = new File(filePath);
            isMark = isWaterMark;
        }

        // The token is derived from the same timeStamp string that is sent next to it.
        String timeStamp = UploadUtils.getTimeStamp(new Date());
        String token = UploadUtils.getToken(timeStamp);
        // The uploaded name is "IMG_" plus the current time to the millisecond, always with ".png"
        // whatever the source format.
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date()) + ".png";
        final File finalFile = file;
        final String finalIsMark = isMark;
        final String finalScene = scene;
        final String finalUserName = userName;
        final String finalOrgName = orgName;
        final String finalDetailAddress = detailAddress;
        final String finalGroupType = groupType;
        OkHttpUtils
                .post()
                .addFile("file", fileName, finalFile)
                .url(HttpUrl.UPLOAD_FILE_NEW)
                .addParams("timestamp", timeStamp)
                .addParams("token", token)
                .addParams("icon", address)
                .addParams("userName", finalUserName)
                .addParams("orgName", finalOrgName)
                .addParams("scene", finalScene)
                .addParams("phone", "")
                .addParams("isMark", finalIsMark)
                .addParams("detailAddress", finalDetailAddress)
                .addParams("groupType", finalGroupType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the user sees a toast and the dialog is cancelled;
                        // makeSureUpload is not called.
                        e.printStackTrace();
                        Toast.makeText(context, "网络连接错误！", Toast.LENGTH_SHORT).show();
                        loadingDialog.cancel();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The raw response body is passed on unparsed; the loading dialog is not
                        // closed here on success.
                        makeSureUpload.toDo(response);
                    }
                });
    }

    /**
     * Unmarked upload to UPLOAD_FILE, the URL getUpLoadPicUrl may set; sends the stored node and
     * groupType, and isMark "1" only when isWatchMark is true, which uploadPic never passes.
     */
    private static void uploadPicNew(final Context context, String filePath, final LoadingDialog loadingDialog, DoWhenUpImgOver makeSureUpload, boolean isWatchMark, String groupType) {
        File file = new File(filePath);
        String timeStamp = UploadUtils.getTimeStamp(new Date());
        String token = UploadUtils.getToken(timeStamp);
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date()) + ".png";
        String isWaterMark = "0";

        if (isWatchMark) {
            isWaterMark = "1";
        }

        OkHttpUtils
                .post()
                .addFile("file", fileName, file)
                .url(HttpUrl.UPLOAD_FILE)
                .addParams("timestamp", timeStamp)
                .addParams("token", token)
                .addParams("isMark", isWaterMark)
                .addParams("node", SharedPrefUtils.getString(context, "node", ""))
                .addParams("groupType", groupType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络连接错误！", Toast.LENGTH_SHORT).show();
                        loadingDialog.cancel();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        makeSureUpload.toDo(response);
                    }
                });
    }

    /**
     * Posts a face image to the AI person endpoint under the stored wfwUrl base, whose trailing
     * slash matters because the path is appended directly. Identity goes both as userId and token
     * headers and as form fields, organizationId falls back to "0", and no timeouts are set, so
     * library defaults apply.
     */
    public static void upLoadAiFace(final Context context,String filePath,String appCode,String orgCode,LoadingDialog loadingDialog,DoWhenUpImgOver makeSureUpload){
        File file = new File(filePath);
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date()) + ".png";
        String userId = SharedPrefUtils.getString(context, "userId", "");
        String token = SharedPrefUtils.getString(context, "token", "");
        PostFormBuilder postFormBuilder = OkHttpUtils
                .post()
                .addFile("file", fileName, file)
                .url(SharedPrefUtils.getString(context, "wfwUrl", "https://service.example/zsacloud/") + "zsaai/ai/person/image/add")
                .addParams("organizationId", SharedPrefUtils.getString(context, "organizationId", "0"))
                .addParams("userOrganizationId",orgCode)
                .addParams("node", SharedPrefUtils.getString(context, "node", ""))
                .addParams("aiDeviceId",appCode)
                .addParams("createUserId", String.valueOf(SharedPrefUtils.getString(context, "userId", "")));
                postFormBuilder.addHeader("userId", userId);
                postFormBuilder.addHeader("token",token);
                postFormBuilder.build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络连接错误！", Toast.LENGTH_SHORT).show();
                        loadingDialog.cancel();
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        makeSureUpload.toDo(response);
                    }
                });
    }

    /**
     * Same request as the path-based uploadPicNew, but takes a File the caller has already
     * prepared, and is public unlike that overload.
     */
    public static void uploadPicNew(final Context context, File file, final LoadingDialog progressDialog, DoWhenUpImgOver makeSureUpload, boolean isWatchMark, String groupType) {
        String timeStamp = UploadUtils.getTimeStamp(new Date());
        String token = UploadUtils.getToken(timeStamp);
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date()) + ".png";
        String isWaterMark = "0";

        if (isWatchMark) {
            isWaterMark = "1";
        }

        OkHttpUtils
                .post()
                .addFile("file", fileName, file)
                .url(HttpUrl.UPLOAD_FILE)
                .addParams("timestamp", timeStamp)
                .addParams("token", token)
                .addParams("isMark", isWaterMark)
                .addParams("node", SharedPrefUtils.getString(context, "node", ""))
                .addParams("groupType", groupType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        Toast.makeText(context, "网络连接错误！", Toast.LENGTH_SHORT).show();
                        progressDialog.cancel();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        makeSureUpload.toDo(response);
                    }
                });
    }

    /**
     * Passes 480 and 800 to ImageCompressUtil and uploads the compressed file to a fixed AI upload
     * URL; the reply goes straight to callback, with no toast or dialog handling here.
     */
    public static void uploadPicWithCompress(final Context context, String filePath, final MyStringCallback callback) {
        File file = ImageCompressUtil.compressImage(filePath, 480, 800);
        String timeStamp = UploadUtils.getTimeStamp(new Date());
        String token = UploadUtils.getToken(timeStamp);
        String oldName = file.getName();
        // Keeps the compressed file's extension including the dot, e.g. "x.jpg" gives ".jpg"; a
        // name without a dot makes lastIndexOf return -1 and substring throw.
        String imgType = oldName.substring(oldName.lastIndexOf("."));
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.CHINA).format(new Date()) + imgType;

        OkHttpUtils.post()
                .addFile("file", fileName, file)
                .url("https://service.example/zsacom/app/filesUp/aiUpload")
                .addParams("timestamp", timeStamp)
                .addParams("token", token)
                .addParams("node", SharedPrefUtils.getString(context, "node", ""))
                .addParams("organizationId", SharedPrefUtils.getString(context, "organizationId", "0"))
                .addParams("userOrganizationId", SharedPrefUtils.getString(context, "userOrId", ""))
                .build()
                .execute(callback);
    }

    /**
     * Every file in the map goes under the same form field "imgs"; no headers, signing or custom
     * timeouts are applied.
     */
    public void uploadingFile(String url, Map<String,File>files,MyStringCallback callback) {
        PostFormBuilder builder = OkHttpUtils
                .post()
                .url(url)
                .files("imgs",files);
        builder.build()
                .execute(callback);
    }

    /**
     * Receives the raw upload response string on each upload method's success path.
     */
    public interface DoWhenUpImgOver{
        void toDo(String response);
    }
}
