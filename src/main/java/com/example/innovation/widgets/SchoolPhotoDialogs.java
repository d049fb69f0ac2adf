package com.example.innovation.widgets;

/**
 * The school screens' photo source sheet: PhotoDialogs, with its PhotoCallback (onCamera,
 * onAlbum).
 */
public class SchoolPhotoDialogs extends PhotoDialogs {

    public SchoolPhotoDialogs(PhotoCallback callback) {
        super(callback);
    }
}
