// Stands in for the Tuya IoT SDK's User: the signed-in cloud account.
package com.tuya.smart.android.user.bean;

public class User {
}
