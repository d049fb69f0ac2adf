/*
 * Holds a row's item view plus imageView and imageButton, which the constructor leaves null for
 * other code to assign.
 */
package com.example.innovation.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        RoundedImageView imageView;
        ImageView imageButton;
    }
