/*
 * Callback contract whose single method receives a string tag when invoked.
 */
package com.example.innovation.widgets.X5WebView;

public interface WebViewJavaScriptFunction {
    public  void  onJsFunctionCalled( String tag);
}
