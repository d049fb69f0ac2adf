/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.example.innovation.bean;

public class DisinfectionStyleSetBean {
}
