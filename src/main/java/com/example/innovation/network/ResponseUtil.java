/*
 * Parses JSON replies carrying code, msg, data and total and routes them to DealCallBacks: code
 * 10000 goes to onSuccess, a set of session codes to a "LoginOut" broadcast with no callback, and
 * every other code or unparseable text to onFailure.
 */
package com.example.innovation.network;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.innovation.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *  处理okhttp的返回
 */

public class ResponseUtil {
    /**
     * 整合处理所有返回的数据
     */
    public static void dealResponse(Context context, String response, DealCallBacks callBacks){
        // Nothing is delivered when the context is null or a finishing Activity, so neither
        // callback runs in those cases.
        if (context == null){
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()){
            return;
        }
        if (callBacks != null){
            try {
                // Absent fields default to code 0, msg "", data null and total 0, so a reply
                // without code ends in onFailure. data is read with getString, so an object or
                // array arrives as its JSON text.
                JSONObject jsonObject = new JSONObject(response);
                int code;
                if(jsonObject.has("code")){
                     code = jsonObject.getInt("code");
                }else {
                    code = 0;
                }
                String msg;
                if(jsonObject.has("msg")){
                    msg = jsonObject.getString("msg");
                }else {
                    msg = "";
                }
                String data = null;
                if(jsonObject.has("data") && !jsonObject.isNull("data")){
                    data = jsonObject.getString("data");
                }
                int total;
                if(jsonObject.has("total")){
                    total = jsonObject.getInt("total");
                }else {
                    total = 0;
                }

                if (code == 10000){
                    //正常返回
                    if (data != null){
                        callBacks.onSuccess(data, total, msg ,code);
                    }else {
                        // Missing or JSON-null data on success becomes an empty string, while
                        // onFailure can receive null.
                        callBacks.onSuccess("", total, msg ,code);
                    }
                }else if (code == 40001){
                    // Session codes map to the type extra: 40001 and 20007 send "0", 40002 sends
                    // "1", 20001 sends "2" and 40006 sends "3".
                    Intent intent = new Intent("LoginOut");
                    intent.putExtra("type", "0");
                    context.sendBroadcast(intent);
                }else if (code == 40002){
                    Intent intent = new Intent("LoginOut");
                    intent.putExtra("type", "1");
                    context.sendBroadcast(intent);
                }else if (code == 40006){
                    Intent intent = new Intent("LoginOut");
                    intent.putExtra("type", "3");
                    context.sendBroadcast(intent);
                }else if (code == 20007){
                    Intent intent = new Intent("LoginOut");
                    intent.putExtra("type", "0");
                    context.sendBroadcast(intent);
                }else if (code == 20001){
                    Intent intent = new Intent("LoginOut");
                    intent.putExtra("type", "2");
                    context.sendBroadcast(intent);
                }else {
                    //其他情况返回
                    callBacks.onFailure(data, total, msg, code);
                }
            } catch (JSONException e) {
                // Malformed JSON or a non-integer code or total lands here, with the exception
                // text passed as data.
                callBacks.onFailure(e.toString(),0, context.getString(R.string.http_failure),0);
            }
        }
    }

    /**
     * 无items域的返回处理
     */
    public static void dealResponseNoItems(Context context, String response, DealCallBacks callBacks){
        if (context == null){
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()){
            return;
        }
        if (callBacks != null){
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Here code and msg are required, and missing either throws and reports failure
                // with empty data. data and total are never forwarded, and no code triggers a
                // logout broadcast.
                int code = jsonObject.getInt("code");
                String msg = jsonObject.getString("msg");
                if (code == 10000){
                    //正常返回
                    callBacks.onSuccess("", 0, msg ,code);
                }else {
                    //其他情况返回
                    callBacks.onFailure("", 0, msg, code);
                }
            } catch (JSONException e) {
                callBacks.onFailure("",0, context.getString(R.string.http_failure),0);
                e.printStackTrace();
            }
        }
    }
}
