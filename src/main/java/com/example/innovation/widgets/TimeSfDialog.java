package com.example.innovation.widgets;

/**
 * FxTsDialog keeps a field of this type but never builds one; nothing else refers to it.
 */
public class TimeSfDialog {
}
